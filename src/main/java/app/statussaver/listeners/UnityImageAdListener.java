/*
 * Reacts to a Unity Ads show started from the image fragment. At start it clears the shared
 * AdManager.unityReady flag. On completion it requests the next interstitial, replaces
 * StatusSaverActivity.whatsAppStatuses with the fragment's mediaItems, and opens
 * Play_Activity_Above at the stored position. Click and failure callbacks are empty, so a failed
 * show never opens the player.
 */
package app.statussaver.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;

import ads.AdManager;
import app.dispatch.ClickDispatcher;

public final class UnityImageAdListener implements IUnityAdsShowListener {
    /**
     * Its target is cast to WSP_Image_Fragment; any other type throws inside the try and is only
     * printed.
     */
    public final ClickDispatcher owner;
    public final View view;
    /**
     * The start index given to the player as myAdapterpos.
     */
    public final int position;

    @Override
    public final void onUnityAdsShowClick(String str) {
    }

    @Override
    public final void onUnityAdsShowComplete(String str, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        View view = this.view;
        ClickDispatcher clickDispatcher = this.owner;
        try {
            Context context = view.getContext();
            ((WSP_Image_Fragment) clickDispatcher.target).getActivity();
            AdManager adManagerInstalled = new AdManager(context);
            // The next interstitial is requested before the player opens, using the view's
            // context.
            adManagerInstalled.loadInterstitial();

            Context context2 = view.getContext();
            Intent intent = new Intent(context2, Play_Activity_Above.class);
            intent.putExtra("path", ((WSP_Image_Fragment) clickDispatcher.target).selectedPath);
            // The list is replaced wholesale, so nothing from an earlier fragment remains.
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) clickDispatcher.target).mediaList);
            intent.putExtra("myAdapterpos", this.position);
            ((WSP_Image_Fragment) clickDispatcher.target).startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onUnityAdsShowFailure(String str, UnityAds.UnityAdsShowError unityAdsShowError, String str2) {
    }

    @Override
    public final void onUnityAdsShowStart(String str) {
        // The flag is cleared at start, not on completion, so it reads false for the whole time
        // the ad is showing.
        AdManager.unityReady = false;
    }

    public UnityImageAdListener(ClickDispatcher clickDispatcher, View view, int i) {
        this.owner = clickDispatcher;
        this.view = view;
        this.position = i;
    }
}
