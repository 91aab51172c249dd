/*
 * Holds a video row's thumbnail, LinearLayout click area and delete icon; the thumbnail and click
 * ids match VideoCompactHolder, with a delete icon added.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class VideoHolder extends RecyclerView.ViewHolder {

    public final ImageView thumb;
    public final LinearLayout clickArea;
    public final ImageView deleteIcon;

    public VideoHolder(View itemView) {
        super(itemView);

        thumb = itemView.findViewById(R.id.video_thumb);
        clickArea = itemView.findViewById(R.id.Video_Click);
        deleteIcon = itemView.findViewById(R.id.delete_icon);
    }
}
