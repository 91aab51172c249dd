/*
 * Stand-in for the bundled player's frame-release display helper (Google Mobile Ads internals, not
 * served), under the name the code calls: keeps the display's refresh rate.
 */
package display;

import android.view.Display;

public final class DisplayTracker {
    public float refreshRate;

    public static void onDisplayChanged(DisplayTracker tracker, Display display) {
        if (display != null) {
            tracker.refreshRate = display.getRefreshRate();
        }
    }
}
