// Stand-in for Google Mobile Ads (not served): the older com.google.android.gms.ads.rewarded.RewardedAdCallback.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() { }
    public void onRewardedAdClosed() { }
    public void onUserEarnedReward(RewardItem reward) { }
    public void onRewardedAdFailedToShow(AdError error) { }
}
