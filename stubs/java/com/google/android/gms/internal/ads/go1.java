// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.go1, a component with a release step (zza).
package com.google.android.gms.internal.ads;

public interface go1 {
    void zza();
}
