/*
 * Handles a Unity ad on the download screen. Show start clears the shared AdManager.unityReady
 * flag. On completion it loads a new interstitial and opens the player at the activity's
 * selectedPosition. holder.target must be an ActivityDownload_Q; any exception thrown on
 * completion, such as a failed cast, is only printed.
 */
package app.listeners2;

import ads.AdManager;
import app.dispatch.ClickDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;

public final class DownloadAdListener implements IUnityAdsShowListener {
    public final ClickDispatcher holder;

    public DownloadAdListener(ClickDispatcher h) {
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
        // Unlike the home and trending listeners, this loads the interstitial without checking
        // unityReady.
        try {
            AdManager am = new AdManager(((ActivityDownload_Q) holder.target).getApplicationContext());
            am.loadInterstitial();
            ActivityDownload_Q activity = ((ActivityDownload_Q) holder.target);
            VideoColumname vc = activity.selectedVideo;
            // The position comes from the activity's own field, so it must be set before the ad is
            // shown.
            activity.openPlayer(activity.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }
}
