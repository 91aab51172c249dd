/*
 * Adds nothing; every RewardedAdCallback method keeps its base behaviour.
 */
package ads.scar;

import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public final class ScarRewardedAdCallback extends RewardedAdCallback {
}
