package app.ads.close;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

import ads.AdManager;
import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import app.listeners2.UserCallback;

/**
 * Interstitial callback of the Q screens and of the PF and Q players. Showing the ad clears the
 * shared AdManager.interstitialAd; dismissing it requests the next interstitial and goes on where
 * the ad interrupted: the players refresh the ad rows at their position (kinds 0-3), the Q lists
 * open the player at the tapped position (kinds 4-9). The owner's class must match the kind.
 */
public final class AdCloseCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object owner;

    public AdCloseCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        AdManager.interstitialAd = null;
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        AdManager.interstitialAd = null;
        onAdDismissedFullScreenContent();
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        try {
            switch (kind) {
                case 0: {
                    PlayerActivity_PF player = (PlayerActivity_PF) ((ActionHandler) owner).target;
                    new AdManager(player.getApplicationContext()).loadInterstitial();
                    player.updateAdVisibility(player.currentPosition);
                    break;
                }
                case 1: {
                    PlayerActivity_PF player = (PlayerActivity_PF) owner;
                    new AdManager(player.getApplicationContext()).loadInterstitial();
                    player.updateAdVisibility(player.currentPosition);
                    break;
                }
                case 2: {
                    PlayerActivity_Q player = (PlayerActivity_Q) ((ActionHandler) owner).target;
                    new AdManager(player.getApplicationContext()).loadInterstitial();
                    player.showAd(player.position);
                    break;
                }
                case 3: {
                    PlayerActivity_Q player = (PlayerActivity_Q) owner;
                    new AdManager(player.getApplicationContext()).loadInterstitial();
                    player.showAd(player.position);
                    break;
                }
                case 4: {
                    ActivityDownload_Q activity = (ActivityDownload_Q) ((ClickDispatcher) owner).target;
                    new AdManager(activity.getApplicationContext()).loadInterstitial();
                    activity.openPlayer(activity.selectedPosition);
                    break;
                }
                case 5: {
                    ActivityFavorite_Q activity = (ActivityFavorite_Q) ((CallbackDispatcher) owner).target;
                    new AdManager(activity.getApplicationContext()).loadInterstitial();
                    activity.openPlayer(activity.selectedPosition);
                    break;
                }
                case 6: {
                    FragmentHome_Q fragment = (FragmentHome_Q) ((ClickDispatcher) owner).target;
                    new AdManager(fragment.requireContext()).loadInterstitial();
                    FragmentHome_Q.openPlayer(fragment, fragment.currentPage);
                    break;
                }
                case 7: {
                    FragmentTrending_Q fragment = (FragmentTrending_Q) ((CallbackDispatcher) owner).target;
                    new AdManager(fragment.requireContext()).loadInterstitial();
                    FragmentTrending_Q.openPlayer(fragment, fragment.selectedPosition);
                    break;
                }
                case 8: {
                    FragmentUser_Q fragment = ((UserCallback) ((CallbackDispatcher) owner).target).owner;
                    new AdManager(fragment.requireContext()).loadInterstitial();
                    FragmentUser_Q.openPlayer(fragment, fragment.selectedPosition);
                    break;
                }
                default: {
                    SearchActivity_Q activity = (SearchActivity_Q) ((CallbackDispatcher) owner).target;
                    new AdManager(activity.getApplicationContext()).loadInterstitial();
                    activity.openPlayer(activity.selectedPosition);
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
