/*
 * Caches the views of an ad row whose click area is a LinearLayout: title, description, install
 * label, icon and the clickable region. The lookups run once in the constructor, so code that
 * binds a recycled row reuses these fields.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class AdLinearViewHolder extends RecyclerView.ViewHolder {

    public final TextView adTitle;
    public final TextView adDescription;
    public final TextView installButton;
    public final LinearLayout clickArea;
    public final ImageView adIcon;

    public AdLinearViewHolder(View itemView) {
        super(itemView);

        this.adTitle = itemView.findViewById(R.id.adtitle);
        this.adDescription = itemView.findViewById(R.id.addes);
        this.installButton = itemView.findViewById(R.id.btn_install);
        RelativeLayout buttonBackground = (RelativeLayout) itemView.findViewById(R.id.btnbg);
        this.adIcon = itemView.findViewById(R.id.adicon);
        // The click area is typed as LinearLayout here, where AdViewHolder2 uses RelativeLayout,
        // so the layout inflated for this holder must have a LinearLayout under ads_Click.
        this.clickArea = itemView.findViewById(R.id.ads_Click);
    }
}
