/*
 * Owns one load callback bound to this hub and one rewarded-ad callback, both created once per
 * hub.
 */
package talnenor;

import ads.scar.ScarRewardedAdLoadCallback;
import ads.scar.ScarRewardedAdCallback;

public final class EventHub
{
    public final ScarRewardedAdLoadCallback listener = new ScarRewardedAdLoadCallback(1, this);
    public final ScarRewardedAdCallback tracker = new ScarRewardedAdCallback();

    public EventHub()
    {
    }
}
