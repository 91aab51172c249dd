// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.ae, the SDK's flags (U8 is a boolean flag, off by default).
package com.google.android.gms.internal.ads;

public final class ae {
    public static final ae U8 = new ae(Boolean.FALSE);

    public final Object defaultValue;

    private ae(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
