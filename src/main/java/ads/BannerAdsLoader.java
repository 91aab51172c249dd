/*
 * Starts a Google Mobile Ads banner request for a screen. It holds the four RelativeLayouts that
 * result listeners switch between: fallback, native, placeholder and banner. loadBanner hides all
 * four first, then builds a standard-size AdView and hands it, with this loader, to a we0 listener
 * before loading. The AdView is not attached to any container here. bannerShown is a static flag
 * shared by every instance and reset by each constructor.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.internal.ads.we0;
import com.lanterio.video.status.whatsapp.AppData;

public final class BannerAdsLoader {

    /**
     * Final references that listeners reach directly to add views and change visibility.
     */
    public final RelativeLayout fallbackView, placeholderView, bannerContainer,nativeContainer;
    public final Context context;
    public final Activity activity;
    public static boolean bannerShown = false;


    public BannerAdsLoader(Activity activity, Context context, RelativeLayout fallbackView, RelativeLayout nativeContainer,RelativeLayout placeholderView, RelativeLayout bannerContainer) {
        this.context = context;
        this.fallbackView = fallbackView;
        this.placeholderView = placeholderView;
        this.bannerContainer = bannerContainer;
        this.activity = activity;
        this.nativeContainer = nativeContainer;
        // A new loader resets the shared flag, so it reflects only results since the latest
        // construction.
        bannerShown = false;
    }

    public void load() {

        if (context== null) {
            return; // Do nothing if the context is null
        }

        try {
            // Initially hide all containers
            fallbackView.setVisibility(View.GONE);
            // Listeners later reveal whichever container applies; if no result arrives, all of
            // them stay hidden.
            nativeContainer.setVisibility(View.GONE);
            placeholderView.setVisibility(View.GONE);
            bannerContainer.setVisibility(View.GONE);

            // Initialize AdView and load banner ad
            AdView bannerAdView = new AdView(context);
            bannerAdView.setAdSize(AdSize.BANNER);
            bannerAdView.setAdUnitId(AppData.bannerAdUnitA);

            // Create an ad request
            AdRequest adRequest = new AdRequest.Builder().build();

            // Attach ad listener and load ad
            bannerAdView.setAdListener(new we0(this, 1, bannerAdView));
            // Loading is asynchronous and the result goes to the listener; only synchronous
            // exceptions reach the catch, which logs them.
            bannerAdView.loadAd(adRequest);

        } catch (Exception e) {
            // Catch any unexpected errors
            e.printStackTrace(); // Log the error for debugging
        }
    }

}
