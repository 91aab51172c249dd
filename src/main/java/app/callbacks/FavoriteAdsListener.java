/*
 * Reacts to a Unity Ads ad shown from the favorites screen. When the ad starts, the listener
 * clears the static AdManager.unityReady flag. When the ad completes, it loads the next
 * interstitial and opens the player at the selectedPosition the activity holds. Clicks and failed
 * shows are ignored.
 */
package app.callbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;

import app.dispatch2.CallbackHolder;
import ads.AdManager;

public final class FavoriteAdsListener implements IUnityAdsShowListener {
    public final CallbackHolder favoriteHolder;

    public FavoriteAdsListener(CallbackHolder favoriteHolder) {
        this.favoriteHolder = favoriteHolder;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
        // The flag is static and shared with the other ad listeners, which clear it in the same
        // way.
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    /**
     * A failed show does nothing, so the player is not opened on that path.
     */
    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // If loading the next interstitial throws, the error is printed and the player is not
            // opened.
            new AdManager(((ActivityFavorite_D) favoriteHolder.target).getApplicationContext()).loadInterstitial();
            ((ActivityFavorite_D) favoriteHolder.target).openPlayer(((ActivityFavorite_D) favoriteHolder.target).selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
