// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzba, the SDK's flag store (zzc(): the store; a(flag): its value).
// The stand-in has no server flags, so every flag has its default value.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.internal.ads.ae;

public final class zzba {
    private static final zzba instance = new zzba();

    private zzba() { }

    public static zzba zzc() {
        return instance;
    }

    public Object a(ae flag) {
        return flag.defaultValue;
    }
}
