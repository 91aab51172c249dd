package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;

/**
 * Retry and top buttons of the P favourites screen: kind 0 reloads, any other kind scrolls the list
 * back to the top.
 */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ActivityFavorite_P owner;
    public final int kind;

    public FavoriteClickListener(ActivityFavorite_P owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            owner.loadFavorites();
        } else {
            owner.recyclerView.scrollToPosition(0);
        }
    }
}
