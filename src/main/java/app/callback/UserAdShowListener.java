package app.callback;

import android.content.Context;

import ads.AdManager;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

/**
 * After a Unity ad finishes on the user screen, another ad is loaded and the pending video is
 * opened.
 */
public final class UserAdShowListener implements IUnityAdsShowListener {

    public final ActionHandler holder;

    public UserAdShowListener(ActionHandler holder) {
        this.holder = holder;
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError unityAdsShowError, String message) {

    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // Clears the shared flag as soon as an ad starts showing, so the same loaded ad is not
        // shown twice.
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowClick(String placementId) {

    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState unityAdsShowCompletionState) {
        try {
            // The holder's target must be a UserVideoCallback; this screen's fragment is reached
            // through it, not directly.
            Context context = ((UserVideoCallback) holder.target).fragment.requireContext();
            UserVideoCallback videoCallback = ((UserVideoCallback) holder.target);
            videoCallback.fragment.getActivity();
            new AdManager(context).loadInterstitial();

            // Inner try keeps a playback failure apart from an ad reload failure; the column read
            // here is unused.
            try {
                FragmentUser_F k = ((UserVideoCallback) holder.target).fragment;
                VideoColumname h = ((UserVideoCallback) holder.target).fragment.columnName;
                FragmentUser_F.openPlayer(k, ((UserVideoCallback) holder.target).fragment.pageIndex);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
