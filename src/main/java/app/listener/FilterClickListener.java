/*
 * Routes a view click on the Category_Select_Q screen by the kind fixed at construction: 0 opens
 * the sort filter dialog, 1 reloads the first page, and any other value smoothly scrolls the list
 * back to the top. The dialog's choices and buttons are handled by FilterDialogClickListener
 * instances that keep a reference back to this listener.
 */
package app.listener;

import android.app.AlertDialog;
import android.view.View;

import com.lanterio.video.status.whatsapp.category.Category_Select_Q;

public final class FilterClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; values other than 0 and 1, including negatives, all fall to the
     * scroll-to-top branch.
     */
    public final int kind;
    public final Category_Select_Q fragment;
    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                AlertDialog.Builder dialog = new AlertDialog.Builder(this.fragment);
                CharSequence[] options = {"New", "Old", "High Popular", "Low Popular"};
                // The choice list opens with index 0 checked whatever filter is active. A tapped
                // index goes to FilterDialogClickListener kind 2, which records it; Ok (kind 1)
                // applies it and Cancel (kind 0) does nothing.
                dialog.setTitle("Filter").setSingleChoiceItems(options, 0, new FilterDialogClickListener(this, 2)).setPositiveButton("Ok", new FilterDialogClickListener(this, 1)).setNegativeButton("Cancel", new FilterDialogClickListener(this, 0));
                dialog.show();
                break;
            case 1:
                this.fragment.loadFirstPage();
                break;
            default:
                this.fragment.recyclerView.smoothScrollToPosition(0);
                break;
        }
    }
    public FilterClickListener(Category_Select_Q fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
}
