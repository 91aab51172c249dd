/*
 * Stand-in for the Google measurement SDK's log channel (zzes; not served), under the name the code
 * calls: writes the message and its arguments to logcat.
 */
package measure;

import android.util.Log;

import java.util.Arrays;

public class Sender {
    private final int priority;

    public Sender(int priority) {
        this.priority = priority;
    }

    public void send(String message, Object... args) {
        Log.println(priority, "FA", args.length == 0 ? message : message + " " + Arrays.toString(args));
    }
}
