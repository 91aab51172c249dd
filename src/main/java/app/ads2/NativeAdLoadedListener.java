/*
 * Puts a loaded Google native ad into the NativeAdLoader's layout: a NativeAdView with a media
 * view, replacing whatever the layout held. A video in the ad gets a VideoEndNotifier. An ad that
 * arrives after the activity is gone is destroyed instead.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

public final class NativeAdLoadedListener implements NativeAd.OnNativeAdLoadedListener {
    public final NativeAdLoader loader;

    public NativeAdLoadedListener(NativeAdLoader loader) {
        this.loader = loader;
    }

    @Override
    public void onNativeAdLoaded(NativeAd nativeAd) {
        if (loader.activity == null || loader.activity.isDestroyed() || loader.nativeadlayout1 == null) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = new NativeAdView(loader.context);
        MediaView mediaView = new MediaView(loader.context);
        adView.addView(mediaView);
        adView.setMediaView(mediaView);
        VideoController videoController = nativeAd.getMediaContent().getVideoController();
        if (videoController.hasVideoContent()) {
            videoController.setVideoLifecycleCallbacks(new VideoEndNotifier());
        }
        adView.setNativeAd(nativeAd);
        loader.nativeadlayout1.removeAllViews();
        loader.nativeadlayout1.addView(adView);
    }
}
