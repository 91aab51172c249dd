package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;

import ads.AdManager;
import app.dispatch.ClickDispatcher;

/**
 * Unity show listener of a WSP_Video_Fragment tap, as UnityImageAdListener: start clears
 * AdManager.unityReady; completion loads the next interstitial and opens Play_Activity_Above at
 * position over the fragment's mediaList. Failure and click do nothing.
 */
public final class UnityVideoAdListener implements IUnityAdsShowListener {
    public final ClickDispatcher owner;
    public final View view;
    public final int position;

    public UnityVideoAdListener(ClickDispatcher owner, View view, int position) {
        this.owner = owner;
        this.view = view;
        this.position = position;
    }

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState state) {
        try {
            WSP_Video_Fragment fragment = (WSP_Video_Fragment) owner.target;
            new AdManager(view.getContext()).loadInterstitial();
            Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
            intent.putExtra("path", fragment.selectedPath);
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(fragment.mediaList);
            intent.putExtra("myAdapterpos", position);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError error, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
        AdManager.unityReady = false;
    }
}
