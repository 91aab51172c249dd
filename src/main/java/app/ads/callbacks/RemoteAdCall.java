/*
 * Google Mobile Ads SDK glue: the three ways the SDK can create an ad object, implemented per ad
 * format: a local placeholder, through the client API, or through the ad creator of a remote module.
 */
package app.ads.callbacks;

import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzce;

public abstract class RemoteAdCall {
    public abstract Object createPlaceholderAd();

    public abstract Object createRewardedAd(zzce clientApi) throws RemoteException;

    public abstract Object createRemoteRewardedAd();
}
