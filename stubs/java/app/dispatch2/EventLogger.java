/*
 * Stand-in for the Google measurement SDK's event logger (Play services measurement is not served),
 * under the name the code calls: keeps the events and user properties it is given.
 */
package app.dispatch2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class EventLogger {
    public final Object host;
    public final ServiceContext context;
    public final List<Bundle> events = new ArrayList<>();
    public final Bundle userProperties = new Bundle();

    public EventLogger(Object host, ServiceContext context) {
        this.host = host;
        this.context = context;
    }

    public void logEvent(long timestamp, Bundle params, String origin, String name) {
        Bundle event = new Bundle(params);
        event.putString("_o", origin);
        event.putString("_n", name);
        event.putLong("_t", timestamp);
        events.add(event);
    }

    public void setUserProperty(long timestamp, Object value, String origin, String name) {
        userProperties.putString(name, String.valueOf(value));
    }

    public static void reportMissingAppId(ServiceContext context) {
        ServiceContext.checkInitialized(context);
    }
}
