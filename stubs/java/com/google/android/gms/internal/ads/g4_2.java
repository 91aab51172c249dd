// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.g4_2, a media format of the bundled player (k: its MIME type).
package com.google.android.gms.internal.ads;

public class g4_2 {
    public String k;
}
