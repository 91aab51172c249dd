/*
 * Reacts to a Unity Ads show on the search screen: when the ad starts it clears
 * AdManager.unityReady, and when the ad completes it requests a new interstitial and opens the
 * player at the activity's current playPosition. Show failures and clicks do nothing here, so a
 * failed show does not open the player through this listener.
 */
package app.callbacks;

import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import ads.AdManager;

/** Helper class for Unity ad show callbacks in SearchActivity_D. */
public final class AdShowListener implements IUnityAdsShowListener {

    public final r0_2 target;

    public AdShowListener(r0_2 target) {
        this.target = target;
    }

    @Override
    public void onUnityAdsShowFailure(
            String placementId,
            UnityAds.UnityAdsShowError unityAdsShowError,
            String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(
            String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            // Any exception in this block, including a failed cast of target.G, is printed and
            // swallowed, and the player is then not opened.
            AdManager adManager = new AdManager(
                    ((SearchActivity_D) target.G).getApplicationContext());
            adManager.loadInterstitial();
            VideoColumname selectedVideo = ((SearchActivity_D) target.G).selectedVideo;
            ((SearchActivity_D) target.G).openPlayer(
                    ((SearchActivity_D) target.G).playPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
