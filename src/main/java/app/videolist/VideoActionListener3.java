/*
 * Callback that receives a video together with its list position.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public interface VideoActionListener3 {
   void onVideoAction(VideoColumname video, int position);
}
