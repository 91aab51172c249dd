package app.listeners;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;

/**
 * P category list: kind 0 opens the search screen, 1 reloads the categories, any other kind scrolls
 * to the top.
 */
public final class CategoryClickListener implements View.OnClickListener {
    public final FragmentCategory_P owner;
    public final int kind;

    public CategoryClickListener(FragmentCategory_P owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                owner.startActivity(new Intent(view.getContext(), SearchActivity_P.class));
                break;
            case 1:
                owner.loadCategories();
                break;
            default:
                owner.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
