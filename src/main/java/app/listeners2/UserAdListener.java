/*
 * Handles a Unity ad on the user fragment. Show start clears the shared AdManager.unityReady flag.
 * On completion it always loads a new interstitial and opens the player at the fragment's
 * selectedPosition. Here holder.target is cast to UserCallback, and the fragment is reached
 * through its owner field rather than through a direct fragment reference. Any exception is
 * printed.
 */
package app.listeners2;

import android.content.Context;

import ads.AdManager;
import app.callback.CallbackDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;

public final class UserAdListener implements IUnityAdsShowListener {
    public final CallbackDispatcher holder;

    public UserAdListener(CallbackDispatcher h) {
        this.holder = h;
    }

    @Override
    public void onUnityAdsShowStart(String s) {
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String s) {
    }

    @Override
    public void onUnityAdsShowComplete(String s, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // Expects the dispatcher's target to be a UserCallback, such as the one UserCallback
            // passes into its CallbackDispatcher.
            Context ac = ((UserCallback) holder.target).owner.getContext();
            FragmentUser_Q f = ((UserCallback) holder.target).owner;
            f.getActivity();
            AdManager am = new AdManager(ac);
            // Unlike the home and trending listeners, this does not check unityReady first.
            am.loadInterstitial();
            FragmentUser_Q host = ((UserCallback) holder.target).owner;
            VideoColumname vc = host.selectedVideo;
            // selectedPosition is read from the fragment at completion time.
            FragmentUser_Q.openPlayer(host, host.selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUnityAdsShowFailure(String s, UnityAds.UnityAdsShowError unityAdsShowError, String s1) {
    }
}
