package com.lanterio.video.status.whatsapp;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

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
     * Puts the device on Wi-Fi (online) or on no network. Robolectric's networks carry no type
     * names, which the app reads, so they are named as a phone names them.
     */
    public static void online(boolean online) {
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = null;
        for (NetworkInfo info : manager.getAllNetworkInfo()) {
            boolean wifi = info.getType() == ConnectivityManager.TYPE_WIFI;
            ReflectionHelpers.setField(info, "mTypeName", wifi ? "WIFI" : "MOBILE");
            shadowOf(info).setConnectionStatus(online && wifi ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
            active = wifi ? info : active;
        }
        // getActiveNetworkInfo() (the search screens' check) answers the Wi-Fi network, connected or not.
        shadowOf(manager).setActiveNetworkInfo(active);
    }

    /**
     * Waits until the app's HTTP calls have all answered and their callbacks have run (no call for
     * 300 ms), so that no answer of this test lands in the next one's screens and static lists.
     */
    public static void settle() throws InterruptedException {
        okhttp3.Dispatcher calls = ((okhttp3.OkHttpClient) app.network.ApiClientProvider.getClient().callFactory()).dispatcher();
        long[] quietSince = {0};
        waitUntil(() -> {
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) {
                quietSince[0] = 0;
            } else if (quietSince[0] == 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return quietSince[0] > 0 && System.currentTimeMillis() - quietSince[0] > 300;
        });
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
