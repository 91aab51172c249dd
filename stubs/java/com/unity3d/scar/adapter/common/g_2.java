// Stand-in for Unity Ads (not served): the SCAR adapter base (com.unity3d.scar.adapter.common.g_2,
// the name the code calls): its signals collector `a`, the ads it has loaded by placement id, and
// the handler its errors go to.
package com.unity3d.scar.adapter.common;

import com.unity3d.scar.adapter.common.signals.ISignalsCollector;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class g_2 {
    public ISignalsCollector a;
    public final Map<String, Object> loadedAds = new ConcurrentHashMap<>();
    public final c_2 adsErrorHandler;

    public g_2(c_2 adsErrorHandler) {
        this.adsErrorHandler = adsErrorHandler;
    }
}
