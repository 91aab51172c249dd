/*
 * Keeps the thumbnail image, the Video_Click container and the favorite icon of one video tile.
 * They are looked up by id once, when the holder is created, so binding can reuse them.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class VideoThumbHolder extends RecyclerView.ViewHolder {
    public final ImageView thumb;
    public final LinearLayout videoClick;
    public final ImageView favIcon;

    public VideoThumbHolder(View view) {
        super(view);
        thumb = (ImageView) view.findViewById(R.id.video_thumb);
        videoClick = (LinearLayout) view.findViewById(R.id.Video_Click);
        favIcon = (ImageView) view.findViewById(R.id.fvrt_icon);
    }
}
