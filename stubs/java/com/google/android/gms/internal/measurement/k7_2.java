/*
 * Stand-in for the Google measurement SDK's flag group (Play services measurement is not served), under the
 * minified name the code calls: z and C are its long flags.
 */
package com.google.android.gms.internal.measurement;


public final class k7_2 {
    public static final FlagValue z = new FlagValue("measurement.k7.z", 0L);
    public static final FlagValue C = new FlagValue("measurement.k7.C", 0L);
}
