/*
 * Stand-in for Firebase Crashlytics' analytics event receiver (not served), under the name the merged
 * DispatchWrapper implements.
 */
package analytics;

import android.os.Bundle;

public interface MenuListener {
    void logAnalyticsEvent(Bundle params, String name);
}
