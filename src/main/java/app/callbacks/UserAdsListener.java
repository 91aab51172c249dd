/*
 * Reacts to a Unity Ads ad shown from the user feed. When the ad starts, the listener clears the
 * static AdManager.unityReady flag. When the ad completes, it reaches the fragment through the
 * holder's VideoListCallback, loads the next interstitial with that fragment's context, and opens
 * the player at the fragment's pageNumber. Clicks and failed shows do nothing.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;

import ads.AdManager;

public final class UserAdsListener implements IUnityAdsShowListener {
    public final r0_2 userHolder;

    public UserAdsListener(r0_2 userHolder) {
        this.userHolder = userHolder;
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
            // getContext returns null once the fragment is detached. Any exception from here on,
            // including a failed cast to VideoListCallback, is printed and skips opening the
            // player.
            Context context = ((VideoListCallback) userHolder.G).fragment.getContext();
            ((VideoListCallback) userHolder.G).fragment.getActivity();
            new AdManager(context).loadInterstitial();
            FragmentUser_D.openPlayer((((VideoListCallback) userHolder.G).fragment), ((VideoListCallback) userHolder.G).fragment.pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
