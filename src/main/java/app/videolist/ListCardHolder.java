/*
 * View holder for a list card. It caches the image and click area and gives the whole row a
 * ClickHandler built with code 7 and this holder.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanterio.video.status.whatsapp.R;

import app.ui.helpers.ClickHandler;

public final class ListCardHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {

    public final ImageView itemImage;
    public final LinearLayout viewClickArea;

    public ListCardHolder(View itemView) {
        super(itemView);

        itemImage = (ImageView) itemView.findViewById(R.id.itemImage);
        viewClickArea = (LinearLayout) itemView.findViewById(R.id.view_click);
        itemView.setOnClickListener(new ClickHandler(7, this));

    }
}
