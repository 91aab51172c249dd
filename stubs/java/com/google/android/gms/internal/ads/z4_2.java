// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.z4_2, a listener of b5_2 events (f).
package com.google.android.gms.internal.ads;

public interface z4_2 {
    void f(b5_2 event);
}
