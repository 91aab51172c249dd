/*
 * Unity Ads show listener for the search screen: once an ad finishes showing, it requests the next
 * interstitial and opens the player at the position the user picked.
 */
package app.listeners2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

import ads.AdManager;
import app.callback.CallbackDispatcher;

public final class UnityAdCallbackSearch implements IUnityAdsShowListener {
    public final CallbackDispatcher owner;

    @Override
    public final void onUnityAdsShowStart(String str) {
        // Clearing the shared ready flag when the show starts marks the loaded ad as used.
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {}

    /**
     * A failed show does nothing, so the player is not opened on this path.
     */
    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {}

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        CallbackDispatcher callbackDispatcher = this.owner;
        try {
            // The dispatcher's target must be the search activity; any exception, a failed cast
            // included, is printed and the player is not opened.
            new AdManager(((SearchActivity_Q) callbackDispatcher.target).getApplicationContext()).loadInterstitial();
            VideoColumname selectedVideo = ((SearchActivity_Q) callbackDispatcher.target).selectedVideo;
            ((SearchActivity_Q) callbackDispatcher.target).openPlayer(((SearchActivity_Q) callbackDispatcher.target).selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public UnityAdCallbackSearch(CallbackDispatcher callbackDispatcher) {
        this.owner = callbackDispatcher;
    }
}
