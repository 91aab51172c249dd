/*
 * Stand-in for the Google measurement SDK's flag value (Play services measurement is not served), under the
 * minified name the code calls: b() gives the flag's value, its default here.
 */
package com.google.android.gms.internal.measurement;


public final class FlagValue {
    public final String name;
    private final Object defaultValue;

    public FlagValue(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public Object b() {
        return defaultValue;
    }
}
