/*
 * Handles the same three buttons as ActionClickListener, but on a Category_Select_P screen.
 * caseIndex 0 shows the filter dialog, 1 reloads the first page, and any other value scrolls to
 * the top.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lanterio.video.status.whatsapp.category.Category_Select_P;

public final class PlaylistClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Category_Select_P activity;

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                Category_Select_P category_select_p = this.activity;
                AlertDialog.Builder builder = new AlertDialog.Builder(category_select_p);
                CharSequence[] charSequenceArr = new CharSequence[]{"New", "Old", "High Popular", "Low Popular"};
                // The dialog starts with row 0 checked but sets no subtitle from it. Its three
                // PlaylistChoiceListener instances share this object, which is how they reach the
                // activity.
                builder.setTitle("Filter").setSingleChoiceItems(charSequenceArr, 0, new PlaylistChoiceListener(this, 2)).setPositiveButton("Ok", new PlaylistChoiceListener(this, 1)).setNegativeButton("Cancel", new PlaylistChoiceListener(this, 0));
                builder.show();
                return;
            case 1:
                this.activity.loadFirstPage();
                return;
            default:
                // smoothScrollToPosition animates the scroll rather than jumping to position 0.
                this.activity.recyclerView.smoothScrollToPosition(0);
        }
    }

    public PlaylistClickListener(Category_Select_P category_select_p, int i) {
        this.caseIndex = i;
        this.activity = category_select_p;
    }
}
