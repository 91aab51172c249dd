// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.interstitial.InterstitialAd.
// load answers on the main looper with a blank ad or no fill (MobileAds.fill); show reports the ad
// shown, then dismissed (the blank ad closes at once), through the FullScreenContentCallback set.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;

public abstract class InterstitialAd implements MobileAds.FullScreenHost {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback loadCallback) {
        final boolean filled = MobileAds.fill;
        MobileAds.answer(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new InterstitialAd(adUnitId) { });
            } else {
                loadCallback.onAdFailedToLoad(MobileAds.noFill());
            }
        });
    }

    public String getAdUnitId() { return adUnitId; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    @Override
    public FullScreenContentCallback getFullScreenContentCallback() { return callback; }

    public void show(Activity activity) {
        MobileAds.showBlank(this);
    }
}
