/*
 * Holds a thumbnail row's image and click area, and on creation sets a ClickHandler built with
 * code 8 and this holder as the click listener for the whole row.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

import app.ui.helpers.ClickHandler;

public final class ItemHolder extends RecyclerView.ViewHolder {

    public final ImageView thumb;
    public final LinearLayout clickArea;

    public ItemHolder(View itemView) {
        super(itemView);

        thumb = itemView.findViewById(R.id.itemImage);
        clickArea = itemView.findViewById(R.id.view_click);

        itemView.setOnClickListener(new ClickHandler(8, this));
    }
}
