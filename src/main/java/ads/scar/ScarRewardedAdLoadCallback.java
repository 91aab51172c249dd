/*
 * Rewarded-ad load callback shared by two owner types chosen by kind: 2 means a
 * ScarRewardedAdWrapper target and 3 an AdCallbackHolderD. On success handleAdLoaded
 * notifies the handler, attaches the owner's full-screen callback to the ad, stores the ad on the
 * owner and then calls any load callback. On failure the handler gets the error code and text.
 * Other kinds only run the base methods.
 */
package ads.scar;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import app.ads.rewarded.AdCallbackHolderD;
import app.ads.listener.ScarRewardedAdWrapper;

public final class ScarRewardedAdLoadCallback extends RewardedAdLoadCallback {

    public final Object target;

    /**
     * Called when an ad request loaded an ad.
     *
     * @param rewardedAd výsledné načtení reklamy
     */
    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        switch (kind) {
            case 2:
                handleAdLoaded(rewardedAd);
                break;
            case 3:
                handleAdLoaded(rewardedAd);
                break;
            default:
                super.onAdLoaded(rewardedAd);
        }

    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        // For both handled kinds the base method runs before the handler.
        switch (kind) {
            case 2:
                super.onAdFailedToLoad(loadAdError);
                ScarRewardedAdWrapper rewardedAdWrapper = (ScarRewardedAdWrapper) target;

                rewardedAdWrapper.handler.onAdFailedToLoad(
                        loadAdError.getCode(), loadAdError.toString());
                break;
            case 3:
                super.onAdFailedToLoad(loadAdError);
                AdCallbackHolderD adCallbackHolders = (AdCallbackHolderD) target;

                adCallbackHolders.handler.onAdFailedToLoad(
                        loadAdError.getCode(), loadAdError.toString());
                break;
            default:
                super.onAdFailedToLoad(loadAdError);
        }
    }

    public ScarRewardedAdLoadCallback(int i, Object target) {
        kind = i;
        this.target = target;
    }

    public final int kind;

    /**
     * Any kind other than 2 takes the AdCallbackHolderD branch; onAdLoaded calls this only
     * for kinds 2 and 3.
     */
    public final void handleAdLoaded(RewardedAd rewardedAd) {
        switch (kind) {
            case 2: {
                super.onAdLoaded(rewardedAd);
                ScarRewardedAdWrapper scarRewardedAd = (ScarRewardedAdWrapper) target;
                scarRewardedAd.handler.onAdLoaded();

                // The full-screen callback is attached before the ad is placed on owner, so
                // whoever shows it from there already gets its events.
                rewardedAd.setFullScreenContentCallback(scarRewardedAd.fullScreenCallback);
                scarRewardedAd.owner.rewardedAd = rewardedAd;

                // The load callback is optional and runs last, so the stored ad is already in
                // place when it runs.
                if (scarRewardedAd.callback != null) {
                    scarRewardedAd.callback.onAdLoaded();
                }
                break;
            }
            default: {
                super.onAdLoaded(rewardedAd);
                AdCallbackHolderD adCallbackHolder = (AdCallbackHolderD) target;
                adCallbackHolder.handler.onAdLoaded();

                rewardedAd.setFullScreenContentCallback(adCallbackHolder.fullScreenCallback);
                adCallbackHolder.owner.rewardedAd = rewardedAd;

                if (adCallbackHolder.callback != null) {
                    adCallbackHolder.callback.onAdLoaded();
                }
                break;
            }
        }
    }


}
