/*
 * Reacts to a Unity Ads ad shown from the home feed. When the ad starts, the listener clears the
 * static AdManager.unityReady flag. When the ad completes, it loads the next interstitial with the
 * fragment's context and then opens the player for the fragment at its currentPage value. Clicks
 * and failed shows do nothing.
 */
package app.callbacks;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;

import app.appbar.DownloadErrorListener;
import ads.AdManager;

public final class HomeAdsListener implements IUnityAdsShowListener {
    public final DownloadErrorListener homeHolder;

    public HomeAdsListener(DownloadErrorListener homeHolder) {
        this.homeHolder = homeHolder;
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

    @Override
    public final void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }

    @Override
    public final void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // getContext returns null once the fragment is detached from its activity. Any
            // exception from here on is printed and skips opening the player.
            Context context = ((FragmentHome_D) homeHolder.target).getContext();
            ((FragmentHome_D) homeHolder.target).getActivity();
            new AdManager(context).loadInterstitial();
            FragmentHome_D.openPlayer((FragmentHome_D) homeHolder.target, ((FragmentHome_D) homeHolder.target).currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
