/*
 * Produces ad query signals for a placement by asking the Google Mobile Ads QueryInfo API to
 * generate query info, and reports an error when no placement is given.
 */
package app.ads.gma;

import android.content.Context;

import app.signin.SignalListener;

import com.bumptech.glide.i_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.yo0;

import signals.SignalProviderBase;

import work.AdLoader;

public final class ScarSignalProvider extends SignalProviderBase {
    public final i_2 signalSource;

    public ScarSignalProvider(i_2 signalSource) {
        super(9);
        this.signalSource = signalSource;
    }

    @Override
    public final void requestSignal(Context context, String adSpace, boolean interstitial, yo0 queryInfoGenerationCallback, SignalListener uuid) {
        AdRequest request = new AdRequest.Builder().build();
        // A true flag selects the interstitial format, and every other request is treated as
        // rewarded.
        AdFormat adFormat = interstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED;
        // Generation runs asynchronously. The result goes to a ScarQueryInfoCallback tagged with
        // the ad space, which is given an AdLoader built from the caller's callback, the signal
        // source and the listener.
        QueryInfo.generate(context, adFormat, request, new ScarQueryInfoCallback(adSpace, new AdLoader(queryInfoGenerationCallback, signalSource, uuid, 22, 0), 0));
    }

    @Override
    public final void requestSignalWithoutPlacement(Context context, boolean interstitial, yo0 queryInfoGenerationCallback, SignalListener uuid) {
        // Signals here need an ad space, so this path only reports an error through the base class
        // to the callback and listener.
        reportSignalError("GMA v1920 - SCAR signal retrieval required a placementId", queryInfoGenerationCallback, uuid);
    }
}
