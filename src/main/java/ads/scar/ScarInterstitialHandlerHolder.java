/*
 * Connects one interstitial's events to its handler and to the current load callback through a
 * kind 0 ScarAdListener that points back at this holder.
 */
package ads.scar;

import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import scaradapter.AdLoadListener;

public final class ScarInterstitialHandlerHolder {
    /**
     * Replaced on each startLoad; null until the first load.
     */
    public AdLoadListener callback;
    public final ScarInterstitialAdHandler scarInterstitialClick;
    public final ScarAdListener listener = new ScarAdListener(0,this);

    public ScarInterstitialHandlerHolder(ScarInterstitialAdHandler scarInterstitialAdHandler) {
        scarInterstitialClick = scarInterstitialAdHandler;
    }

    public ScarAdListener getListener() {
        return listener;
    }

    public void setCallback(AdLoadListener loadListener) {
        this.callback = loadListener;
    }
}
