/*
 * Builds a rewarded ad object for the RemoteAdCall base by one of three paths: a local
 * placeholder, a call on a client API passed in, or a creator binder loaded by class name from a
 * remote module. All three use the context, ad unit id and request fixed at construction, and the
 * two API paths pass the same integer constant. The remote path returns null instead of throwing
 * when loading fails or when a remote call raises RemoteException.
 */
package app.ads.callbacks;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzaw;
import com.google.android.gms.ads.internal.client.zzce;
import com.google.android.gms.ads.internal.client.zzfc;
import com.google.android.gms.internal.ads.am;
import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.fr;
import com.google.android.gms.internal.ads.pt;
import com.google.android.gms.internal.ads.rt;
import com.google.android.gms.internal.ads.zq;

import modules.RemoteModuleLoader;

public final class RewardedAdCreator extends RemoteAdCall {

    public final Context context;
    public final String adUnitId;
    public final am adRequest;

    @Override
    public final Object createPlaceholderAd() {
        // Before a placeholder is returned, zzaw.a is called with the context and the "rewarded"
        // tag.
        zzaw.a(this.context, "rewarded");
        return new zzfc();
    }

    @Override
    public final Object createRewardedAd(zzce clientApi) throws RemoteException {
        // The context is wrapped in WrappedObject so it can be passed through the client
        // interface.
        return clientApi.zzo(new wrapping.WrappedObject(this.context), this.adUnitId, this.adRequest, 231004000);
    }

    @Override
    public final Object createRemoteRewardedAd() {
        String unitId = this.adUnitId;
        am request = this.adRequest;
        Context ctx = this.context;
        fr creator = null;
        br rewardedAd = null;
        // Load the rewarded ad creator from the remote module; failures are logged and yield no ad
        try {
            IBinder creatorBinder = RemoteModuleLoader.forContext(ctx).loadBinder("com.google.android.gms.ads.rewarded.ChimeraRewardedAdCreatorImpl");
            if (creatorBinder == null) {
                return null;
            } else {
                // queryLocalInterface yields the in-process implementation when one exists;
                // otherwise an fr proxy is built around the raw binder.
                IInterface creatorInterface = creatorBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAdCreator");
                if (creatorInterface instanceof fr) {
                    creator = (fr) creatorInterface;
                } else {
                    creator = new fr(creatorBinder);
                }
            }
        } catch (Exception exception) {
            // Any exception while loading the module, not only RemoteException, is logged and ends
            // the call with null.
            pt.zzl("#007 Could not call remote method.", new rt(exception));
            return null;
        }
        try {
            IBinder adBinder = creator.zze(new wrapping.WrappedObject(ctx), unitId, request, 231004000);
            // A null binder from the creator means no ad, and null is returned without logging.
            if (adBinder == null) {
                return null;
            }
            // The ad binder gets the same choice: an in-process br is used directly, otherwise zq
            // wraps the binder.
            IInterface adInterface = adBinder.queryLocalInterface("com.google.android.gms.ads.internal.rewarded.client.IRewardedAd");
            if (adInterface instanceof br) {
                rewardedAd = (br) adInterface;
            } else {
                rewardedAd = new zq(adBinder);
            }
            return rewardedAd;
        } catch (RemoteException e) {
            pt.zzl("#007 Could not call remote method.", e);
            return null;
        }
    }

    public RewardedAdCreator(Context context, String adUnitId, am adRequest) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
    }
}
