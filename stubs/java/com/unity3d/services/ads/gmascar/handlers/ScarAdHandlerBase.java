// Stand-in for Unity Ads (not served): the base of the SCAR ad handlers. Unity hands one to the SCAR
// adapter for each Google ad it loads through SCAR; the adapter reports the ad's events here and
// the handler passes them on to the Unity listeners of that placement, as the SDK does.
package com.unity3d.services.ads.gmascar.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

public abstract class ScarAdHandlerBase {
    public final String placementId;
    public final IUnityAdsLoadListener loadListener;
    public IUnityAdsShowListener showListener;

    protected ScarAdHandlerBase(String placementId, IUnityAdsLoadListener loadListener) {
        this.placementId = placementId;
        this.loadListener = loadListener;
    }

    public void onAdLoaded() {
        if (loadListener != null) {
            loadListener.onUnityAdsAdLoaded(placementId);
        }
    }

    public void onAdFailedToLoad(int errorCode, String errorMessage) {
        if (loadListener != null) {
            loadListener.onUnityAdsFailedToLoad(placementId, UnityAds.UnityAdsLoadError.NO_FILL, errorMessage);
        }
    }

    public void onAdOpened() {
        if (showListener != null) {
            showListener.onUnityAdsShowStart(placementId);
        }
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
        if (showListener != null) {
            showListener.onUnityAdsShowClick(placementId);
        }
    }

    public void onAdFailedToShow(int errorCode, String errorMessage) {
        if (showListener != null) {
            showListener.onUnityAdsShowFailure(placementId, UnityAds.UnityAdsShowError.INTERNAL_ERROR, errorMessage);
        }
    }

    public void onAdClosed() {
        if (showListener != null) {
            showListener.onUnityAdsShowComplete(placementId, UnityAds.UnityAdsShowCompletionState.COMPLETED);
        }
    }
}
