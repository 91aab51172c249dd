/*
 * Callback for a tapped video row that receives the row's data and its adapter position.
 */
package app.videolist;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

public interface OnVideoClickListener {
    void onItemClick(VideoColumname data, int position);
}
