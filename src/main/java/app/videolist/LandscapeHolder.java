/*
 * View holder for a video card that caches both thumbnail views, the click area, and the title and
 * language text. Unlike FullCardHolder, it has no delete icon.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;

public final class LandscapeHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView videoThumb;
    public final LinearLayout videoClickArea;
    public final ImageView videoThumbLandscape;
    public final TextView titleText, languageText;


    public LandscapeHolder(View itemView) {
        super(itemView);

        videoThumb = (ImageView) itemView.findViewById(R.id.video_thumb);
        videoThumbLandscape = (ImageView) itemView.findViewById(R.id.video_thumb_landscape);
        videoClickArea = (LinearLayout) itemView.findViewById(R.id.Video_Click);
        // As in FullCardHolder, the title id is taken from the com.unity3d.ads R class.
        titleText = (TextView) itemView.findViewById(com.unity3d.ads.R.id.title);
        languageText = (TextView) itemView.findViewById(R.id.lanaguge);

    }
}
