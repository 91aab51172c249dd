// Stand-in for Unity Ads (not served): the SCAR adapter's ads error
// (com.unity3d.scar.adapter.common.a_2, the name the code calls): a(..) = ad not loaded,
// b(..) = no query info for the ad.
package com.unity3d.scar.adapter.common;

import scaradapter.ScarAdMetadata;

public final class a_2 {
    public final String code;
    public final String message;

    public a_2(String code, String message) {
        this.code = code;
        this.message = message;
    }

    public static a_2 a(ScarAdMetadata metadata) {
        return new a_2("NO_AD_ERROR", "Cannot show ad that is not loaded for placement " + metadata.getPlacementId());
    }

    public static a_2 b(ScarAdMetadata metadata) {
        return new a_2("QUERY_NOT_FOUND_ERROR", "Missing queryInfoMetadata for ad " + metadata.getPlacementId());
    }

    @Override
    public String toString() {
        return code + ": " + message;
    }
}
