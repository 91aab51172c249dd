/*
 * Holds the views of one ad row so an adapter can fill them in without repeated lookups: a title,
 * a description, an install label, an icon and a clickable LinearLayout.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

// ViewHolder for ads
public final class AdViewHolder5 extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descText;
    public final TextView installButton;
    public final ImageView iconView;
    public final LinearLayout clickArea;

    /**
     * Each view is looked up once by id in the inflated row. A missing id leaves that field null,
     * and a view of another type makes its cast throw.
     */
    public AdViewHolder5(View view) {
        super(view);
        titleText = (TextView) view.findViewById(R.id.adtitle);
        descText = (TextView) view.findViewById(R.id.addes);
        installButton = (TextView) view.findViewById(R.id.btn_install);
        RelativeLayout buttonBg = (RelativeLayout) view.findViewById(R.id.btnbg);
        iconView = (ImageView) view.findViewById(R.id.adicon);
        clickArea = (LinearLayout) view.findViewById(R.id.ads_Click);
    }
}
