package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;

/**
 * After a Unity ad on the P home feed (CallbackDispatcher kind 0): loads the next interstitial and
 * opens the player at the tapped position.
 */
public final class UnityPlaybackListener implements IUnityAdsShowListener {
    public final CallbackDispatcher owner;

    public UnityPlaybackListener(CallbackDispatcher owner) {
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
            FragmentHome_P fragment = (FragmentHome_P) owner.target;
            new AdManager(fragment.getContext()).loadInterstitial();
            FragmentHome_P.openPlayer(fragment, fragment.pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
