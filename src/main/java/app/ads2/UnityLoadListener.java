/*
 * Records in the static AdManager.unityReady flag whether the last Unity Ads load succeeded,
 * ignoring the placement and error details.
 */
package app.ads2;

import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;

public final class UnityLoadListener implements IUnityAdsLoadListener {


    @Override
    public void onUnityAdsAdLoaded(String placementId) {
        AdManager.unityReady = true;

    }

    @Override
    public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
        AdManager.unityReady = false;
    }
}
