/*
 * Full-screen ad callback that opens the media player after an interstitial closes. kind picks the
 * fragment type behind host: 0 is a WSP_B11Image_Fragment through ClickDispatcher and 1 a
 * WSP_B11Video_Fragment through CallbackDispatcher. 2 is a WSP_Image_Fragment and any other value
 * a WSP_Video_Fragment, both through ClickDispatcher. Showing the ad clears the shared
 * AdManager.interstitialAd. Dismissing it requests a new interstitial, copies the fragment's media
 * items into the shared status list and starts the player at position.
 */
package app.statussaver.listeners;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;
import ads.AdManager;
import app.listeners.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import app.status.OnMediaActionListener;

public final class AdCloseCallback extends FullScreenContentCallback {
    /**
     * Must match the concrete types behind host; a mismatch throws inside the try blocks and is
     * only printed, so the player does not open.
     */
    public final int kind;
    public final OnMediaActionListener host;
    public final View view;
    /**
     * Index of the tapped item, passed to the player as the myAdapterpos extra alongside the
     * fragment's selected path.
     */
    public final int position;

    @Override
    public void onAdDismissedFullScreenContent() {

        switch (kind) {
            case 0:
                super.onAdDismissedFullScreenContent();



        try {
            ((WSP_B11Image_Fragment) ((ClickDispatcher) host).target).getActivity();
            // A new interstitial is requested before the player starts, since the dismissed one
            // was already cleared in onAdShowedFullScreenContent.
            new AdManager(view.getContext()).loadInterstitial();
            Intent ii = new Intent(view.getContext(), Play_Activity_Above.class);
            ii.putExtra("path", ((WSP_B11Image_Fragment) ((ClickDispatcher) host).target).selectedPath);
            // The shared list is cleared before addAll so it holds only this fragment's items, and
            // it is filled before openPlayer runs.
            StatusSaverActivity.whatsAppStatuses.clear();
            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) ((ClickDispatcher) host).target).mediaItems);
            ii.putExtra("myAdapterpos", position);
            view.getContext().startActivity(ii);
        } catch (Exception e) {
            e.printStackTrace();
        }


                break;
            case 1:
                super.onAdDismissedFullScreenContent();



                // Same steps as kind 0, but host is read as a CallbackDispatcher.
                try {
                    ((WSP_B11Video_Fragment) ((CallbackDispatcher) host).target).getActivity();
                    new AdManager(view.getContext()).loadInterstitial();
                    Intent ii = new Intent(view.getContext(), Play_Activity_Above.class);
                    ii.putExtra("path", ((WSP_B11Video_Fragment) ((CallbackDispatcher) host).target).path);
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) ((CallbackDispatcher) host).target).mediaItems);
                    ii.putExtra("myAdapterpos", position);
                    view.getContext().startActivity(ii);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            case 2:
                super.onAdDismissedFullScreenContent();


                // Same steps through ClickDispatcher, for a WSP_Image_Fragment.
                try {
                    ((WSP_Image_Fragment) ((ClickDispatcher) host).target).getActivity();
                    new AdManager(view.getContext()).loadInterstitial();
                    Intent ii = new Intent(view.getContext(), Play_Activity_Above.class);
                    ii.putExtra("path", ((WSP_Image_Fragment) ((ClickDispatcher) host).target).selectedPath);
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) ((ClickDispatcher) host).target).mediaList);
                    ii.putExtra("myAdapterpos", position);
                    view.getContext().startActivity(ii);
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
            // Every kind not listed, including negative values, is treated as a
            // WSP_Video_Fragment.
            default:
                super.onAdDismissedFullScreenContent();


                try {
                    ((WSP_Video_Fragment) ((ClickDispatcher) host).target).getActivity();
                    new AdManager(view.getContext()).loadInterstitial();
                    Intent ii = new Intent(view.getContext(), Play_Activity_Above.class);
                    ii.putExtra("path", ((WSP_Video_Fragment) ((ClickDispatcher) host).target).selectedPath);
                    StatusSaverActivity.whatsAppStatuses.clear();
                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Video_Fragment) ((ClickDispatcher) host).target).mediaList);
                    ii.putExtra("myAdapterpos", position);
                    view.getContext().startActivity(ii);
                } catch (Exception e) {

                    e.printStackTrace();
                }


        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Every branch is identical, so kind has no effect here; the clear happens on show, before
        // the dismissal callback runs.
        switch (kind) {
            case 0:

                AdManager.interstitialAd = null;
                break;
            case 1:

                AdManager.interstitialAd = null;
                break;
            case 2:

                AdManager.interstitialAd = null;
                break;
            default:

                AdManager.interstitialAd = null;
                break;
        }

    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdManager.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    public AdCloseCallback(OnMediaActionListener host, View view, int position, int kind) {
        super();
        this.kind = kind;
        this.host = host;
        this.view = view;
        this.position = position;
    }

}
