/*
 * Caches the views of a category tile: its title, its outer card and its root view.
 */
package app.videolist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

public final class CategoryHolder extends RecyclerView.ViewHolder {
    public final CardView cardView;
    public final View itemView;
    public final TextView titleView;

    public CategoryHolder(View view) {
        super(view);
        // Keeps the same root view that the inherited itemView already holds, in a field of this
        // class.
        this.itemView = view;
        this.titleView = (TextView) view.findViewById(R.id.cat_title);
        LinearLayout clickLayout = view.findViewById(R.id.click_category);
        cardView = view.findViewById(R.id.card_view_outer);
    }

}
