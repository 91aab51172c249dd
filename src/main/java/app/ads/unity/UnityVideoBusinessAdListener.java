/*
 * Unity Ads show listener for the business video fragment. When a show completes, it starts
 * loading another interstitial and sends the user to the player activity with the fragment's path,
 * position and items. The fragment is read from the dispatcher's target, and the view gives the
 * context. Starting a show clears AdManager's ready flag, while click and failure callbacks are
 * empty.
 */
package app.ads.unity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.listeners.CallbackDispatcher;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;

import ads.AdManager;

public final class UnityVideoBusinessAdListener implements IUnityAdsShowListener {
    public final CallbackDispatcher fragment;
    public final View view;

    public UnityVideoBusinessAdListener(CallbackDispatcher fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    /**
     * The completion state is ignored, so both skipped and watched ads continue to the player.
     */
    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        Intent intent;
        // Any exception, for example a target of a different fragment class, is only printed, and
        // no activity is started.
        try {
            Context context = view.getContext();
            final WSP_Below11VideoBusinessFragment fragment = (WSP_Below11VideoBusinessFragment) this.fragment.target;
            fragment.getActivity();
            new AdManager(context).loadInterstitial();
            intent = new Intent(view.getContext(), Play_Activity_Below.class);
            intent.putExtra("path", fragment.path);
            intent.putExtra("myAdapterpos", fragment.position);
            // The player reads this static list, so it is emptied first and then refilled from
            // this fragment, which keeps "myAdapterpos" consistent with it.
            StatusSaverActivity.businessStatuses.clear();
            StatusSaverActivity.businessStatuses.addAll(fragment.items);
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
        // Cleared at show start, before the user can finish or skip the ad.
        AdManager.unityReady = false;
    }
}
