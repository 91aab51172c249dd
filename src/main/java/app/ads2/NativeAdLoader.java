/*
 * Fills a RelativeLayout with a native ad. When a Context is present, it requests one from Google
 * Mobile Ads with video starting muted, handing the result to NativeAdLoadedListener and load
 * events to ScarAdListener. Without a Context, it instead builds a local ad view from a random
 * entry of AppData.itemList. That happens only if the list is non-empty, AppData.trueFlag reads
 * "true" ignoring case, and a container exists. The local view inflates my_native_ad, loads its
 * images with Glide, sets the name, description and action text, and wires the install button to a
 * v_2 listener given this loader, the chosen index and code 3.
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

public final class NativeAdLoader
{

    public final Context context;
    public final RelativeLayout nativeadlayout1;
    /**
     * All three are fixed at construction; a null activity makes inflateNativeAd do nothing.
     */
    public final Activity activity;

    public NativeAdLoader(Context context,Activity activity,RelativeLayout nativeadlayout1)
    {
        this.context=context;
        this.activity=activity;
        this.nativeadlayout1=nativeadlayout1;
    }

    public void load() {
        // The Context decides the branch: with one, the remote request is made and the local
        // fallback is never reached from here.
        if (context!= null) {
            AdLoader.Builder builder = new AdLoader.Builder(context,AppData.nativeAdUnitA);
            builder.forNativeAd(new NativeAdLoadedListener(this));

            VideoOptions videoOptions = new VideoOptions.Builder()
                    .setStartMuted(true)
                    .build();
            NativeAdOptions adOptions = new NativeAdOptions.Builder()
                    .setVideoOptions(videoOptions)
                    .build();
            builder.withNativeAdOptions(adOptions);

             AdLoader adLoader = builder.withAdListener(new ScarAdListener(2,this)).build();

            adLoader.loadAd(new AdRequest.Builder().build());
        }
        else if (AppData.itemList!=null && AppData.trueFlag.equalsIgnoreCase("true") && nativeadlayout1!=null && !AppData.itemList.isEmpty())
        {
            inflateNativeAd();
        }
    }

    /**
     * Assumes AppData.itemList holds at least one entry, because nextInt(0) throws
     * IllegalArgumentException, which the catch below only logs.
     */
    public void inflateNativeAd()
    {
        try
        {
            if (activity!=null) {
                int low = 0;
                int hi = AppData.itemList.size()-1;
                // Picks a uniform index in 0..size-1; with 5 items hi is 4, and nextInt(5) yields
                // 0 to 4.
                final int r = new Random().nextInt(hi - low + 1) + low;

                LayoutInflater inflater = (LayoutInflater) activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Inflated without a parent so it can be attached to the container as the last
                // step.
                View view = inflater.inflate(R.layout.my_native_ad, null);

                // Glide is bound to the application instance rather than the activity, and each
                // image value is turned into a string before loading.
                Glide.with(LanterioApplication.getInstance())
                        .load(AppData.itemList.get(r).getIcon() + "")
                        .into((ImageView) view.findViewById(R.id.img_icon));

                ((TextView) view.findViewById(R.id.txtappname)).
                        setText(AppData.itemList.get(r).getAppname());

                ((TextView) view.findViewById(R.id.txtdescription)).
                        setText(AppData.itemList.get(r).getDes());

                        // This layout's large image slot gets getIconmid, where BannerAdLoader
                        // uses getIconbig.
                        Glide.with(LanterioApplication.getInstance())
                                .load(AppData.itemList.get(r).getIconmid() + "")
                                .into((ImageView) view.findViewById(R.id.img_big_img));

                ((Button) view.findViewById(R.id.btninstall)).
                        setText(AppData.itemList.get(r).getAction());

                ((Button) view.findViewById(R.id.btninstall)).setOnClickListener(new v_2(this,r,3));

                // Earlier children are not removed, so repeated calls stack several views in the
                // container.
                nativeadlayout1.addView(view);

            }
        }
        catch (Exception e)
        {
            // Any failure before addView is only logged and leaves the container without a new
            // view.
            e.printStackTrace();
        }
    }
}
