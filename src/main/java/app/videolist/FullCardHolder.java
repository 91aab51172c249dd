/*
 * View holder for a video card. It caches the portrait and landscape thumbnails, the click area,
 * the delete icon, and the title and language text.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;

public final class FullCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView videoThumb;
    public final LinearLayout videoClickArea;
    public final ImageView deleteIcon,videoThumbLandscape;
    public final TextView titleText,languageText;

    public FullCardHolder(View itemView) {
        super(itemView);
        videoThumb = (ImageView) itemView.findViewById(R.id.video_thumb);
        videoClickArea = (LinearLayout) itemView.findViewById(R.id.Video_Click);
        deleteIcon=(ImageView)itemView.findViewById(R.id.delete_icon);
        videoThumbLandscape=(ImageView)itemView.findViewById(R.id.video_thumb_landscape);
        // The title id comes from the com.unity3d.ads R class, not the app's own R, so the
        // layout's title view must use that id.
        titleText = (TextView) itemView.findViewById(com.unity3d.ads.R.id.title);
        languageText = (TextView) itemView.findViewById(R.id.lanaguge);

    }
}
