/*
 * Stand-in for the Google measurement SDK's flag group (Play services measurement is not served), under the
 * minified name the code calls: a is its boolean flag.
 */
package com.google.android.gms.internal.measurement;


public final class m8_2 {
    public static final FlagValue a = new FlagValue("measurement.m8.a", false);
}
