/*
 * Stand-in for the Google measurement SDK's client API (AppMeasurementSdk's zza; Play services
 * measurement is not served), under the name app.analytics.MeasurementBridge implements.
 */
package app.dispatch2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface MeasurementApi {
    void logEvent(String event, Bundle params, String origin);

    void logEventWithOrigin(String event, Bundle params, String origin);

    List getUserProperties(String origin, String pattern);

    Map getUserPropertyMap(String origin, String pattern, boolean includeInternal);

    void setUserId(String origin);

    void resetSession(String origin);

    long getSessionTimeout();

    String getAppInstanceId();

    int getMaxUserProperties(String origin);

    String getGmpAppId();

    String getSessionId();

    String getCurrentScreenName();

    void setConsent(Bundle consent);
}
