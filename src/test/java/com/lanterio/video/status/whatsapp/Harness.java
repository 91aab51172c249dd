package com.lanterio.video.status.whatsapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import backend.BackendServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Test and start support: one backend replacement per run, and waiting on the main looper. */
public final class Harness {
    private static BackendServer backend;

    /** The backend replacement, started once, with the native getters' settings pointing at it. */
    public static synchronized BackendServer backend() throws Exception {
        if (backend == null) {
            backend = BackendServer.start();
        }
        backend.configureEndpoints();
        return backend;
    }

    /**
     * Runs the main looper, 100 ms of the app's clock a step, letting network threads answer, until
     * the condition holds (10 s at most).
     */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
