/*
 * Interstitial ad loader: the constructor creates the ad with the config's unit id and a holder
 * around the given handler, startLoad wires the holder's listener and the caller's callback into
 * the ad before loading, and show displays the ad only once it reports loaded.
 */
package ads.scar;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import scaradapter.AdLoadListener;
import scaradapter.AdPlacementConfig;

public final class ScarInterstitialAdLoader extends BaseScarAdLoader {
    public final com.google.android.gms.ads.InterstitialAd interstitialAd;
    public final ScarInterstitialHandlerHolder listenerHolder;

    public ScarInterstitialAdLoader(Context context, QueryInfo queryInfo, AdPlacementConfig adPlacementConfig, com.unity3d.scar.adapter.common.c_2 errorHandler, ScarInterstitialAdHandler scarInterstitialAdHandler) {
        super(context, adPlacementConfig, queryInfo, errorHandler);
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(context);
        interstitialAd.setAdUnitId(adPlacementConfig.getAdUnitId());
        listenerHolder = new ScarInterstitialHandlerHolder(scarInterstitialAdHandler);
    }

    @Override
    public final void show(Activity activity) {
        // Showing before the load finishes is refused and reported through
        // loadListener.handleError rather than shown.
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        } else {
            loadListener.handleError(com.unity3d.scar.adapter.common.a_2.a(this.adConfig));
        }
    }

    @Override
    public final void startLoad(AdRequest adRequest, AdLoadListener listener) {
        ScarInterstitialHandlerHolder scarInterstitialHandlerHolder = this.listenerHolder;
        // Listener and callback are set before loadAd so that load events from this request reach
        // both.
        this.interstitialAd.setAdListener(scarInterstitialHandlerHolder.getListener());
        scarInterstitialHandlerHolder.setCallback(listener);
        this.interstitialAd.loadAd(adRequest);
    }
}
