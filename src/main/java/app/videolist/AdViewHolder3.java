/*
 * Holds one ad row's views for a RecyclerView. Each view is looked up once by id in the
 * constructor, so binding code reaches the title, description, icon, install text and click area
 * through public final fields instead of calling findViewById again.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class AdViewHolder3 extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView installButton;
    public final RelativeLayout clickLayout;

    /**
     * If the inflated layout lacks one of these ids, findViewById returns null and casting null
     * succeeds. The matching field is then null, and nothing here reports it.
     */
    public AdViewHolder3(View itemView) {
        super(itemView);
        this.titleText = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.adtitle);
        this.descriptionText = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.addes);
        this.installButton = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_install);
        RelativeLayout BGinstall = (RelativeLayout) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.btnbg);
        this.iconImage = (ImageView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.adicon);
        this.clickLayout = (RelativeLayout) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.ads_Click);

    }
}
