/*
 * Stand-in for the Google measurement SDK's flag group holder (Play services measurement is not served), under the
 * minified name the code calls: G supplies the k7_2 group.
 */
package com.google.android.gms.internal.measurement;


public final class i7_2 {
    public static final FlagGroupSupplier G = new FlagGroupSupplier(new k7_2());
}
