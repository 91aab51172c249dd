/*
 * Handles the ad inspector close event by fetching the close listener held by zzej.zzf() and
 * calling it. The internal zze error is converted into a public AdInspectorError first.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.AdInspectorError;
import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.internal.client.zzcz;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzej;

public final class AdInspectorCallback
extends zzcz {
    // Only kind 0 forwards the close event to the registered listener
    public final int kind;

    @Override
    public final void zze(zze error) {
        // Any kind other than 0 returns at once without reading the listener.
        switch (this.kind) {
            default: {
                return;
            }
            case 0: 
        }
        OnAdInspectorClosedListener onAdInspectorClosedListener = zzej.zzf().g;
        if (onAdInspectorClosedListener != null) {
            // A null error reaches the listener as null; otherwise its three fields are copied
            // into a new AdInspectorError.
            AdInspectorError adInspectorError = error == null ? null : new AdInspectorError(error.zza, error.zzb, error.zzc);
            onAdInspectorClosedListener.onAdInspectorClosed(adInspectorError);
            return;
        }
    }

    public AdInspectorCallback(int kind) {
        super();
        this.kind = kind;
    }

}
