/*
 * Stand-in for the Google measurement SDK's flag group holder (Play services measurement is not served), under the
 * minified name the code calls: G is the holder, F supplies the m8_2 group.
 */
package com.google.android.gms.internal.measurement;


public final class k8 {
    public static final k8 G = new k8();
    public final FlagGroupSupplier F = new FlagGroupSupplier(new m8_2());
}
