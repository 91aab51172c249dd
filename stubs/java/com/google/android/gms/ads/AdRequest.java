// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.AdRequest.
package com.google.android.gms.ads;

import com.google.android.gms.ads.query.AdInfo;

public class AdRequest {
    public static final int ERROR_CODE_NO_FILL = 3;
    private final AdInfo adInfo;

    protected AdRequest(Builder builder) {
        this.adInfo = builder.adInfo;
    }

    public AdInfo getAdInfo() { return adInfo; }

    public static class Builder {
        AdInfo adInfo;

        public Builder setAdInfo(AdInfo adInfo) {
            this.adInfo = adInfo;
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
