// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzce, the client API that creates ads (zzo: a rewarded ad).
package com.google.android.gms.ads.internal.client;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.am;

import wrapping.WrappedObject;

public interface zzce {
    IBinder zzo(WrappedObject context, String adUnitId, am adRequest, int version) throws RemoteException;
}
