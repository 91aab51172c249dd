/*
 * Keeps a video row's thumbnail ImageView and clickable LinearLayout. Both are found once by id
 * when the holder is created, so binding reads them from final fields.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

public final class VideoViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbImage;
    public final LinearLayout clickLayout;

    public VideoViewHolder(View view) {
        super(view);
        thumbImage = view.findViewById(com.lanterio.video.status.whatsapp.R.id.video_thumb);
        clickLayout = view.findViewById(com.lanterio.video.status.whatsapp.R.id.Video_Click);
    }
}
