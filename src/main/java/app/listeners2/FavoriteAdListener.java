/*
 * Handles a Unity ad on the favorites screen. It clears the shared AdManager.unityReady flag when
 * the ad starts. When the ad completes, it loads another interstitial and opens the player at the
 * activity's selectedPosition. holder.target is cast to ActivityFavorite_Q, and any exception from
 * that cast or from the calls is caught and printed.
 */
package app.listeners2;

import ads.AdManager;
import app.callback.CallbackDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;

public final class FavoriteAdListener implements IUnityAdsShowListener {
    public final CallbackDispatcher holder;

    public FavoriteAdListener(CallbackDispatcher h) {
        this.holder = h;
    }

    @Override
    public void onUnityAdsShowStart(String s) {
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        // The interstitial is loaded on every completion, whatever the completion state and
        // whatever unityReady holds.
        try {
            AdManager am = new AdManager(((ActivityFavorite_Q) holder.target).getApplicationContext());
            am.loadInterstitial();
            ActivityFavorite_Q activity = ((ActivityFavorite_Q) holder.target);
            VideoColumname vc = activity.selectedVideo;
            // Reads selectedPosition at completion time, so the activity must record the tapped
            // item before showing the ad.
            activity.openPlayer(activity.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }
}
