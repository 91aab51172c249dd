/*
 * Unity ad show listener that opens the player for an image fragment item once the ad finishes.
 * Show start clears AdManager.unityReady. Completion, whatever its state, requests a new
 * interstitial, copies the fragment's media items into the shared status list and opens
 * Play_Activity_Above at position with the selected path. Failure and click events do
 * nothing, so a failed show never opens the player.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import ads.AdManager;
import app.dispatch.ClickDispatcher;

public final class UnityImageClick implements IUnityAdsShowListener {
    public final ClickDispatcher host;
    public final View view;
    public final int position;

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
        // host.target must be a WSP_B11Image_Fragment; a different type, or any other error, is
        // printed and the player is not opened.
        try {
            ((WSP_B11Image_Fragment)host.target).getActivity();
            new AdManager(view.getContext()).loadInterstitial();
            Intent ii = new Intent(view.getContext(), Play_Activity_Above.class);
            ii.putExtra("path", ((WSP_B11Image_Fragment)host.target).selectedPath);
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment)host.target).mediaItems);
            ii.putExtra("myAdapterpos", position);
            ((WSP_B11Image_Fragment)host.target).startActivity(ii);
        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    public UnityImageClick(ClickDispatcher host, View view, int position) {
        this.host = host;
        this.view = view;
        this.position = position;
    }
}
