package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import app.dispatch.ClickDispatcher;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;

/**
 * After a Unity ad on the P uploader list (ClickDispatcher kind 6, target a UserFragmentHolder):
 * loads the next interstitial and opens the player at the tapped position.
 */
public final class UnityAdCallbackUser implements IUnityAdsShowListener {
    public final ClickDispatcher owner;

    public UnityAdCallbackUser(ClickDispatcher owner) {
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
            FragmentUser_P fragment = ((UserFragmentHolder) owner.target).fragment;
            new AdManager(fragment.getContext()).loadInterstitial();
            FragmentUser_P.openPlayer(fragment, fragment.currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
