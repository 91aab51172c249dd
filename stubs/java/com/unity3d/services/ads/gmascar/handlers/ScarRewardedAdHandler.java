// Stand-in for Unity Ads (not served): com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler.
// A rewarded ad closed after its reward was earned completes; closed before, it was skipped.
package com.unity3d.services.ads.gmascar.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

public class ScarRewardedAdHandler extends ScarAdHandlerBase {
    private boolean rewarded;

    public ScarRewardedAdHandler(String placementId, IUnityAdsLoadListener loadListener) {
        super(placementId, loadListener);
    }

    public void onUserEarnedReward() {
        rewarded = true;
    }

    @Override
    public void onAdClosed() {
        if (showListener != null) {
            showListener.onUnityAdsShowComplete(placementId, rewarded ? UnityAds.UnityAdsShowCompletionState.COMPLETED : UnityAds.UnityAdsShowCompletionState.SKIPPED);
        }
    }
}
