/*
 * Video lifecycle callback that adds nothing beyond the base end-of-video hook.
 */
package app.ads2;

import com.google.android.gms.ads.VideoController;

public final class VideoEndTracker extends VideoController.VideoLifecycleCallbacks {

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
