/*
 * Stand-in for a measurement SDK task (setConsent; Play services measurement is not served), under
 * the minified name the code calls.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class t0_2 implements Runnable {
    final i1_2 client;
    final Bundle consent;
    final int kind;

    public t0_2(i1_2 client, Bundle consent, int kind) {
        this.client = client;
        this.consent = consent;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.consent.putAll(consent);
    }
}
