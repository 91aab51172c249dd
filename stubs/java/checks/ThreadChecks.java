/*
 * Stand-in for Google Play services' Preconditions.checkHandlerThread (not served), under the name
 * the sign-in glue calls.
 */
package checks;

import android.os.Handler;
import android.os.Looper;

public final class ThreadChecks {
    public static void checkHandlerThread(Handler handler) {
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
