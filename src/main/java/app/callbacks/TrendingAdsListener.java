/*
 * Reacts to a Unity Ads ad shown from the trending feed. When the ad starts, the listener clears
 * the static AdManager.unityReady flag. When the ad completes, it loads the next interstitial with
 * the fragment's context and then opens the player for the fragment reached through the holder, at
 * its pageNumber value. Clicks and failed shows do nothing.
 */
package app.callbacks;

import android.content.Context;

import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;

import ads.AdManager;

public final class TrendingAdsListener implements IUnityAdsShowListener {
    public final r0_2 trendingHolder;

    public TrendingAdsListener(r0_2 trendingHolder) {
        this.trendingHolder = trendingHolder;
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
            // including a failed cast of the holder's field, is printed and skips opening the
            // player.
            Context context = ((FragmentTrending_D) trendingHolder.G).getContext();
            ((FragmentTrending_D) trendingHolder.G).getActivity();
            new AdManager(context).loadInterstitial();
            FragmentTrending_D.openPlayer((FragmentTrending_D) trendingHolder.G, ((FragmentTrending_D) trendingHolder.G).pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
