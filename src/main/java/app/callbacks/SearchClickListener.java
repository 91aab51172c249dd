/*
 * One click listener class serves several views of the search screen, chosen by the mode passed at
 * construction: 0 goes back, 1 reloads the videos, and any other value scrolls the list to the
 * top.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;

/** Click listener for SearchActivity_D views. */
public final class SearchClickListener implements View.OnClickListener {

    public final SearchActivity_D activity;
    public final int mode;

    public SearchClickListener(SearchActivity_D activity, int mode) {
        this.activity = activity;
        this.mode = mode;
    }

    @Override
    public void onClick(View v) {
        switch (mode) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                activity.loadVideos();
                break;
            default:
                activity.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
