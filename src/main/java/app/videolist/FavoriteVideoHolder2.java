/*
 * Holds the thumbnail, click area and favourite icon of one favourite row, found once in
 * videoadapter_fvrt_q when FavoriteVideoAdapter creates it; a missing id leaves its field null.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class FavoriteVideoHolder2 extends RecyclerView.ViewHolder {
    public final ImageView thumb;
    public final LinearLayout clickArea;
    public final ImageView favIcon;

    public FavoriteVideoHolder2(View view) {
        super(view);
        thumb = view.findViewById(R.id.video_thumb);
        clickArea = view.findViewById(R.id.Video_Click);
        favIcon = view.findViewById(R.id.fvrt_icon);
    }
}
