/*
 * Stand-in for the Google measurement SDK's context (zzgd; not served), under the name the code calls:
 * logger channels, worker, stored session, clock and settings.
 */
package measure;

import java.util.HashMap;
import java.util.Map;

public class Engine {
    public static final class Options {
        public final Map<String, Long> values = new HashMap<>();

        public long getLong(String appId, String flag) {
            Long value = values.get(flag);
            return value == null ? 10000L : value;
        }
    }

    public final Channels config = new Channels();
    public final Recorder recorder = new Recorder();
    public final Session session = new Session();
    public final Object clock = new Object();
    public final Options options = new Options();
    public boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public static void requireNonNull(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireInitialized(Object component) {
        requireNonNull(component);
    }
}
