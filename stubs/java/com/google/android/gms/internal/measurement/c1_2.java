/*
 * Stand-in for a measurement SDK task (logEvent with origin; Play services measurement is not
 * served), under the minified name the code calls: records the event in the client.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class c1_2 extends u0_2 {
    public c1_2(i1_2 client, String name, String origin, Bundle params) {
        super(client, name, origin, params, 1);
    }
}
