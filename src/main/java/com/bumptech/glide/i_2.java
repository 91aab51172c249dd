/*
 * Unity SCAR adapter glue under the minified name its callers use (not a Glide class): the signals
 * storage, the QueryInfo generated for each placement, kept for the ad loads that follow.
 */
package com.bumptech.glide;

import com.google.android.gms.ads.query.QueryInfo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class i_2 {
    public final int kind;
    public final Map<String, QueryInfo> queryInfos = new ConcurrentHashMap<>();

    public i_2(int kind) {
        this.kind = kind;
    }

    public void put(String placementId, QueryInfo queryInfo) {
        queryInfos.put(placementId, queryInfo);
    }

    public QueryInfo get(String placementId) {
        return queryInfos.get(placementId);
    }
}
