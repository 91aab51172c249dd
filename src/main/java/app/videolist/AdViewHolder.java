/*
 * View holder for an ad row. It looks up the title, description, icon, click area and install
 * button once, so binding code can reuse the references.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.R;

public final class AdViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final TextView adTitle;
    public final TextView adDescription;
    public final ImageView adIcon;
    public final RelativeLayout adClickArea;
    public final TextView installButton;

    public AdViewHolder(View itemView) {
        super(itemView);

        // Each lookup casts to a widget type. A layout whose view with this id has a different
        // type throws ClassCastException here.
        adTitle = (TextView) itemView.findViewById(R.id.adtitle);
        adDescription = (TextView) itemView.findViewById(R.id.addes);
        installButton = (TextView) itemView.findViewById(R.id.btn_install);
        RelativeLayout adinstall = (RelativeLayout) itemView.findViewById(R.id.btnbg);
        adIcon = (ImageView) itemView.findViewById(R.id.adicon);
        adClickArea = (RelativeLayout) itemView.findViewById(R.id.ads_Click);

    }
}
