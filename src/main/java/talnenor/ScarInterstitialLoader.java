/*
 * Loads and shows an interstitial ad. The constructor creates the ad with the configured unit id,
 * and loadAd attaches the shared listener and the caller's callback before starting a load. show
 * displays the ad only after it has loaded.
 */
package talnenor;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.query.QueryInfo;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scaradapter.ScarAdMetadata;
import scaradapter.ScarLoadListener;

public final class ScarInterstitialLoader extends BaseScarLoader {

    public final InterstitialAd interstitialAd;
    public final ListenerHolder listenerHolder;

    public ScarInterstitialLoader(Context context, QueryInfo queryInfo, ScarAdMetadata config, com.unity3d.scar.adapter.common.c_2 signalCallbacksAdapter, ScarInterstitialAdHandler adHandler) {
        super(context, config, queryInfo, signalCallbacksAdapter);

        this.interstitialAd = new InterstitialAd(context);
        this.interstitialAd.setAdUnitId(config.getAdUnitId());

        this.listenerHolder = new ListenerHolder(adHandler);
    }

    @Override
    public final void show(Activity context) {
        // Calling show before loading finishes is reported to the handler as an error, and nothing
        // is shown.
        if (this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        } else {
            com.unity3d.scar.adapter.common.a_2 error = com.unity3d.scar.adapter.common.a_2.a(config);
            handler.handleError(error);
        }
    }

    @Override
    public final void loadAd(AdRequest request, ScarLoadListener adLoadCallback) {
        ListenerHolder listenerHolder = this.listenerHolder;

        // The listener and callback are set before loadAd so that any load event finds the current
        // callback. The same listener object is reused, and each load replaces the callback.
        this.interstitialAd.setAdListener(listenerHolder.getListener());
        listenerHolder.setCallback(adLoadCallback);

        this.interstitialAd.loadAd(request);
    }
}
