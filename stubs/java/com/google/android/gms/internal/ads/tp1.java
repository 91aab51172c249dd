// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.tp1, a media loader that loads in sequence (the SDK's bundled
// player): b(pos) re-evaluates the buffer, zzb() buffered position, zzc() next load position,
// m(pos) continues loading, zzp() is loading.
package com.google.android.gms.internal.ads;

public interface tp1 {
    void b(long positionUs);

    long zzb();

    long zzc();

    boolean m(long positionUs);

    boolean zzp();
}
