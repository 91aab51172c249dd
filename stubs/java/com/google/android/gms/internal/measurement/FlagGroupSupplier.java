/*
 * Stand-in for the Google measurement SDK's supplier of a flag group (Play services measurement is not served), under the
 * minified name the code calls: zza() gives the group.
 */
package com.google.android.gms.internal.measurement;


public final class FlagGroupSupplier {
    private final Object group;

    public FlagGroupSupplier(Object group) {
        this.group = group;
    }

    public Object zza() {
        return group;
    }
}
