// Stand-in for Unity Ads (not served): the SCAR ad as the older adapter's code names it: load, then show.
package scaradapter;

import android.app.Activity;

public interface ShowableAd {
    void loadAd(AdLoadListener listener);

    void show(Activity activity);
}
