package adcallback;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import ads.AdManager;
import app.callback.ActionHandler;

/**
 * Unity interstitial shown from the image share path of ActionHandler (its target is a PlayerActivity_Q): when
 * the ad completes, the next interstitial is requested and the player refreshes its ad rows at its
 * position.
 */
public final class UnityAdListener implements IUnityAdsShowListener {
    public final ActionHandler holder;

    public UnityAdListener(ActionHandler holder) {
        this.holder = holder;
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
            PlayerActivity_Q player = (PlayerActivity_Q) holder.target;
            new AdManager(player.getApplicationContext()).loadInterstitial();
            player.showAd(player.position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
