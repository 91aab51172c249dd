/*
 * Passes ad load results on to the zzaz base, first handing client.zzi() to client.d.zzb on both
 * success and failure, so that step always happens before the base class handles the outcome.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.internal.client.zzaz;
import com.google.android.gms.ads.internal.client.zzea;

public final class AdLoadCallback extends zzaz {
    public final zzea adClient;

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzea client = this.adClient;
        client.d.zzb(client.zzi());
        super.onAdFailedToLoad(loadAdError);
    }

    @Override
    public final void onAdLoaded() {
        zzea client = this.adClient;
        client.d.zzb(client.zzi());
        super.onAdLoaded();
    }

    public AdLoadCallback(zzea adClient) {
        this.adClient = adClient;
    }
}
