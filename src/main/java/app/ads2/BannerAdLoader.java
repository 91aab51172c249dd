/*
 * Loads a native ad into a RelativeLayout using the big layout. With a Context, a Google native ad
 * is requested with muted video start; the result goes to BigNativeAdLoadedListener and load
 * events go to a ScarAdListener built with code 3. Without a Context, a random AppData.itemList
 * entry is drawn into my_native_ad_big instead, but only when the list is non-empty,
 * AppData.trueFlag reads "true" and a container exists. That local view gets its icon and big
 * image through Glide, and its install button is wired to a v_2 listener carrying this loader, the
 * index and code 4.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.material.datepicker.v_2;
import ads.scar.ScarAdListener;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.LanterioApplication;

import java.util.Random;

public final class BannerAdLoader
{
    public final Context context;
    public final RelativeLayout nativeadlayout1;
    public final Activity activity;

    public BannerAdLoader(Context context,Activity activity,RelativeLayout nativeadlayout1)
    {
        this.context=context;
        this.activity=activity;
        this.nativeadlayout1=nativeadlayout1;
    }

    public void load() {

        // Only a null Context reaches the local fallback. The remote request is asynchronous, so
        // this method returns before any result arrives.
        if (context!= null) {
            AdLoader.Builder builder = new AdLoader.Builder(context,AppData.nativeAdUnitA);
            builder.forNativeAd(new BigNativeAdLoadedListener(this));

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            // Video ads in the response start muted.
            builder.withNativeAdOptions(adOptions);

           AdLoader adLoader = builder.withAdListener(new ScarAdListener(3,this)).build();
            adLoader.loadAd(new AdRequest.Builder().build());
        }
        else if (AppData.itemList!=null && AppData.trueFlag.equalsIgnoreCase("true") && nativeadlayout1!=null && !AppData.itemList.isEmpty()) {
            inflateNativeAd();
        }
    }

    /**
     * Precondition: itemList must hold at least one entry, since nextInt(0) throws; any exception
     * is caught and only logged.
     */
    public void inflateNativeAd()
    {
        try
        {
            if (activity!=null) {
                int low = 0;
                int hi = AppData.itemList.size()-1;
                // Uniform pick over every index: 2 entries give nextInt(2), so r is 0 or 1.
                final int r = new Random().nextInt(hi - low + 1) + low;
                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Parentless inflation; the view is attached only after its fields are filled.
                View view = inflater.inflate(R.layout.my_native_ad_big, null);

                Glide.with(LanterioApplication.getInstance())
                        .load(AppData.itemList.get(r).getIcon() + "")
                        .into((ImageView) view.findViewById(R.id.img_icon));

                ((TextView) view.findViewById(R.id.txtappname)).
                        setText(AppData.itemList.get(r).getAppname());

                ((TextView) view.findViewById(R.id.txtdescription)).
                        setText(AppData.itemList.get(r).getDes());

                        // The big layout's main image comes from getIconbig.
                        Glide.with(LanterioApplication.getInstance())
                                .load(AppData.itemList.get(r).getIconbig() + "")
                                .into((ImageView) view.findViewById(R.id.img_big_img));

                ((Button) view.findViewById(R.id.btninstall)).
                        setText(AppData.itemList.get(r).getAction());
                ((Button) view.findViewById(R.id.btninstall)).setOnClickListener(new v_2(this,r,4));

                // Earlier children stay, so each call appends another view to the container.
                nativeadlayout1.addView(view);
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
