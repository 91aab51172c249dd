// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.mediation.customevent.CustomEventBannerListener.
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.AdError;

public interface CustomEventBannerListener {
    void onAdLoaded(View view);
    void onAdFailedToLoad(int errorCode);
    void onAdFailedToLoad(AdError error);
    void onAdOpened();
    void onAdClicked();
    void onAdClosed();
    void onAdLeftApplication();
}
