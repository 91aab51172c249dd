// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.mediation.customevent.CustomEventAdapter
// (field `a` holds the loaded banner view, as the code names it).
package com.google.android.gms.ads.mediation.customevent;

import android.view.View;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;

public final class CustomEventAdapter implements MediationBannerAdapter {
    public View a;

    @Override
    public View getBannerView() { return a; }
}
