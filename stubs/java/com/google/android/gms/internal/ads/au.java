// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.au, a receiver of b5_2 events (d): it keeps the last one.
package com.google.android.gms.internal.ads;

public class au {
    public b5_2 lastEvent;

    public void d(b5_2 event) {
        lastEvent = event;
    }
}
