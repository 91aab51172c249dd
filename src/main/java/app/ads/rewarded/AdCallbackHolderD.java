/*
 * SCAR rewarded wrapper of the newer adapter (Unity SDK glue): binds a Unity SCAR rewarded handler
 * and its controller to a kind 3 load callback and a type 3 full-screen callback, so the Google
 * ad's load and show events reach the handler.
 */
package app.ads.rewarded;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.scar.ScarRewardedAdLoadCallback;
import app.ads.listener.FullScreenCallback;
import app.ads.listener.ScarAdController;
import app.ads.listener.ScarAdWrapperBase;

public final class AdCallbackHolderD extends ScarAdWrapperBase {
    public final ScarRewardedAdLoadCallback adListener;
    public final FullScreenCallback fullScreenCallback;
    public final ScarRewardedAdHandler handler;
    public final ScarAdController owner;

    public AdCallbackHolderD(ScarRewardedAdHandler handler, ScarAdController owner) {
        super(0);
        this.adListener = new ScarRewardedAdLoadCallback(3, this);
        this.fullScreenCallback = new FullScreenCallback(3, this);
        this.handler = handler;
        this.owner = owner;
    }
}
