/*
 * Bundles a Unity SCAR interstitial handler with its controller and creates type 0 load and
 * full-screen listeners bound to itself, so Google ad events reach the handler.
 */
package app.ads.listener;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

public final class ScarInterstitialAdWrapper
extends ScarAdWrapperBase {
    public final InterstitialLoadListener adCallback;
    public final FullScreenCallback fullScreenCallback;
    public final ScarInterstitialAdHandler handler;
    public final ScarAdController owner;

    public ScarInterstitialAdWrapper(ScarInterstitialAdHandler scarInterstitialAdHandler, ScarAdController scarAdController) {
        super(0);
        this.adCallback = new InterstitialLoadListener(0, this);
        // Type 0 makes FullScreenCallback cast this wrapper and call its handler.
        this.fullScreenCallback = new FullScreenCallback(0, this);
        this.handler = scarInterstitialAdHandler;
        this.owner = scarAdController;
    }
}
