// Stand-in for Google Mobile Ads (not served): the older com.google.android.gms.ads.InterstitialAd.
// loadAd answers through the AdListener on the main looper (MobileAds.fill); show opens, then closes.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public String getAdUnitId() { return adUnitId; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public AdListener getAdListener() { return adListener; }
    public boolean isLoaded() { return loaded; }

    public void loadAd(AdRequest request) {
        final boolean filled = MobileAds.fill;
        MobileAds.answer(() -> {
            loaded = filled;
            if (adListener == null) {
                return;
            }
            if (filled) {
                adListener.onAdLoaded();
            } else {
                adListener.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        MobileAds.answer(() -> {
            if (adListener != null) {
                adListener.onAdOpened();
                adListener.onAdImpression();
            }
            MobileAds.answer(() -> {
                if (adListener != null) {
                    adListener.onAdClosed();
                }
            });
        });
    }
}
