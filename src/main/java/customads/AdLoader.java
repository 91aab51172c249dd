package customads;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.browser.customtabs.CustomTabsIntent;

import com.bumptech.glide.Glide;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;

import java.util.Random;

import app.click.ClickListener;

/**
 * The app's own (house) interstitial: one random entry of AppData.itemList drawn with
 * R.layout.my_interstitial_ad inside a screen's custom ad layout. Install opens the entry's link;
 * close hides the layout and tells the listener, which goes on to what the ad interrupted.
 */
public final class AdLoader {
    public final Context context;
    public final RelativeLayout layout;
    public final ClickListener closeListener;

    public AdLoader(Context context, RelativeLayout layout, ClickListener closeListener) {
        this.context = context;
        this.layout = layout;
        this.closeListener = closeListener;
    }

    /**
     * Returns true when an ad was put on screen; false when custom ads are off (AppData.trueFlag),
     * there is no layout or no entry, so the caller goes on at once.
     */
    public boolean show() {
        if (AppData.itemList == null || !AppData.trueFlag.equalsIgnoreCase("true")
                || layout == null || AppData.itemList.isEmpty()) {
            return false;
        }
        CustomadsColumname item = (CustomadsColumname) AppData.itemList.get(new Random().nextInt(AppData.itemList.size()));
        View adView = LayoutInflater.from(context).inflate(R.layout.my_interstitial_ad, null);
        Glide.with(context).load(item.getIcon()).into((ImageView) adView.findViewById(R.id.img_icon));
        ((TextView) adView.findViewById(R.id.txtappname)).setText(item.getAppname());
        ((TextView) adView.findViewById(R.id.txtdescription)).setText(item.getDes());
        Glide.with(context).load(item.getIconbig()).into((ImageView) adView.findViewById(R.id.img_big_img));
        Button install = adView.findViewById(R.id.btninstall);
        install.setText(item.getAction());
        install.setOnClickListener(v -> openLink(item));
        adView.findViewById(R.id.btn_close).setOnClickListener(v -> {
            layout.setVisibility(View.GONE);
            closeListener.onRetry();
        });
        layout.removeAllViews();
        layout.addView(adView);
        layout.setVisibility(View.VISIBLE);
        return true;
    }

    /** Qureka links open in a Chrome custom tab when Chrome is installed, others in a VIEW intent. */
    public void openLink(CustomadsColumname item) {
        Uri uri = Uri.parse(item.getUrl());
        if ("true".equalsIgnoreCase(item.getQureka())) {
            try {
                context.getPackageManager().getPackageInfo("com.android.chrome", PackageManager.GET_ACTIVITIES);
                CustomTabsIntent tab = new CustomTabsIntent.Builder().build();
                tab.intent.setPackage("com.android.chrome");
                tab.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                tab.launchUrl(context, uri);
                return;
            } catch (PackageManager.NameNotFoundException e) {
                // no Chrome: the VIEW intent below opens the link
            }
        }
        Intent open = new Intent(Intent.ACTION_VIEW, uri);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(open);
    }
}
