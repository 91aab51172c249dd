// Stand-in for Unity Ads (not served): com.unity3d.services.banners.BannerView. load answers on the
// main looper through the listener: a blank banner when UnityAds.fill is true, else NO_FILL.
package com.unity3d.services.banners;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;

import com.unity3d.ads.UnityAds;

public class BannerView extends RelativeLayout {
    private final String placementId;
    private final UnityBannerSize size;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        this.size = size;
    }

    public String getPlacementId() { return placementId; }
    public UnityBannerSize getSize() { return size; }
    public void setListener(IListener listener) { this.listener = listener; }
    public IListener getListener() { return listener; }

    public void load() {
        final boolean filled = UnityAds.fill;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) {
                return;
            }
            if (filled) {
                listener.onBannerLoaded(this);
            } else {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill for placement " + placementId, BannerErrorInfo.BannerErrorCode.NO_FILL));
            }
        });
    }

    public void destroy() { }

    public interface IListener {
        void onBannerLoaded(BannerView bannerAdView);
        void onBannerClick(BannerView bannerAdView);
        void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo);
        void onBannerLeftApplication(BannerView bannerView);
    }

    public abstract static class Listener implements IListener {
        @Override
        public void onBannerLoaded(BannerView bannerAdView) { }

        @Override
        public void onBannerClick(BannerView bannerAdView) { }

        @Override
        public void onBannerFailedToLoad(BannerView bannerAdView, BannerErrorInfo errorInfo) { }

        @Override
        public void onBannerLeftApplication(BannerView bannerView) { }
    }
}
