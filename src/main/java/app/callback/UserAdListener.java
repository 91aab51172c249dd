package app.callback;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;

import ads.AdManager;

/**
 * After a Unity ad finishes on the F search screen (ActionHandler type 1, whose target is the
 * SearchActivity_F), another ad is loaded and the pending video is opened.
 */
public final class UserAdListener implements IUnityAdsShowListener {

    public final ActionHandler holder;

    public UserAdListener(ActionHandler holder) {
        this.holder = holder;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            SearchActivity_F activity = (SearchActivity_F) holder.target;
            new AdManager(activity.getApplicationContext()).loadInterstitial();
            activity.openPlayer(activity.lastPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
