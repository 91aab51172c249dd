// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.VideoController.
package com.google.android.gms.ads;

import com.google.android.gms.ads.internal.client.zzdq;

public final class VideoController {
    private VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public VideoLifecycleCallbacks getVideoLifecycleCallbacks() { return callbacks; }

    public boolean hasVideoContent() { return false; }

    /** SDK-internal (minified name the code calls): sets the delegate that drives this controller. */
    public void zzb(zzdq delegate) { }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoStart() { }
        public void onVideoPlay() { }
        public void onVideoPause() { }
        public void onVideoEnd() { }
        public void onVideoMute(boolean muted) { }
    }
}
