/*
 * Stand-in for a measurement SDK task (kind 1 setUserId, 0 reset session; Play services measurement
 * is not served), under the minified name the code calls.
 */
package com.google.android.gms.internal.measurement;

public class w0_2 implements Runnable {
    final i1_2 client;
    final String value;
    final int kind;

    public w0_2(i1_2 client, String value, int kind) {
        this.client = client;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            client.userId = value;
        } else {
            client.strings.remove(4);
        }
    }
}
