/*
 * Looks up the thumbnail and video badge of a cell. The rlMain layout is found but held only in a
 * local, so no field exposes it.
 */
package app.status;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class SimpleThumbnailHolder extends RecyclerView.ViewHolder {
    public final ImageView thumbnail;
    public final ImageView videoIcon;

    public SimpleThumbnailHolder(View view) {
        super(view);
        videoIcon = view.findViewById(R.id.video_icon);
        thumbnail = view.findViewById(R.id.ivThumbnail);
        RelativeLayout mainLayout = view.findViewById(R.id.rlMain);
    }
}
