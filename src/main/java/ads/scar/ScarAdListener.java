/*
 * One AdListener class serves several owners, and kind picks how owner is cast and which handler
 * receives each event. Kind 0 owners are ScarInterstitialHandlerHolder and kind 1 ListenerHolder;
 * kinds 2 and 3 are NativeAdLoader and BannerAdLoader, which are handled only on load failure. Any
 * kind without a case falls back on the base AdListener method.
 */
package ads.scar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.lanterio.video.status.whatsapp.AppData;
import app.ads2.BannerAdLoader;
import app.ads2.NativeAdLoader;
import scaradapter.AdLoadListener;
import talnenor.ListenerHolder;

public final class ScarAdListener extends AdListener {

    /**
     * Cast according to kind on every event; a mismatched kind and owner pair throws
     * ClassCastException inside the callback.
     */
    public final Object owner;



    @Override
    public void onAdLoaded() {
        // The handler is told first, then the load callback if one has been set; a null callback
        // is skipped, so a load with no caller callback still reaches the handler.
        switch (kind) {
            case 0: {
                ScarInterstitialHandlerHolder holder = (ScarInterstitialHandlerHolder) owner;
                holder.scarInterstitialClick.onAdLoaded();
                AdLoadListener callback = holder.callback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                break;
            }
            case 1: {
                ListenerHolder rewardHolder = (ListenerHolder) owner;
                rewardHolder.adHandler.onAdLoaded();
                AdLoadListener callback = rewardHolder.callback;
                if (callback != null) {
                    callback.onAdLoaded();
                }
                break;
            }
            default:
                super.onAdLoaded();
        }
    }

    public ScarAdListener(int k, Object o) {
        kind = k;
        owner = o;
    }

    /**
     * Fixed per instance; decides the branch in every callback.
     */
    public final int kind;

    /**
     * Called when an ad is clicked.
     */
    @Override
    public void onAdClicked() {
        switch (kind) {
            case 0:
                ((ScarInterstitialHandlerHolder) owner).scarInterstitialClick.onAdClicked();
                break;
            case 1:
                ListenerHolder rewardHolder = (ListenerHolder) owner;
                rewardHolder.adHandler.onAdClicked();
                break;
            default:
                super.onAdClicked();
        }
    }

    /**
     * Called when an ad closes an overlay that it displayed.
     */
    @Override
    public void onAdClosed() {
        switch (kind) {
            case 0:
                ((ScarInterstitialHandlerHolder) owner).scarInterstitialClick.onAdClosed();
                break;
            case 1:
                ListenerHolder rewardHolder = (ListenerHolder) owner;
                rewardHolder.adHandler.onAdClosed();
                break;
            default:
                super.onAdClosed();
        }
    }

    /**
     * Called when an ad request failed.
     *
     * @param loadAdError výsledek chyby ad
     */
    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // Kinds 0 and 1 pass the numeric error code and the error's text form to their handler.
        switch (kind) {
            case 0:
                ((ScarInterstitialHandlerHolder) owner).scarInterstitialClick.onAdFailedToLoad(
                        loadAdError.getCode(), loadAdError.toString());
                break;
            case 1:
                ListenerHolder rewardHolder = (ListenerHolder) owner;

                rewardHolder.adHandler.onAdFailedToLoad(
                        loadAdError.getCode(), loadAdError.toString());
                break;
            case 2:
                // Kind 2 calls the loader's inflateNativeAd only when AppData.itemList is non-null
                // and non-empty, AppData.trueFlag equals "true" ignoring case, and the loader's
                // container exists; trueFlag must be non-null by then. Otherwise the failure is
                // dropped.
                if (AppData.itemList!=null && AppData.trueFlag.equalsIgnoreCase("true")) {
                    NativeAdLoader loader = (NativeAdLoader) owner;
                    if (loader.nativeadlayout1!=null) {
                        if (!AppData.itemList.isEmpty()) {
                            loader.inflateNativeAd();
                        }
                    }
                }
                break;
            case 3:
                // Same conditions as kind 2, applied to a BannerAdLoader owner.
                if (AppData.itemList!=null && AppData.trueFlag.equalsIgnoreCase("true")) {

                    BannerAdLoader loader = (BannerAdLoader) owner;
                    if (loader.nativeadlayout1!=null) {
                        if (!AppData.itemList.isEmpty()) {
                            loader.inflateNativeAd();
                        }
                    }

                }
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
                break;
        }
    }

    /**
     * Called when an ad opens an overlay that covers the screen.
     */
    @Override
    public void onAdOpened() {
        switch (kind) {
            case 0:
                ((ScarInterstitialHandlerHolder) owner).scarInterstitialClick.onAdOpened();
                break;
            case 1:
                ListenerHolder rewardHolder = (ListenerHolder) owner;
                rewardHolder.adHandler.onAdOpened();
                break;
            default:
                super.onAdOpened();
        }
    }
}
