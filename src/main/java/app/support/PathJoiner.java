package app.support;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.i1_2;

/**
 * Asks the measurement client for one of its strings (0 GMP app id, 1 app instance id, 3 current
 * screen, 4 session id) and waits up to waitMs for the answer; null when none came.
 */
public final class PathJoiner {
    public static String requestString(i1_2 service, g0_2 receiver, int code, long waitMs) {
        service.b(() -> receiver.send(service.strings.get(code)));
        return receiver.await(waitMs);
    }
}
