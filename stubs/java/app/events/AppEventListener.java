// Stand-in for Firebase Crashlytics (not served): the receiver of analytics events that
// Crashlytics records (AnalyticsEventReceiver), under the name the code calls.
package app.events;

import android.os.Bundle;

public interface AppEventListener {
    void onEvent(Bundle params);
}
