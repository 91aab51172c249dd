/*
 * Stand-in for the Google measurement SDK's flag group interface (Play services measurement is not served), under the
 * minified name the code calls.
 */
package com.google.android.gms.internal.measurement;


public interface ba_2 {
}
