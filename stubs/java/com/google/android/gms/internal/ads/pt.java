// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.pt, the SDK's logger (zze: debug, zzl: error).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class pt {
    private pt() { }

    public static void zze(String message) {
        Log.d("Ads", message);
    }

    public static void zzl(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
