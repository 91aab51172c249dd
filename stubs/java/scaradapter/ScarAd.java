// Stand-in for Unity Ads (not served): the SCAR adapter's ad (IScarAd): load, then show.
package scaradapter;

import android.app.Activity;

public interface ScarAd {
    void load(ScarLoadListener listener);

    void show(Activity activity);
}
