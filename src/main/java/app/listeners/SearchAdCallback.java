package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import app.dispatch.ClickDispatcher;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;

/**
 * After a Unity ad on the P search results (ClickDispatcher kind 7): loads the next interstitial
 * and opens the player at the tapped position.
 */
public final class SearchAdCallback implements IUnityAdsShowListener {
    public final ClickDispatcher owner;

    public SearchAdCallback(ClickDispatcher owner) {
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
            SearchActivity_P activity = (SearchActivity_P) owner.target;
            new AdManager(activity.getApplicationContext()).loadInterstitial();
            activity.openPlayer(activity.currentPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
