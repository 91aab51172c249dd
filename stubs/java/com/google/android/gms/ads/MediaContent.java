// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.MediaContent (a blank ad's: no video).
package com.google.android.gms.ads;

public class MediaContent {
    private final VideoController videoController = new VideoController();

    public VideoController getVideoController() { return videoController; }
    public boolean hasVideoContent() { return false; }
}
