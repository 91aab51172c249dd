/*
 * Keeps the thumbnail image, video badge and rlMain layout of a cell. ItemClickListener casts to
 * this holder for category items in its non-zero mode.
 */
package app.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class RelativeThumbHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView videoIcon;
    public final RelativeLayout  mainLayout;
    public RelativeThumbHolder(View view) {
        super(view);
        this.videoIcon = view.findViewById(R.id.video_icon);
        this.thumbnail = view.findViewById(R.id.ivThumbnail);
        this.mainLayout = view.findViewById(R.id.rlMain);
    }
}
