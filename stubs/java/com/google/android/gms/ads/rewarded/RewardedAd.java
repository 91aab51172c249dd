// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.rewarded.RewardedAd.
// load answers on the main looper with a blank ad or no fill (MobileAds.fill); show reports the ad
// shown, then dismissed; a blank ad earns no reward.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd implements MobileAds.FullScreenHost {
    private final String adUnitId;
    private FullScreenContentCallback callback;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback loadCallback) {
        final boolean filled = MobileAds.fill;
        MobileAds.answer(() -> {
            if (filled) {
                loadCallback.onAdLoaded(new RewardedAd(adUnitId) { });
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

    public void show(Activity activity, OnUserEarnedRewardListener rewardListener) {
        MobileAds.showBlank(this);
    }
}
