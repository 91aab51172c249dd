/*
 * Reacts to a Unity Ads show. When an ad starts, it marks AdManager as not ready. When the ad
 * completes, it resolves the CallbackHolder's target to a VideoResponseCallback, requests a new
 * interstitial and opens the player on that callback's screen at its lastPosition. Click and
 * failure events are ignored, so a failed show opens nothing.
 */
package app.listener;

import android.content.Context;

import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import ads.AdManager;
import app.dispatch2.CallbackHolder;

public final class UnityAdsShowListener implements IUnityAdsShowListener {
    public final CallbackHolder callback;

    @Override
    public final void onUnityAdsShowClick(String placementId) {
    }

    @Override
    public final void onUnityAdsShowFailure(String placementId, UnityAds.UnityAdsShowError error, String message) {
    }

    @Override
    public final void onUnityAdsShowStart(String placementId) {
        // Clears the shared static flag as soon as playback starts, so anything reading
        // AdManager.unityReady sees false until it is set again.
        AdManager.unityReady = false;
    }

    @Override
    public final void onUnityAdsShowComplete(String placementId, UnityAds.UnityAdsShowCompletionState state) {
        final CallbackHolder holder = callback;

        final Object obj;

        // A null holder throws here. The exception is printed and the method returns before any ad
        // or player work.
        try{
            obj = holder.target;
        }
        catch( Exception ex ){
            ex.printStackTrace();
            return;
        }

        final Object obj2 = holder.target;

        try{
            // Both reads of target are cast to VideoResponseCallback. Any other target type throws
            // ClassCastException, which the catch prints, so no interstitial is requested and the
            // player stays closed.
            final VideoResponseCallback responseCallback =
                    (VideoResponseCallback) obj;
            final Context context = responseCallback.owner.getApplicationContext();
            final VideoResponseCallback videoResponseCallback =
                    (VideoResponseCallback) obj2;
            final Category_Select_D unusedOwner = videoResponseCallback.owner;
            // The interstitial request is made before openPlayer, so the next ad starts loading
            // while the player opens at the owner's stored lastPosition.
            final AdManager adManager = new AdManager( context );
            adManager.loadInterstitial();
            final Category_Select_D owner = videoResponseCallback.owner;
            final VideoColumname column = videoResponseCallback.owner.videoColumn;
            final int lastPosition = videoResponseCallback.owner.lastPosition;
            owner.openPlayer( lastPosition );
        }
        catch( Exception ex ){
            ex.printStackTrace();
        }
    }

    public UnityAdsShowListener( final CallbackHolder callbackHolder ){
        this.callback = callbackHolder;
    }
}
