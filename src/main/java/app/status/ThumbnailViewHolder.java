/*
 * Caches the thumbnail and video badge of a status cell so StatusAdapter and ItemClickListener
 * reach them without new lookups.
 */
package app.status;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class ThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView videoIcon;

    public ThumbnailViewHolder(View view) {
        super(view);
        this.videoIcon = view.findViewById(R.id.video_icon);
        this.thumbnail = view.findViewById(R.id.ivThumbnail);
    }
}
