/*
 * Stand-in for the Google measurement SDK's measurement service (Play services measurement is not
 * served), under the name the code calls: its preferences, logger, event logger, configuration and
 * app-id provider, and the checks it makes on its components.
 */
package app.dispatch2;

import measurement.ServiceLogger;

public class MeasurementService {
    /** Gives the app id and hears that a session expired. */
    public static class IdProvider {
        public String appId;
        public int expiredSessions;

        public String getAppId() {
            return appId;
        }

        public void onSessionExpired() {
            expiredSessions++;
        }
    }

    public final MeasurementPrefs preferences = new MeasurementPrefs();
    public final ServiceLogger logger = new ServiceLogger();
    public final EventLogger eventLogger;
    public final MeasurementConfig config = new MeasurementConfig();
    private final IdProvider idProvider = new IdProvider();
    public boolean enabled = true;

    public MeasurementService(ServiceContext context) {
        this.eventLogger = new EventLogger(this, context);
    }

    public IdProvider idProvider() {
        return idProvider;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public static void checkComponent(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void checkReady(Object component) {
        checkComponent(component);
    }

    public static void checkInitializedComponent(Object component) {
        checkComponent(component);
    }
}
