/*
 * Toggles a language card on tap: it flips the model's selected flag and recolors the card and
 * title to match. It then replaces the entry at the stored position in MainActivity's languages
 * list with a new model that keeps the same texts and carries the new flag.
 */
package app.videolist;

import android.view.View;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;

public final class LanguageClickListener implements View.OnClickListener {

    public final app.adapter.CategoryAdapter holder;
    public final LangaugeModel model;
    public final CategoryHolder viewHolder;
    /**
     * Fixed when the listener is built rather than read from the holder at click time, so it must
     * match the item's index in the languages list.
     */
    public final int position;

    public LanguageClickListener(app.adapter.CategoryAdapter holder, LangaugeModel model, CategoryHolder viewHolder, int position) {
        this.holder = holder;
        this.model = model;
        this.viewHolder = viewHolder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {

        model.setSelected(!model.isSelected());

        // Selected gives a red card with white text; unselected gives the background color with
        // primary-color text.
        viewHolder.cardView.setCardBackgroundColor(model.isSelected() ? holder.context.getResources().getColor(R.color.redcolor) : holder.context.getResources().getColor(R.color.background));
        viewHolder.titleView.setTextColor(model.isSelected() ? holder.context.getResources().getColor(R.color.white) : holder.context.getResources().getColor(R.color.colorPrimary));
        if (model.isSelected()) {
            ((MainActivity) ((androidx.recyclerview.widget.r0_2) holder.owner).G).languages.set(position, new LangaugeModel(model.getText(), model.getFaketext(), model.isSelected()));
        } else {
            ((MainActivity) ((androidx.recyclerview.widget.r0_2) holder.owner).G).languages.set(position, new LangaugeModel(model.getText(), model.getFaketext(), model.isSelected()));
        }

    }
}
