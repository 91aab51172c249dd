/*
 * Shared load step for ad loaders: loadAd turns the stored QueryInfo and the config's ad string
 * into an AdRequest and hands it, with the caller's listener, to the subclass's startLoad. Without
 * a QueryInfo no request is built and the failure goes to loadListener.handleError instead.
 */
package ads.scar;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.AdInfo;
import com.google.android.gms.ads.query.QueryInfo;
import scaradapter.AdLoadListener;
import scaradapter.AdPlacementConfig;
import scaradapter.ShowableAd;

public abstract class BaseScarAdLoader implements ShowableAd {
    public final AdPlacementConfig adConfig;
    public final QueryInfo queryInfo;
    public final com.unity3d.scar.adapter.common.c_2 loadListener;

    public BaseScarAdLoader(Context context, AdPlacementConfig adConfig, QueryInfo queryInfo, com.unity3d.scar.adapter.common.c_2 loadListener) {
        this.adConfig = adConfig;
        this.queryInfo = queryInfo;
        this.loadListener = loadListener;
    }

    public final void loadAd(AdLoadListener listener) {
        AdPlacementConfig config = this.adConfig;
        QueryInfo info = this.queryInfo;
        // A null queryInfo means no request can carry ad info, so only the error path runs and
        // startLoad is never called.
        if (info != null) {
            startLoad(new AdRequest.Builder().setAdInfo(new AdInfo(info, config.getAdString())).build(), listener);
        } else {
            loadListener.handleError(com.unity3d.scar.adapter.common.a_2.b(config));
        }
    }

    public abstract void startLoad(AdRequest adRequest, AdLoadListener listener);
}
