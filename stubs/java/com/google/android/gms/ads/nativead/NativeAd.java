// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.nativead.NativeAd.
// The only native ad the stand-in gives is blank: no texts, no images, no video.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final MediaContent mediaContent = new MediaContent();

    public String getHeadline() { return null; }
    public String getBody() { return null; }
    public String getCallToAction() { return null; }
    public MediaContent getMediaContent() { return mediaContent; }
    public void destroy() { }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }
}
