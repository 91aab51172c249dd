/*
 * Pairs a kind 0 load callback, which only runs base methods, with a new empty rewarded callback.
 */
package ads.scar;

public final class ScarRewardedAdHolder {
    public final ScarRewardedAdLoadCallback adLoadCallback;
    public final ScarRewardedAdCallback rewardedCallback;

    public ScarRewardedAdHolder() {
        adLoadCallback = new ScarRewardedAdLoadCallback(0,this);
        rewardedCallback = new ScarRewardedAdCallback();
    }
}
