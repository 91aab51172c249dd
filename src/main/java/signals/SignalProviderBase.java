/*
 * Unity SCAR adapter glue: the base of the signals collectors. A collector asks Google Mobile Ads
 * for the SCAR signal (query) of a placement; a request it cannot serve is reported as an error
 * to the result, and the dispatch group is left.
 */
package signals;

import android.content.Context;

import com.google.android.gms.internal.ads.yo0;
import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import app.signin.SignalListener;

public abstract class SignalProviderBase implements ISignalsCollector {
    public final int kind;

    public SignalProviderBase(int kind) {
        this.kind = kind;
    }

    public abstract void requestSignal(Context context, String placementId, boolean interstitial, yo0 dispatchGroup, SignalListener result);

    public abstract void requestSignalWithoutPlacement(Context context, boolean interstitial, yo0 dispatchGroup, SignalListener result);

    public void reportSignalError(String message, yo0 dispatchGroup, SignalListener result) {
        result.setErrorMessage(message);
        dispatchGroup.leave();
    }
}
