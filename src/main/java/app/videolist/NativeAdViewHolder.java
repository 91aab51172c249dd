/*
 * Caches the views of one ad row for a RecyclerView: title, description, icon, install text and
 * click container. They are found by id once, when the holder is created, and exposed as final
 * fields.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public final TextView titleText;
    public final TextView descriptionText;
    public final ImageView iconImage;
    public final TextView installButton;
    public final RelativeLayout clickLayout;

    /**
     * Expects a layout holding the adtitle, addes, btn_install, btnbg, adicon and ads_Click ids. A
     * view of the wrong type under one of them throws ClassCastException here, while the holder is
     * created.
     */
    public NativeAdViewHolder(View itemView) {
        super(itemView);
        this.titleText = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.adtitle);
        this.descriptionText = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.addes);
        this.installButton = (TextView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_install);
        RelativeLayout BGinstall = (RelativeLayout) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.btnbg);
        this.iconImage = (ImageView) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.adicon);
        this.clickLayout = (RelativeLayout) itemView.findViewById(com.lanterio.video.status.whatsapp.R.id.ads_Click);

    }
}
