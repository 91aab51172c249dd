/*
 * Google interstitial load callback shared by two owners, picked by kind: 0 is a SCAR interstitial
 * wrapper (the ad is handed to its controller and its handler is told), 2 is the app's AdManager
 * (the ad is kept in the static AdManager.interstitialAd; on no fill a Unity interstitial is
 * loaded instead, unless one is ready).
 */
package app.ads.listener;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.lanterio.video.status.whatsapp.AppData;
import com.unity3d.ads.UnityAds;

import ads.AdManager;
import app.ads2.UnityLoadListener;

public final class InterstitialLoadListener extends InterstitialAdLoadCallback {
    public final int kind;
    public final Object owner;

    public InterstitialLoadListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onAdLoaded(InterstitialAd interstitialAd) {
        switch (kind) {
            case 0: {
                super.onAdLoaded(interstitialAd);
                ScarInterstitialAdWrapper wrapper = (ScarInterstitialAdWrapper) owner;
                wrapper.handler.onAdLoaded();
                interstitialAd.setFullScreenContentCallback(wrapper.fullScreenCallback);
                wrapper.owner.interstitialAd = interstitialAd;
                if (wrapper.callback != null) {
                    wrapper.callback.onAdLoaded();
                }
                break;
            }
            case 2:
                AdManager.interstitialAd = interstitialAd;
                break;
            default:
                super.onAdLoaded(interstitialAd);
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (kind) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                ((ScarInterstitialAdWrapper) owner).handler.onAdFailedToLoad(loadAdError.getCode(), loadAdError.toString());
                break;
            case 2:
                AdManager.interstitialAd = null;
                if (!AdManager.unityReady) {
                    UnityAds.load(AppData.interstitialPlacement, new UnityLoadListener());
                }
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
        }
    }
}
