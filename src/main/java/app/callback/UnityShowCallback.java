package app.callback;

import android.content.Context;

import ads.AdManager;
import app.dispatch2.SwitchCallback;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;

/**
 * After a Unity ad finishes on the F favourites screen (SwitchCallback kind 28), another ad is
 * loaded and the pending video is opened.
 */
public final class UnityShowCallback implements IUnityAdsShowListener {

    public final SwitchCallback holder;

    public UnityShowCallback(SwitchCallback holder) {
        this.holder = holder;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            ActivityFavorite_F activity = (ActivityFavorite_F) holder.target;
            Context context = activity.getApplicationContext();
            new AdManager(context).loadInterstitial();
            try {
                activity.openPlayer(activity.lastPosition);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
