/*
 * Rewarded counterpart of the interstitial wrapper: it stores a Unity SCAR rewarded handler and
 * its controller and builds three listeners that point back at itself, each created with its own
 * type number.
 */
package app.ads.listener;

import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import ads.scar.ScarRewardedAdLoadCallback;

import app.dispatch2.SwitchCallback;

public final class ScarRewardedAdWrapper
extends ScarAdWrapperBase {
    public final ScarRewardedAdLoadCallback adListener;
    public final FullScreenCallback fullScreenCallback;
    public final SwitchCallback fullScreenListener;
    public final ScarRewardedAdHandler handler;
    public final ScarAdController owner;

    public ScarRewardedAdWrapper(ScarRewardedAdHandler scarRewardedAdHandler, ScarAdController scarAdController) {
        super(0);
        this.adListener = new ScarRewardedAdLoadCallback(2, this);
        this.fullScreenListener = new SwitchCallback(11, this);
        // Type 1 selects the FullScreenCallback branches that cast this wrapper and forward events
        // to its rewarded handler.
        this.fullScreenCallback = new FullScreenCallback(1, this);
        this.handler = scarRewardedAdHandler;
        this.owner = scarAdController;
    }
}
