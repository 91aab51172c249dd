// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.vr1, a scorer of candidates (zza_6: the candidate's score).
package com.google.android.gms.internal.ads;

public interface vr1 {
    int zza_6(Object candidate);
}
