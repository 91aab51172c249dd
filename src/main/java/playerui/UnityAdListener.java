package playerui;

import androidx.appcompat.app.AppCompatActivity;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import ads.AdManager;

/**
 * Unity interstitial shown by a player screen itself (PlayerActivity_D, _F, _PF or _Q) after its
 * page count passed the limit: when the ad completes, the next interstitial is requested and the
 * player re-applies its ad chrome at its current position.
 */
public final class UnityAdListener implements IUnityAdsShowListener {
    public final AppCompatActivity player;

    public UnityAdListener(AppCompatActivity player) {
        this.player = player;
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
            new AdManager(player.getApplicationContext()).loadInterstitial();
            if (player instanceof PlayerActivity_D) {
                ((PlayerActivity_D) player).updateAdVisibility(((PlayerActivity_D) player).currentPosition);
            } else if (player instanceof PlayerActivity_F) {
                ((PlayerActivity_F) player).updateAdVisibility(((PlayerActivity_F) player).currentPosition);
            } else if (player instanceof PlayerActivity_PF) {
                ((PlayerActivity_PF) player).updateAdVisibility(((PlayerActivity_PF) player).currentPosition);
            } else {
                ((PlayerActivity_Q) player).showAd(((PlayerActivity_Q) player).position);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
