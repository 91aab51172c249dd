/*
 * Stand-in for the Google measurement SDK's configuration (Play services measurement is not served),
 * under the name the code calls: a flag's value for an app is its override, else its default.
 */
package app.dispatch2;

import java.util.HashMap;
import java.util.Map;

public class MeasurementConfig {
    /** Values set for an app, by app id and flag key. */
    public static class Overrides {
        public final Map<String, String> values = new HashMap<>();

        public String getFlag(String appId, String key) {
            return values.get(appId + "/" + key);
        }
    }

    public final Overrides overrides = new Overrides();

    private Object value(String appId, Flag flag) {
        return appId == null ? flag.get(null) : flag.get(overrides.getFlag(appId, flag.key));
    }

    public boolean isEnabled(String appId, Flag flag) {
        return Boolean.parseBoolean(String.valueOf(value(appId, flag)));
    }

    public Boolean getBoolean(String appId, Flag flag) {
        return isEnabled(appId, flag);
    }

    public Double getDouble(String appId, Flag flag) {
        return Double.valueOf(String.valueOf(value(appId, flag)));
    }

    public Long getLong(String appId, Flag flag) {
        return Long.valueOf(String.valueOf(value(appId, flag)));
    }
}
