/*
 * Holds a thumbnail row's image and RelativeLayout click area, both looked up once when the holder
 * is created.
 */
package app.videolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class ThumbHolder extends RecyclerView.ViewHolder {

    public final ImageView thumb;
    public final RelativeLayout clickArea;
    /**
     * Keeps its own reference to the row view, the same object passed to the superclass.
     */
    public final View itemView;

    public ThumbHolder(View view) {
        super(view);
        this.itemView = view;

        thumb = (ImageView) view.findViewById(R.id.thumbimage);
        clickArea = (RelativeLayout) view.findViewById(R.id.click_thumb);
    }
}
