/*
 * Stand-in for the Google measurement SDK's flag list (Play services measurement is not served),
 * under the name the code calls: the flags the code reads and the list of all of them.
 */
package app.dispatch2;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class FlagRegistry {
    public static final Flag RESET_ON_SESSION_TIMEOUT = new Flag("measurement.reset_on_session_timeout", false);
    public static final Flag AIB_PARAM = new Flag("measurement.aib_param", false);
    public static final Flag SESSION_REFERRER = new Flag("measurement.session_referrer", false);
    public static final Flag ENABLE_FLAG = new Flag("measurement.test.enabled", false);
    public static final Flag STRING_FLAG = new Flag("measurement.test.string_flag", "");
    public static final Flag BOOLEAN_FLAG = new Flag("measurement.test.boolean_flag", false);
    public static final Flag LONG_FLAG = new Flag("measurement.test.long_flag", 0L);
    public static final Flag DOUBLE_FLAG = new Flag("measurement.test.double_flag", 0.0);
    public static final List flags = Collections.unmodifiableList(Arrays.asList(RESET_ON_SESSION_TIMEOUT,
            AIB_PARAM, SESSION_REFERRER, ENABLE_FLAG, STRING_FLAG, BOOLEAN_FLAG, LONG_FLAG, DOUBLE_FLAG));

    private FlagRegistry() {
    }
}
