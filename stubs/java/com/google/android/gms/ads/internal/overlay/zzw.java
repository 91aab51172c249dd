// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.overlay.zzw, an ad overlay's state: the overlay's id (a),
// its pending data (b), whether it is open (e); a(event, params) reports an overlay event.
package com.google.android.gms.ads.internal.overlay;

import android.util.Log;

import java.util.Map;

public class zzw {
    public String a;
    public Object b;
    public boolean e;

    public void a(String event, Map params) {
        Log.d("Ads", event + " " + params);
    }
}
