/*
 * Stand-in for the Google measurement SDK's logger (zzeu) (not served), under the name the code calls: warn and info channels to logcat.
 */
package measurement;

import android.util.Log;

public class ServiceLogger {
    public static final class Channel {
        private final int priority;

        Channel(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void log(String message, Object arg) {
            Log.println(priority, "FA", message + ": " + arg);
        }
    }

    public final Channel warnLogger = new Channel(Log.WARN);
    public final Channel infoLogger = new Channel(Log.INFO);
    // Added by LIB1 (app.dispatch2.CallbackHolder's session code logs on it).
    public final Channel verbose = new Channel(Log.VERBOSE);
}
