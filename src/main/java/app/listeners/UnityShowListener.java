package app.listeners;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import app.callback.ActionHandler;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;

/**
 * After a Unity ad on the P favourites screen (ActionHandler, default kind): loads the next
 * interstitial and opens the player at the tapped position.
 */
public final class UnityShowListener implements IUnityAdsShowListener {
    public final ActionHandler owner;

    public UnityShowListener(ActionHandler owner) {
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
            ActivityFavorite_P activity = (ActivityFavorite_P) owner.target;
            new AdManager(activity.getApplicationContext()).loadInterstitial();
            activity.openPlayer(activity.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
