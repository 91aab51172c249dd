/*
 * Stand-in for a measurement SDK task (logEvent; Play services measurement is not served), under the
 * minified name the code calls: records the event in the client.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class u0_2 implements Runnable {
    final i1_2 client;
    final String name;
    final String origin;
    final Bundle params;
    final int kind;

    public u0_2(i1_2 client, String name, String origin, Bundle params, int kind) {
        this.client = client;
        this.name = name;
        this.origin = origin;
        this.params = params;
        this.kind = kind;
    }

    @Override
    public void run() {
        Bundle event = new Bundle();
        event.putString("name", name);
        event.putString("origin", origin);
        event.putBundle("params", params);
        synchronized (client.events) {
            client.events.add(event);
        }
    }
}
