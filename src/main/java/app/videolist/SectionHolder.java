/*
 * Holds one section row: its title, a nested RecyclerView for the section's items and a more
 * button, all found by id once when the holder is created.
 */
package app.videolist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class SectionHolder extends RecyclerView.ViewHolder {
    public final Button moreButton;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    public SectionHolder(View view) {
        super(view);
        this.titleView = (TextView) view.findViewById(R.id.itemTitle);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_list);
        this.moreButton = (Button) view.findViewById(R.id.btnMore);
    }
}
