/*
 * Handles a Unity ad on the trending fragment. Show start clears the shared AdManager.unityReady
 * flag. On completion, a new interstitial is loaded if the flag is still false, and then
 * FragmentTrending_Q.openPlayer is called with the fragment's selectedPosition. holder.target must
 * be a FragmentTrending_Q; an exception from that cast or from any later call is printed instead
 * of being thrown.
 */
package app.listeners2;

import android.content.Context;

import ads.AdManager;
import app.callback.CallbackDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;

public final class TrendingAdListener implements IUnityAdsShowListener {
    /**
     * Only its target field is used, and that target is cast to FragmentTrending_Q on each
     * completion.
     */
    public final CallbackDispatcher holder;

    public TrendingAdListener(CallbackDispatcher h) {
        this.holder = h;
    }

    @Override
    public void onUnityAdsShowStart(String s) {
        // Clears the flag, so the follow-up ad below is loaded once this one completes.
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // The follow-up ad is loaded while the shared flag shows none is ready.
            if (!AdManager.unityReady) {
                // The context comes from the fragment, so the AdManager is built against whatever
                // getContext returns at completion time.
                Context ac = ((FragmentTrending_Q) holder.target).getContext();
                FragmentTrending_Q f = ((FragmentTrending_Q) holder.target);
                f.getActivity();
                AdManager am = new AdManager(ac);
                am.loadInterstitial();
            }
            FragmentTrending_Q host = ((FragmentTrending_Q) holder.target);
            VideoColumname vc = host.selectedVideo;
            // The player opens whether or not the interstitial branch above ran.
            FragmentTrending_Q.openPlayer(host, host.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }
}
