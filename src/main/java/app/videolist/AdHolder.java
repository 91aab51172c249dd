/*
 * Holds the views of a self-served ad row in VideoAdapter: title, description, action text, icon,
 * and the click area that takes the tap handler and is hidden while no ad is loaded.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class AdHolder extends RecyclerView.ViewHolder {

    public final TextView buttonView;
    public final TextView descView;
    public final LinearLayout clickArea;
    public final ImageView iconView;
    public final TextView titleView;

    public AdHolder(View view) {
        super(view);
        this.titleView = view.findViewById(R.id.adtitle);
        this.descView = view.findViewById(R.id.addes);
        this.buttonView = view.findViewById(R.id.btn_install);
        RelativeLayout btnbg = view.findViewById(R.id.btnbg);
        this.iconView = view.findViewById(R.id.adicon);
        this.clickArea = view.findViewById(R.id.ads_Click);
    }
}
