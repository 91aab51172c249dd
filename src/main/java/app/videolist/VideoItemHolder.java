/*
 * View holder for a simple video row. It caches the thumbnail, click area and delete icon, without
 * FullCardHolder's title, language or landscape views.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanterio.video.status.whatsapp.R;

public final class VideoItemHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView videoThumb;
    public final LinearLayout videoClickArea;
    public final ImageView deleteIcon;

    public VideoItemHolder(View itemView) {
        super(itemView);
        videoThumb = (ImageView) itemView.findViewById(R.id.video_thumb);
        videoClickArea = (LinearLayout) itemView.findViewById(R.id.Video_Click);
        deleteIcon=(ImageView)itemView.findViewById(R.id.delete_icon);

    }
}
