package app.callback;

import android.content.Context;

import ads.AdManager;
import app.dispatch2.CallbackHolder;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

/**
 * After a Unity ad finishes on the home screen, another ad is loaded and the pending video is
 * opened.
 */
public final class HomeAdShowListener implements IUnityAdsShowListener {

    public final CallbackHolder holder;

    public HomeAdShowListener(CallbackHolder holder) {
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
            Context context = ((FragmentHome_F) holder.target).requireContext();
            FragmentHome_F f = ((FragmentHome_F) holder.target);
            f.getActivity();
            // The next ad is requested before playback so it can load while the video plays.
            new AdManager(context).loadInterstitial();

            // Inner try keeps a playback failure apart from an ad reload failure; each is only
            // printed.
            try {
                FragmentHome_F g = ((FragmentHome_F) holder.target);
                VideoColumname column = ((FragmentHome_F) holder.target).videoColumnName;
                FragmentHome_F.playVideo(g, ((FragmentHome_F) holder.target).currentPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
