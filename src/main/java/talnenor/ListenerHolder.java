/*
 * Pairs one ad listener, built with a reference to this holder, with the interstitial handler and
 * the most recently set load callback, which stays null until setCallback runs.
 */
package talnenor;

import ads.scar.ScarAdListener;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import scaradapter.ScarLoadListener;

public final class ListenerHolder {

	public final ScarInterstitialAdHandler adHandler;

	public final ScarAdListener listener = new ScarAdListener(1, this);
	public ScarLoadListener callback;

	public ListenerHolder(ScarInterstitialAdHandler handler) {
		adHandler = handler;
	}

	public final ScarAdListener getListener() {
		return listener;
	}

	public final void setCallback(ScarLoadListener adLoadCallback) {
		this.callback = adLoadCallback;
	}

}
