// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.rx0, an ad overlay event: its code (a) and the overlay's id (b).
package com.google.android.gms.internal.ads;

public class rx0 {
    public final int a;
    public final String b;

    public rx0(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
