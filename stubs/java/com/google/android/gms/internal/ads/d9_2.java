// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.d9_2, the InitializationStatus built from the adapters' statuses.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class d9_2 implements InitializationStatus {
    private final Map<String, AdapterStatus> statuses = new HashMap<>();

    public d9_2(List list) {
        if (list != null) {
            for (Object status : list) {
                statuses.put(String.valueOf(status), null);
            }
        }
    }

    @Override
    public Map<String, AdapterStatus> getAdapterStatusMap() {
        return statuses;
    }
}
