// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.zq, the proxy to a remote rewarded ad.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public class zq implements br {
    private final IBinder remote;

    public zq(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
