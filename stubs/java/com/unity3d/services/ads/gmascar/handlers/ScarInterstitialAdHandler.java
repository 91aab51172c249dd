// Stand-in for Unity Ads (not served): com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler.
package com.unity3d.services.ads.gmascar.handlers;

import com.unity3d.ads.IUnityAdsLoadListener;

public class ScarInterstitialAdHandler extends ScarAdHandlerBase {
    public ScarInterstitialAdHandler(String placementId, IUnityAdsLoadListener loadListener) {
        super(placementId, loadListener);
    }
}
