/*
 * Handles the filter dialog on the Category_Select_Q screen in two steps that share the screen's
 * subtitle field. Picking an option only stores its key in subtitle. Pressing Ok copies subtitle
 * into filter and reloads the first page, and Cancel changes nothing. For example, tapping "High
 * Popular" (which 2) stores "high", and Ok then sets filter to "high".
 */
package app.listener;

import android.content.DialogInterface;

import com.lanterio.video.status.whatsapp.category.Category_Select_Q;

public final class FilterDialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final FilterClickListener owner;
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                Category_Select_Q local = this.owner.fragment;
                // filter changes only here, so a pick followed by Cancel stays in subtitle and is
                // applied by the next Ok even without a new pick.
                local.filter = local.subtitle;
                local.loadFirstPage();
                break;
            default:
                // An index outside 0 to 3 leaves subtitle as it was.
                if (which == 0) {
                    this.owner.fragment.subtitle = "new";
                } else if (which == 1) {
                    this.owner.fragment.subtitle = "old";
                } else if (which == 2) {
                    this.owner.fragment.subtitle = "high";
                } else if (which == 3) {
                    this.owner.fragment.subtitle = "low";
                }
                break;
        }
    }
    public FilterDialogClickListener(FilterClickListener listener, int kind) {
        this.kind = kind;
        this.owner = listener;
    }
}
