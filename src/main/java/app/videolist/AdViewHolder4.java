/*
 * Caches the views of one ad row when the holder is built, so binding code can set the title,
 * description, install label and icon and attach a click handler to the click area without
 * searching the view tree again.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class AdViewHolder4 extends RecyclerView.ViewHolder
{
    public final TextView adTitle;
    public final TextView adDescription;
    public final TextView installButton;
    public final ImageView adIcon;
    public final LinearLayout adClickArea;

    public AdViewHolder4(@NonNull View view) {
        super(view);
        // Each lookup depends on the inflated layout defining these ids; findViewById returns null
        // for a missing id, and that null is stored in the final field.
        this.adTitle = view.findViewById(R.id.adtitle);
        this.adDescription = view.findViewById(R.id.addes);
        this.installButton = view.findViewById(R.id.btn_install);
        RelativeLayout relativeLayout = view.findViewById(R.id.btnbg);
        this.adIcon = view.findViewById(R.id.adicon);
        this.adClickArea = view.findViewById(R.id.ads_Click);
    }
}
