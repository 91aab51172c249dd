/*
 * Requests interstitial ads. A Google interstitial load is preferred when none is held in the
 * shared static slot and a Context exists; otherwise it falls back to a Unity Ads load for
 * AppData.interstitialPlacement. unityReady, set by UnityLoadListener, stops repeat Unity loads
 * once one has succeeded.
 */
package ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.unity3d.ads.UnityAds;
import app.ads.listener.InterstitialLoadListener;
import app.ads2.UnityLoadListener;
import com.lanterio.video.status.whatsapp.AppData;

public final class AdManager {

    public final Context context;
    public static boolean unityReady=false;
    public static InterstitialAd interstitialAd;


    public AdManager(Context context) {
        this.context = context;

    }

    public void loadInterstitial() {

        // The static slot is shared by all instances, so one held ad skips the Google request
        // everywhere.
        if (interstitialAd==null)
        {
            if (context != null) {
                AdRequest adRequest = new AdRequest.Builder().build();
                InterstitialAd.load(context, AppData.interstitialAdUnitA, adRequest, new InterstitialLoadListener(2,this));

               } else if (!unityReady) {
                UnityLoadListener listener = new UnityLoadListener();
                UnityAds.load(AppData.interstitialPlacement, listener);
            }

        }
        else
        {
            if (!unityReady)
            {
                UnityLoadListener listener = new UnityLoadListener();
                UnityAds.load(AppData.interstitialPlacement, listener);
            }
        }
    }

}
