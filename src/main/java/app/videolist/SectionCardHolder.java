/*
 * Caches one section card's title, nested RecyclerView and more button from the inflated view, so
 * an adapter can fill the card and its inner list; absent ids leave fields null.
 */
package app.videolist;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class SectionCardHolder extends RecyclerView.ViewHolder {
    public final TextView title;
    public final RecyclerView recycler;
    public final Button moreButton;

    public SectionCardHolder(View view) {
        super(view);
        title = view.findViewById(R.id.itemTitle);
        recycler = view.findViewById(R.id.recycler_view_list);
        moreButton = view.findViewById(R.id.btnMore);
    }
}
