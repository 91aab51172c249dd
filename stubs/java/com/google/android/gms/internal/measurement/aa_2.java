/*
 * Stand-in for the Google measurement SDK's flag group holder (Play services measurement is not served), under the
 * minified name the code calls: G is the holder, F supplies the ca_2 group.
 */
package com.google.android.gms.internal.measurement;


public final class aa_2 {
    public static final aa_2 G = new aa_2();
    public final FlagGroupSupplier F = new FlagGroupSupplier(new ca_2());
}
