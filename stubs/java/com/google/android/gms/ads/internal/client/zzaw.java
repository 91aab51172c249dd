// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzaw, where the SDK records that a format falls back
// to its placeholder ad (a(context, format)); the stand-in only logs it.
package com.google.android.gms.ads.internal.client;

import android.content.Context;
import android.util.Log;

public final class zzaw {
    private zzaw() { }

    public static void a(Context context, String format) {
        Log.i("Ads", "Using placeholder " + format + " ad");
    }
}
