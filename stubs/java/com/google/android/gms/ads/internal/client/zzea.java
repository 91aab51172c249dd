// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzea, a banner's internal client: its video
// controller (d) and that controller's delegate (zzi()).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.VideoController;

public class zzea {
    public final VideoController d = new VideoController();
    private final zzdq delegate = new zzdq();

    public zzdq zzi() {
        return delegate;
    }
}
