/*
 * Unity SCAR adapter glue: the answer of QueryInfo.generate for one placement, handed to its
 * AdLoader.
 */
package app.ads.gma;

import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.ads.query.QueryInfoGenerationCallback;

import work.AdLoader;

public final class ScarQueryInfoCallback extends QueryInfoGenerationCallback {
    public final String placementId;
    public final AdLoader loader;
    public final int kind;

    public ScarQueryInfoCallback(String placementId, AdLoader loader, int kind) {
        this.placementId = placementId;
        this.loader = loader;
        this.kind = kind;
    }

    @Override
    public void onSuccess(QueryInfo queryInfo) {
        loader.onQueryInfo(placementId, queryInfo);
    }

    @Override
    public void onFailure(String errorMessage) {
        loader.onError(errorMessage);
    }
}
