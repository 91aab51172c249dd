/*
 * Unity Ads show listener for a video fragment. Once an ad finishes, it triggers an interstitial
 * preload and opens the player activity at the fragment's selected path and position, passing the
 * fragment's media list through a static shared list. The fragment is taken from the dispatcher's
 * target, and the context comes from the view. AdManager's ready flag is lowered when a show
 * begins.
 */
package app.ads.unity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.dispatch.ClickDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

import ads.AdManager;

public final class UnityVideoAdCallback implements IUnityAdsShowListener {
    public final ClickDispatcher holder;
    public final View view;

    public UnityVideoAdCallback(ClickDispatcher holder, View view) {
        this.holder = holder;
        this.view = view;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    /**
     * Called for any completion state, because the state argument is never checked, so skipping
     * still opens the player.
     */
    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        Intent intent;
        // A ClassCastException from an unexpected target, or any later failure, is printed and
        // swallowed, and navigation is then simply skipped.
        try {
            Context context = view.getContext();
            final WSP_Below11VideoFragment fragment = (WSP_Below11VideoFragment) this.holder.target;
            fragment.getActivity();
            new AdManager(context).loadInterstitial();
            intent = new Intent(view.getContext(), Play_Activity_Below.class);
            intent.putExtra("path", fragment.selectedPath);
            intent.putExtra("myAdapterpos", fragment.selectedPosition);
            // Replacing the shared list's contents keeps the index sent as "myAdapterpos" pointing
            // into this fragment's media list.
            StatusSaverActivity.businessStatuses.clear();
            StatusSaverActivity.businessStatuses.addAll(fragment.mediaList);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str1) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
        // Set false on start, so the flag stays false throughout the ad and afterwards until
        // something sets it again.
        AdManager.unityReady = false;
    }
}
