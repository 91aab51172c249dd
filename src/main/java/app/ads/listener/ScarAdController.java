/*
 * A SCAR ad as the Unity SDK glue keeps it: the Google interstitial or rewarded ad that was loaded
 * for a placement, shown when Unity asks.
 */
package app.ads.listener;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class ScarAdController {
    public InterstitialAd interstitialAd;
    public RewardedAd rewardedAd;
}
