/*
 * Stand-in for the Google measurement SDK's stored preferences (zzfi; not served), under the name the
 * code calls: the last deep-link event and its time.
 */
package measure;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

public class Session {
    public final AtomicReference<String> lastEvent = new AtomicReference<>();
    public final AtomicLong lastEventTime = new AtomicLong();
}
