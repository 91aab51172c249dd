/*
 * Reacts to a Unity Ads ad shown from the download screen. When the ad starts, the listener clears
 * the static AdManager.unityReady flag. When the ad completes, it loads the next interstitial and
 * opens the player at the selectedPosition the activity holds. Clicks and failed shows are
 * ignored.
 */
package app.callbacks;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;

import app.appbar.DownloadErrorListener;
import ads.AdManager;

public final class DownloadAdsListener implements IUnityAdsShowListener {
    public final DownloadErrorListener downloadHolder;

    public DownloadAdsListener(DownloadErrorListener downloadHolder) {
        this.downloadHolder = downloadHolder;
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
            new AdManager(((ActivityDownload_D) downloadHolder.target).getApplicationContext()).loadInterstitial();
            ((ActivityDownload_D) downloadHolder.target).openPlayer(((ActivityDownload_D) downloadHolder.target).selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
