package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;

/**
 * Favourites screen clicks: kind 0 reloads the favourite videos, any other kind scrolls the list
 * back to the top.
 */
public final class FavoriteRetryClickListener implements View.OnClickListener {
    public final ActivityFavorite_F activity;
    public final int kind;

    public FavoriteRetryClickListener(ActivityFavorite_F activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.loadVideos();
        } else {
            activity.recyclerView.scrollToPosition(0);
        }
    }
}
