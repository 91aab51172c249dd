package app.callbacks;

import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;

import ads.AdManager;

/**
 * Show listener for a Unity ad on the F and P download screens (r0_2 kinds 21 and 28); once the ad
 * finishes it loads the next interstitial and opens the player for the item that was tapped.
 */
public final class DownloadListAdsListener implements IUnityAdsShowListener {
    public final r0_2 downloadHolder;

    public DownloadListAdsListener(r0_2 downloadHolder) {
        this.downloadHolder = downloadHolder;
    }

    @Override
    public final void onUnityAdsShowStart(String s) {
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowClick(String s) {
    }

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            if (downloadHolder.G instanceof ActivityDownload_F) {
                ActivityDownload_F activity = (ActivityDownload_F) downloadHolder.G;
                new AdManager(activity.getApplicationContext()).loadInterstitial();
                activity.openPlayer(activity.lastPosition);
            } else {
                ActivityDownload_P activity = (ActivityDownload_P) downloadHolder.G;
                new AdManager(activity.getApplicationContext()).loadInterstitial();
                activity.openPlayer(activity.selectedPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
