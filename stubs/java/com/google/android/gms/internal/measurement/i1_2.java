/*
 * Stand-in for the Google measurement SDK client (zzef; Play services measurement is not served),
 * under the minified name the code calls: b(task) runs a task on its worker; the values it serves
 * (user properties, app ids, session timeout) are kept in memory.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class i1_2 {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<Bundle> events = new ArrayList<>();
    public final Map<String, Object> userProperties = new HashMap<>();
    public final Map<Integer, String> strings = new HashMap<>();
    public String userId;
    public Bundle consent = new Bundle();
    public long sessionTimeout = 1800000L;

    public void b(Runnable task) {
        worker.execute(task);
    }

    public List f(String origin, String pattern) {
        return new ArrayList<>(userProperties.keySet());
    }

    public Map g(String origin, String pattern, boolean includeInternal) {
        return new HashMap<>(userProperties);
    }

    public long d() {
        return sessionTimeout;
    }

    public int c(String origin) {
        return 25;
    }
}
