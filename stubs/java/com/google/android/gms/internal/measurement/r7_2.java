/*
 * Stand-in for the Google measurement SDK's flag group holder (Play services measurement is not served), under the
 * minified name the code calls: G is the holder, F supplies its group.
 */
package com.google.android.gms.internal.measurement;


public final class r7_2 {
    public static final r7_2 G = new r7_2();
    public final FlagGroupSupplier F = new FlagGroupSupplier(new Object());
}
