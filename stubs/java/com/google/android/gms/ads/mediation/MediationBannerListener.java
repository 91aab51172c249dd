// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.mediation.MediationBannerListener.
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.AdError;

public interface MediationBannerListener {
    void onAdLoaded(MediationBannerAdapter adapter);
    void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode);
    void onAdFailedToLoad(MediationBannerAdapter adapter, AdError error);
    void onAdOpened(MediationBannerAdapter adapter);
    void onAdClicked(MediationBannerAdapter adapter);
    void onAdClosed(MediationBannerAdapter adapter);
    void onAdLeftApplication(MediationBannerAdapter adapter);
}
