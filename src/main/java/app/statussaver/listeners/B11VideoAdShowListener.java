/*
 * Reacts to a Unity Ads show started from the video fragment. When the ad starts, it clears the
 * shared AdManager.unityReady flag. When the ad completes, it requests the next interstitial and
 * opens Play_Activity_Above at the stored position, with the media list passed through the static
 * StatusSaverActivity.whatsAppStatuses. Click and failure callbacks do nothing, so a failed show
 * never opens the player.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;

import ads.AdManager;
import app.listeners.CallbackDispatcher;

public final class B11VideoAdShowListener implements IUnityAdsShowListener {
    public final CallbackDispatcher owner;
    public final View view;
    /**
     * The start index that is passed to the player as myAdapterpos.
     */
    public final int position;

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        View view = this.view;
        CallbackDispatcher callbackDispatcher = this.owner;
        try {
            Context context = view.getContext();
            ((WSP_B11Video_Fragment) callbackDispatcher.target).getActivity();
            AdManager adManagerInstalled = new AdManager(context);
            // The next interstitial is requested on an AdManager built from the view's context,
            // before the player starts.
            adManagerInstalled.loadInterstitial();

            Context context2 = view.getContext();
            Intent intent = new Intent(context2, Play_Activity_Above.class);
            intent.putExtra("path", ((WSP_B11Video_Fragment) callbackDispatcher.target).path);
            // The shared list is replaced, not appended to, so the player receives only this
            // fragment's mediaItems.
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) callbackDispatcher.target).mediaItems);
            intent.putExtra("myAdapterpos", this.position);
            ((WSP_B11Video_Fragment) callbackDispatcher.target).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
        // The flag is cleared when the ad starts rather than on completion, so it already reads
        // false while the ad is on screen.
        AdManager.unityReady = false;
    }

    public B11VideoAdShowListener(CallbackDispatcher callbackDispatcher, View view, int i) {
        this.owner = callbackDispatcher;
        this.view = view;
        this.position = i;
    }
}
