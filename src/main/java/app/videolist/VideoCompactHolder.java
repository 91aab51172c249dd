/*
 * Holds a compact video row's thumbnail and LinearLayout click area, found by id once so recycled
 * rows skip repeated lookups.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class VideoCompactHolder extends RecyclerView.ViewHolder {

    public final ImageView thumb;
    public final LinearLayout clickArea;

    public VideoCompactHolder(View itemView) {
        super(itemView);

        thumb = itemView.findViewById(R.id.video_thumb);
        clickArea = itemView.findViewById(R.id.Video_Click);
    }
}
