/*
 * Handles three buttons on a Category_Select_D screen, chosen by caseIndex: 0 opens a sort dialog,
 * 1 reloads the first page, and any other value scrolls the list back to the top.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lanterio.video.status.whatsapp.category.Category_Select_D;

public final class ActionClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; it selects which of the three actions onClick runs.
     */
    public final int caseIndex;
    public final Category_Select_D activity;

    @Override
    public final void onClick( View view ){
        switch( caseIndex ){
            case 0:
                Category_Select_D category_select_d = activity;

                AlertDialog.Builder filter_dialog = new AlertDialog.Builder(category_select_d);

                CharSequence[] charSequenceArray = new CharSequence[]{
                        "New",
                        "Old",
                        "High Popular",
                        "Low Popular"
                };

                // All three dialog listeners point back to this object: kind 2 records a row tap
                // in activity.subtitle, kind 1 (Ok) copies subtitle into filter and reloads, and
                // kind 0 (Cancel) does nothing. Row 0 is only drawn as checked and sets no
                // subtitle, so pressing Ok without a tap commits whatever subtitle already held.
                filter_dialog.setTitle("Filter")
                        .setSingleChoiceItems(charSequenceArray, 0, new FilterChoiceListener(this, 2))
                        .setPositiveButton("Ok", new FilterChoiceListener(this, 1)).setNegativeButton("Cancel", new FilterChoiceListener(this, 0));

                filter_dialog.show();
                return;
            case 1:
                activity.loadFirstPage();
                return;
            default:
                activity.recyclerView.smoothScrollToPosition(0);
        }
    }

    public ActionClickListener( Category_Select_D activity, int checkEquals ){
        this.caseIndex = checkEquals;
        this.activity = activity;
    }
}
