/*
 * SCAR interstitial wrapper of the newer adapter (Unity SDK glue): binds a Unity SCAR interstitial
 * handler and its controller to a type 2 full-screen callback, so the Google ad's show events,
 * clicks included, reach the handler.
 */
package adholders;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import app.ads.listener.FullScreenCallback;
import app.ads.listener.ScarAdController;
import app.ads.listener.ScarAdWrapperBase;

public final class AdCallbackHolderC extends ScarAdWrapperBase {
    public final FullScreenCallback fullScreenCallback;
    public final ScarInterstitialAdHandler handler;
    public final ScarAdController owner;

    public AdCallbackHolderC(ScarInterstitialAdHandler handler, ScarAdController owner) {
        super(0);
        this.fullScreenCallback = new FullScreenCallback(2, this);
        this.handler = handler;
        this.owner = owner;
    }
}
