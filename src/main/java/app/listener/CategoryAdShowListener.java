/*
 * Reacts to Unity Ads show events for the Category_Select_P screen. When a show starts it clears
 * the static AdManager.unityReady flag. When a show completes it builds an AdManager from the
 * screen's application context, asks it to load an interstitial, and opens the player at the
 * screen's lastPosition. Click and failure events do nothing, so after a failed show this listener
 * never opens the player.
 */
package app.listener;

import android.content.Context;

import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import ads.AdManager;

public final class CategoryAdShowListener implements IUnityAdsShowListener {
    /**
     * Everything the completion handler needs is reached through this reference; the listener
     * stores nothing about the screen itself.
     */
    public final r0_2 owner;
    @Override
    public void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {

    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        // The flag is static, so every AdManager user sees it cleared, and this happens when a
        // show starts rather than when it completes.
        AdManager.unityReady = false;
    }
    public CategoryAdShowListener(r0_2 owner) {
        this.owner = owner;
    }


    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        r0_2 holder = this.owner;
        // Any exception in this block, such as a failed cast or a null reached through the owner,
        // is only printed, and the steps after the failing one are skipped.
        try {
            Context applicationContext = ((PickerVideoCallback) holder.G).fragment.getApplicationContext();
            Category_Select_P activity = ((PickerVideoCallback) holder.G).fragment;
            AdManager adManager = new AdManager(applicationContext);
            adManager.loadInterstitial();
            Object callback = holder.G;
            Category_Select_P target = ((PickerVideoCallback) callback).fragment;
            VideoColumname videoColumn = ((PickerVideoCallback) callback).fragment.videoColumn;
            // lastPosition is read when the ad finishes, not when it was requested, so whatever
            // the screen holds at that moment decides which item opens.
            target.openPlayer(((PickerVideoCallback) callback).fragment.lastPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
