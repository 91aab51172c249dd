/*
 * Stand-in for the Google measurement SDK's flag group (Play services measurement is not served), under the
 * minified name the code calls: b() gives its boolean flag.
 */
package com.google.android.gms.internal.measurement;


public final class u9_2 {
    public static final FlagValue a = new FlagValue("measurement.u9.a", false);

    public static boolean b() {
        return (Boolean) a.b();
    }
}
