/*
 * Holds the thumbnail image and tappable area of one video row. Both are looked up once when the
 * holder is built, so an adapter can fill them without searching the view tree again.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class VideoViewHolder2 extends RecyclerView.ViewHolder
{
    public final LinearLayout clickArea;
    public final ImageView thumb;

    public VideoViewHolder2(@NonNull View videoView) {
        super(videoView);
        this.thumb = videoView.findViewById(R.id.video_thumb);
        this.clickArea = videoView.findViewById(R.id.Video_Click);
    }
}
