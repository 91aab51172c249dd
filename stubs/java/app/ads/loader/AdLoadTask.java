// Stand-in for Unity Ads (not served): the SCAR adapter's ad-load task (the code's name). It holds
// the adapter, the ad's metadata and the ad it loads; the load listener it is given keeps the ad
// in the adapter's loadedAds under its placement id once loaded.
package app.ads.loader;

import com.unity3d.scar.adapter.common.g_2;

import scaradapter.ScarAdMetadata;

public final class AdLoadTask {
    public final g_2 factory;
    public final ScarAdMetadata metadata;
    public final Object controller;

    public AdLoadTask(g_2 factory, ScarAdMetadata metadata, Object controller) {
        this.factory = factory;
        this.metadata = metadata;
        this.controller = controller;
    }
}
