/*
 * Stand-in for the Google measurement SDK's persisted settings (Play services measurement is not
 * served), under the name the code calls, kept in memory: whether a new session must start, the
 * last activity time, the session id and the install referrer.
 */
package app.dispatch2;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class MeasurementPrefs {
    /** The SDK's default session timeout, 30 minutes. */
    public long sessionTimeoutMillis = 30 * 60 * 1000L;
    public final AtomicBoolean startNewSession = new AtomicBoolean(false);
    public final AtomicLong lastActivityTime = new AtomicLong(0L);
    public final AtomicLong sessionId = new AtomicLong(0L);
    public final AtomicReference<String> referrer = new AtomicReference<>();

    public boolean isSessionExpired(long timestamp) {
        return timestamp - lastActivityTime.get() > sessionTimeoutMillis;
    }
}
