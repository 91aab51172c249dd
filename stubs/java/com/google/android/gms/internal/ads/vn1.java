// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.vn1, a codec of the bundled player (b: its MIME type;
// h(format, exact): whether it can play the format).
package com.google.android.gms.internal.ads;

public class vn1 {
    public String b;

    public boolean h(g4_2 format, boolean exact) {
        return b != null && b.equals(format.k);
    }
}
