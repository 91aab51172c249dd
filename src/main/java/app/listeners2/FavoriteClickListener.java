package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;

/** Favorites screen clicks: reloads favorites or scrolls back to top, keyed by kind. */
public final class FavoriteClickListener implements View.OnClickListener {
    public final ActivityFavorite_Q owner;
    public final int kind; // 0 refresh, else return to top

    public FavoriteClickListener(ActivityFavorite_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 scrolls, so unknown kinds act as return to top.
        if (kind == 0) owner.loadFavorites(); else owner.recyclerView.scrollToPosition(0);
    }
}
