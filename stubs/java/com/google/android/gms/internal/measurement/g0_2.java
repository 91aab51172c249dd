/*
 * Stand-in for the measurement SDK's result receiver (zzbz; Play services measurement is not
 * served), under the minified name the code calls: send(value) hands a string to the waiting
 * caller; await(ms) waits for it at most that long.
 */
package com.google.android.gms.internal.measurement;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class g0_2 {
    private final CountDownLatch done = new CountDownLatch(1);
    private volatile String value;

    public void send(String value) {
        this.value = value;
        done.countDown();
    }

    public String await(long waitMs) {
        try {
            done.await(waitMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return value;
    }
}
