/*
 * Callback that receives a video item and an int mode.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public interface VideoActionListener2 {
    void onVideoAction(VideoColumname data, int mode);
}
