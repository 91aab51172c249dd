/*
 * View holder for a single card. It caches the image and click area, and the whole row gets a
 * ClickHandler built with code 6, where ListCardHolder uses 7.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanterio.video.status.whatsapp.R;

import app.ui.helpers.ClickHandler;

public final class SingleCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView itemImage;
    public final LinearLayout viewClickArea;

    public SingleCardHolder(View itemView) {
        super(itemView);

        itemImage = (ImageView) itemView.findViewById(R.id.itemImage);
        viewClickArea = (LinearLayout) itemView.findViewById(R.id.view_click);
        itemView.setOnClickListener(new ClickHandler(6, this));

    }
}
