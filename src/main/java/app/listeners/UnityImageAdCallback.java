package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import app.dispatch.ClickDispatcher;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;

/**
 * After a Unity ad on the P trending feed (ClickDispatcher kind 5): loads the next interstitial and
 * opens the player at the tapped position.
 */
public final class UnityImageAdCallback implements IUnityAdsShowListener {
    public final ClickDispatcher owner;

    public UnityImageAdCallback(ClickDispatcher owner) {
        this.owner = owner;
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // The loaded Unity ad is used up once it starts.
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            FragmentTrending_P fragment = (FragmentTrending_P) owner.target;
            new AdManager(fragment.getContext()).loadInterstitial();
            FragmentTrending_P.openPlayer(fragment, fragment.currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
