/*
 * Handles a Unity ad on the home fragment. The shared static AdManager.unityReady is cleared when
 * the ad starts. On completion, a new interstitial is loaded only if the flag is still false, and
 * the player is opened through FragmentHome_Q.openPlayer. holder.target has to be a
 * FragmentHome_Q; any exception is printed and the player does not open.
 */
package app.listeners2;

import android.content.Context;

import ads.AdManager;
import app.dispatch.ClickDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;

public final class HomeAdListener implements IUnityAdsShowListener {
    public final ClickDispatcher holder;

    public HomeAdListener(ClickDispatcher h) {
        this.holder = h;
    }

    @Override
    public void onUnityAdsShowStart(String s) {
        // Clears the flag, so the follow-up ad below runs unless something set it back to true
        // meanwhile.
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // This branch is skipped if other code has set unityReady to true since show start,
            // but the player below still opens.
            if (!AdManager.unityReady) {
                Context ac = ((FragmentHome_Q) holder.target).getContext();
                FragmentHome_Q f = ((FragmentHome_Q) holder.target);
                f.getActivity();
                AdManager am = new AdManager(ac);
                am.loadInterstitial();
            }
            FragmentHome_Q host = ((FragmentHome_Q) holder.target);
            VideoColumname vc = host.selectedVideo;
            // Passes currentPage as the position, while the trending and user listeners pass
            // selectedPosition.
            FragmentHome_Q.openPlayer(host, host.currentPage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }
}
