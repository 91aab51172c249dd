package app.saver;

import android.content.Intent;
import android.view.View;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;

import ads.AdManager;
import app.listeners.CallbackDispatcher;
import app.statussaver.listeners.SaverHolder;

/**
 * Unity interstitial shown from a tap in the saved-statuses tab (app.listeners.CallbackDispatcher
 * kind 17, whose target is a SaverHolder). When the ad completes, the next interstitial is requested
 * and Play_Activity_Save opens at the path and position the fragment stored before the ad.
 */
public final class UnitySaverCloseListener implements IUnityAdsShowListener {
    public final CallbackDispatcher dispatcher;
    public final View view;

    public UnitySaverCloseListener(CallbackDispatcher dispatcher, View view) {
        this.dispatcher = dispatcher;
        this.view = view;
    }

    @Override
    public void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public void onUnityAdsShowStart(String placementId) {
        AdManager.unityReady = false;
    }

    @Override
    public void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        try {
            WSP_SavedFragment fragment = ((SaverHolder) dispatcher.target).fragment;
            new AdManager(view.getContext()).loadInterstitial();
            Intent intent = new Intent(view.getContext(), Play_Activity_Save.class);
            intent.putExtra("path", fragment.path);
            intent.putExtra("myAdapterpos", fragment.position);
            StatusSaverActivity.savedStatuses.clear();
            StatusSaverActivity.savedStatuses.addAll(WSP_SavedFragment.savedItems);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
