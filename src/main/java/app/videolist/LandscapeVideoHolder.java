/*
 * Caches a landscape video tile's thumbnail, clickable area and favourite icon, looked up by id
 * once per holder so binding need not search the view tree again.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class LandscapeVideoHolder extends RecyclerView.ViewHolder {
    public final ImageView favIcon;
    public final ImageView thumb;
    public final LinearLayout videoClick;

    public LandscapeVideoHolder(View view) {
        super(view);
        this.thumb = (ImageView) view.findViewById(R.id.video_thumb);
        this.videoClick = (LinearLayout) view.findViewById(R.id.Video_Click);
        this.favIcon = (ImageView) view.findViewById(R.id.fvrt_icon);
    }
}
