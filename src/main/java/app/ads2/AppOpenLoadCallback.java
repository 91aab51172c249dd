/*
 * Stores a loaded app-open ad and its load time in milliseconds on the AppOpenManager given at
 * construction. Failures change nothing, so any earlier ad and time remain in place.
 */
package app.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;

import java.util.Date;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenManager manager;

    public AppOpenLoadCallback( AppOpenManager app) {
        this.manager=app;
    }

    @Override
    public void onAdLoaded(AppOpenAd appOpenAd) {
        manager.appOpenAd = appOpenAd;
        manager.loadTime = (new Date()).getTime();
    }



    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }

}
