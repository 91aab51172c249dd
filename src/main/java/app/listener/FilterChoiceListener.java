/*
 * Receives the clicks from the filter dialog that ActionClickListener builds, and updates that
 * listener's Category_Select_D. caseIndex 2 handles row taps, 1 the Ok button and 0 the Cancel
 * button.
 */
package app.listener;

import android.content.DialogInterface;

import com.lanterio.video.status.whatsapp.category.Category_Select_D;

public final class FilterChoiceListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final ActionClickListener parent;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        ActionClickListener actionClickListener = this.parent;
        // Button clicks ignore i, because caseIndex already tells which button this listener was
        // attached to.
        switch (this.caseIndex) {
            case 0:
                return;
            case 1:
                Category_Select_D activity = actionClickListener.activity;
                // filter changes only here, so a tap alone alters nothing until Ok. Cancel leaves
                // the tapped value in subtitle, where a later Ok will pick it up.
                activity.filter = activity.subtitle;
                activity.loadFirstPage();
                return;
            default:
                // i is the tapped row. Rows 0 to 3 give "new", "old", "high" and "low" in dialog
                // order, and any other index leaves subtitle as it was.
                if (i == 0) {
                    actionClickListener.activity.subtitle = "new";
                    return;
                } else if (i == 1) {
                    actionClickListener.activity.subtitle = "old";
                    return;
                } else if (i == 2) {
                    actionClickListener.activity.subtitle = "high";
                    return;
                } else if (i == 3) {
                    actionClickListener.activity.subtitle = "low";
                    return;
                } else {
                    return;
                }
        }
    }

    public FilterChoiceListener(ActionClickListener actionClickListener, int i) {
        this.caseIndex = i;
        this.parent = actionClickListener;
    }
}
