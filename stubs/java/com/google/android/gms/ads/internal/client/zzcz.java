// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzcz, the ad inspector's close listener.
package com.google.android.gms.ads.internal.client;

public abstract class zzcz {
    public abstract void zze(zze error);
}
