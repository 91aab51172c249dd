/*
 * Handles Unity Ads show events for the Category_Select_Q screen, reached through a SwitchCallback
 * owner whose target is cast to QVideoCallback. Start clears the static AdManager.unityReady flag.
 * Completion loads an interstitial through a new AdManager built from the screen's application
 * context and then opens the player at the screen's lastPosition. Click and failure callbacks are
 * empty, so a failed show leaves the player closed.
 */
package app.listener;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import app.dispatch2.SwitchCallback;

import ads.AdManager;

public final class CategoryQAdShowListener implements IUnityAdsShowListener {
    public final SwitchCallback owner;

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // Cleared as soon as a show begins; because the field is static, every other AdManager
        // user sees it as false from this point.
        AdManager.unityReady = false;
    }

    public CategoryQAdShowListener(SwitchCallback owner) {
        this.owner = owner;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        // A wrong target type, a null fragment or an exception inside loadInterstitial is caught
        // here and only printed, and every later step, including openPlayer, is skipped.
        try {
            Context applicationContext = ((QVideoCallback) owner.target).fragment.getApplicationContext();
            Category_Select_Q activity = ((QVideoCallback) owner.target).fragment;
            AdManager adManager = new AdManager(applicationContext);
            adManager.loadInterstitial();
            Category_Select_Q page = ((QVideoCallback) owner.target).fragment;
            VideoColumname videoColumn = ((QVideoCallback) owner.target).fragment.videoColumn;
            // Another ad is requested before the player opens at the screen's last position.
            page.openPlayer(((QVideoCallback) owner.target).fragment.lastPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
