/*
 * Caches the views of one favourite video row, so FavoriteAdapter can set text, choose between the
 * portrait and landscape thumbnails, and attach its two click listeners.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class FavoriteVideoHolder extends RecyclerView.ViewHolder {
    public final ImageView favIcon;
    /**
     * Landscape thumbnail; after a bind with a known orientation letter, only one of this and
     * thumbView is visible.
     */
    public final ImageView landscapeThumb;
    public final TextView languageView;
    public final LinearLayout clickArea;
    public final TextView titleView;
    public final ImageView thumbView;

    public FavoriteVideoHolder(View view) {
        super(view);
        this.thumbView = (ImageView) view.findViewById(R.id.video_thumb);
        this.clickArea = (LinearLayout) view.findViewById(R.id.Video_Click);
        this.favIcon = (ImageView) view.findViewById(R.id.fvrt_icon);
        this.landscapeThumb = view.findViewById(R.id.video_thumb_landscape);
        this.titleView = view.findViewById(com.unity3d.ads.R.id.title);
        this.languageView = view.findViewById(R.id.lanaguge);
    }
}
