// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.mediation.MediationBannerAdapter.
package com.google.android.gms.ads.mediation;

import android.view.View;

public interface MediationBannerAdapter {
    View getBannerView();
}
