/*
 * Routes a click on the favorites screen to one of two actions, fixed by the mode passed to the
 * constructor.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;

public final class ActivityFavoriteClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityFavorite_D favoriteActivity;

    public ActivityFavoriteClickListener(ActivityFavorite_D favoriteActivity, int mode) {
        this.mode = mode;
        this.favoriteActivity = favoriteActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                favoriteActivity.loadFavorites();
                break;
            // Any mode other than 0 falls through to here and scrolls the list back to its first
            // row, so no mode value is rejected.
            default:
                favoriteActivity.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
