/*
 * Handles a click on the category screen by the mode passed to the constructor: 0 opens the search
 * screen, 1 reloads the categories, and any other value scrolls the list to its first row.
 */
package app.callbacks;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;

public final class FragmentCategoryClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentCategory_D categoryFragment;

    public FragmentCategoryClickListener(FragmentCategory_D categoryFragment, int mode) {
        this.mode = mode;
        this.categoryFragment = categoryFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                categoryFragment.startActivity(new Intent(view.getContext(), SearchActivity_D.class));
                break;
            case 1:
                categoryFragment.loadCategories();
                break;
            // Every mode other than 0 and 1 lands here, so no mode value is rejected.
            default:
                categoryFragment.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
