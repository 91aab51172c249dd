// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.fr, the proxy to a remote rewarded ad creator (zze: create
// one). The stand-in has no remote side, so it creates none.
package com.google.android.gms.internal.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import wrapping.WrappedObject;

public class fr implements IInterface {
    private final IBinder remote;

    public fr(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public IBinder zze(WrappedObject context, String adUnitId, am adRequest, int version) throws RemoteException {
        return null;
    }
}
