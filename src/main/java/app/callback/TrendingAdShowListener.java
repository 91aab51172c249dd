package app.callback;

import android.content.Context;

import ads.AdManager;
import app.dispatch2.SwitchCallback;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

/**
 * After a Unity ad finishes on the trending screen, another ad is loaded and the pending video is
 * opened.
 */
public final class TrendingAdShowListener implements IUnityAdsShowListener {

    public final SwitchCallback holder;

    public TrendingAdShowListener(SwitchCallback holder) {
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
            Context context = ((FragmentTrending_F) holder.target).requireContext();
            FragmentTrending_F f = ((FragmentTrending_F) holder.target);
            f.getActivity();
            // The next ad is requested before playback so it can load while the video plays.
            new AdManager(context).loadInterstitial();

            // Inner try keeps a playback failure apart from an ad reload failure; each is only
            // printed.
            try {
                FragmentTrending_F g = ((FragmentTrending_F) holder.target);
                VideoColumname column = ((FragmentTrending_F) holder.target).videoColumnName;
                FragmentTrending_F.playVideo(g, ((FragmentTrending_F) holder.target).currentPage);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
