/*
 * Unity SCAR adapter glue: where a placement's SCAR query ends up. A generated QueryInfo is kept in
 * the signals storage and its query added to the signals result; a failure becomes the result's
 * error. Either way the request leaves the dispatch group.
 */
package work;

import com.bumptech.glide.i_2;
import com.google.android.gms.ads.query.QueryInfo;
import com.google.android.gms.internal.ads.yo0;

import app.signin.SignalListener;

public final class AdLoader {
    public final yo0 dispatchGroup;
    public final i_2 storage;
    public final SignalListener result;
    public final int kind;
    public final int flags;

    public AdLoader(yo0 dispatchGroup, i_2 storage, SignalListener result, int kind, int flags) {
        this.dispatchGroup = dispatchGroup;
        this.storage = storage;
        this.result = result;
        this.kind = kind;
        this.flags = flags;
    }

    public void onQueryInfo(String placementId, QueryInfo queryInfo) {
        storage.put(placementId, queryInfo);
        result.addToMap(placementId, queryInfo.getQuery());
        dispatchGroup.leave();
    }

    public void onError(String errorMessage) {
        result.setErrorMessage(errorMessage);
        dispatchGroup.leave();
    }
}
