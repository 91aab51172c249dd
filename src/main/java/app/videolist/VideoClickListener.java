/*
 * Declares one callback that receives a video row and its position.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public interface VideoClickListener {
    void onVideoAction(VideoColumname item, int position);
}
