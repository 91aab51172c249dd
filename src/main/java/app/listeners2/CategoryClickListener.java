/*
 * Routes a click on the category screen to one of three fixed actions, chosen by the kind value
 * given at construction.
 */
package app.listeners2;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

/** Category screen: opens search, reloads categories, or returns to top. */
public final class CategoryClickListener implements View.OnClickListener {
    public final FragmentCategory_Q owner;
    public final int kind; // 0 search, 1 refresh, else return to top

    public CategoryClickListener(FragmentCategory_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 or 1, negatives included, falls through to the scroll branch, so
        // no value is ignored.
        if (kind == 0) {
            // The intent is built from the clicked view's context but started through the owner
            // fragment.
            owner.startActivity(new Intent(v.getContext(), SearchActivity_Q.class));
        } else if (kind == 1) {
            owner.loadCategories();
        } else {
            owner.recyclerView.scrollToPosition(0);
        }
    }
}
