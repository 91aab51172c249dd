/*
 * Handles Unity banner results for a BannerAdsLoader by switching which of its four containers is
 * visible. On load, the banner view is moved into bannerContainer and centered, with the native
 * container and placeholder hidden. On failure, if AppData.itemList is set and AppData.trueFlag
 * reads "true", a random list entry is rendered into custom_banner_ad and shown in nativeContainer
 * instead. Both success paths set the shared static BannerAdsLoader.bannerShown flag, which the
 * loader's constructor resets.
 */
package app.ads2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.v_2;
import com.unity3d.services.banners.BannerErrorInfo;
import com.unity3d.services.banners.BannerView;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.LanterioApplication;

import ads.BannerAdsLoader;

import java.util.Random;

public final class BannerListener extends BannerView.Listener {

    /**
     * Its containers are final fields read directly, so this listener only adds children and
     * toggles their visibility.
     */
    public final BannerAdsLoader bannerHolder;

    public BannerListener(BannerAdsLoader bannerHolder) {
        super();
        this.bannerHolder = bannerHolder;
    }


    @Override
    public void onBannerLoaded(BannerView bannerView) {
        super.onBannerLoaded(bannerView);

        // Check if bannerView already has a parent and remove it
        ViewParent existingParent = bannerView.getParent();
        // A view can have only one parent, and adding one that is still attached throws
        // IllegalStateException. Detaching first lets the same banner be placed again.
        if (existingParent != null) {
            ((ViewGroup) existingParent).removeView(bannerView);
        }

        // Add the banner to the container
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);  // Center the banner horizontally
        // Each load adds the banner, but the detach above keeps one banner instance from being
        // held by two parents.
        bannerHolder.bannerContainer.addView(bannerView, params);  // Add the banner to the custom container

        // Show the banner container, hide the native container and the placeholder
        bannerHolder.fallbackView.setVisibility(View.VISIBLE);
        bannerHolder.nativeContainer.setVisibility(View.GONE);
        bannerHolder.placeholderView.setVisibility(View.GONE);
        bannerHolder.bannerContainer.setVisibility(View.VISIBLE);
        // The flag is static, so it records the latest success across all loaders, not this holder
        // alone.
        BannerAdsLoader.bannerShown = true;

    }

    @Override
    public void onBannerFailedToLoad(BannerView bannerView, BannerErrorInfo errorInfo) {
        super.onBannerFailedToLoad(bannerView, errorInfo);

        // Without itemList, or with the flag not "true", nothing changes and the containers keep
        // their current visibility.
        if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true") ) {


            // Holds nativeContainer, which receives the fallback view below.
            final RelativeLayout inflater = bannerHolder.nativeContainer;  // Get the native_container RelativeLayout

            // Exit early if the fallback view is missing
            if (bannerHolder.fallbackView == null) {
                // Leaves every container's visibility untouched when there is no fallback view.
                return;
            }

            try {
                // An empty list would make nextInt(0) throw, so the fallback is skipped instead.
                if (!AppData.itemList.isEmpty()) {
                    // Ensure activity and itemList are available
                    if (bannerHolder.activity != null) {
                        // Generate random index safely
                        int low = 0;
                        int hi = AppData.itemList.size() - 1;  // Subtract 1 to avoid IndexOutOfBounds
                        // With 3 entries hi is 2, so nextInt(3) picks 0, 1 or 2.
                        int r = new Random().nextInt(hi - low + 1) + low;

                        // Inflate the custom layout for native ads
                        LayoutInflater customInflater = (LayoutInflater) bannerHolder.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                        // Inflated parentless; it is attached to nativeContainer once its fields
                        // are filled.
                        View view = customInflater.inflate(R.layout.custom_banner_ad, null);

                        // Load image icon using Glide
                        Glide.with(LanterioApplication.getInstance())
                                .load(AppData.itemList.get(r).getIcon() + "")
                                .into((ImageView) view.findViewById(R.id.img_icon));

                        // Set text values for app name, description, etc...
                        ((TextView) view.findViewById(R.id.txtappname)).setText(AppData.itemList.get(r).getAppname());
                        ((TextView) view.findViewById(R.id.txtdescription)).setText(AppData.itemList.get(r).getDes());
                        ((Button) view.findViewById(R.id.btninstall)).setText(AppData.itemList.get(r).getAction());

                        // Set onClickListener for button
                        ((Button) view.findViewById(R.id.btninstall)).setOnClickListener(new v_2(bannerHolder, r, 5));

                        // Update button text again (optional)
                        ((Button) view.findViewById(R.id.btninstall)).setText(AppData.itemList.get(r).getAction());

                        // Add the inflated view to the container layout
                        inflater.addView(view);

                        // Show the fallback view and native container
                        bannerHolder.fallbackView.setVisibility(View.VISIBLE);
                        // Mirrors onBannerLoaded but swaps which of the banner and native
                        // containers is visible.
                        inflater.setVisibility(View.VISIBLE);
                        bannerHolder.placeholderView.setVisibility(View.GONE);
                        bannerHolder.bannerContainer.setVisibility(View.GONE);
                        // Set only after the view is added, so an exception earlier in the block
                        // leaves the flag unchanged.
                        BannerAdsLoader.bannerShown = true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace(); // This will log the exception but won't crash the app
            }



        }
    }

    @Override
    public void onBannerClick(BannerView bannerView) {
        // Click and leave-application events only defer to the base listener.
        super.onBannerClick(bannerView);
    }

    @Override
    public void onBannerLeftApplication(BannerView bannerView) {
        super.onBannerLeftApplication(bannerView);
    }
}
