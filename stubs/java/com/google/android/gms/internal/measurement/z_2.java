/*
 * Stand-in for the Google measurement SDK's parcel helper (Play services measurement is not served), under the
 * minified name the code calls: a is its class loader, c(parcel, value) writes a value that may be null.
 */
package com.google.android.gms.internal.measurement;


import android.os.Parcel;
import android.os.Parcelable;

public final class z_2 {
    public static final ClassLoader a = z_2.class.getClassLoader();

    public static void c(Parcel parcel, Parcelable value) {
        if (value == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        value.writeToParcel(parcel, 0);
    }
}
