/*
 * Caches the views of an ad row whose click area is a RelativeLayout: title, description, install
 * label, icon and clickable region, all looked up once when the holder is created.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class AdViewHolder2 extends RecyclerView.ViewHolder {

    public final TextView adTitle;
    public final TextView adDescription;
    public final TextView installButton;
    /**
     * Typed as RelativeLayout, so the inflated layout's ads_Click view must be one, or the
     * constructor throws ClassCastException.
     */
    public final RelativeLayout clickArea;
    public final ImageView adIcon;

    public AdViewHolder2(View itemView) {
        super(itemView);

        this.adTitle = itemView.findViewById(R.id.adtitle);
        this.adDescription = itemView.findViewById(R.id.addes);
        this.installButton = itemView.findViewById(R.id.btn_install);
        RelativeLayout buttonBackground = (RelativeLayout) itemView.findViewById(R.id.btnbg);
        this.adIcon = itemView.findViewById(R.id.adicon);
        this.clickArea = itemView.findViewById(R.id.ads_Click);
    }
}
