/*
 * Routes a click on the trending feed to one of two actions, fixed by the mode passed to the
 * constructor.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;

public final class FragmentTrendingClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentTrending_D trendingFragment;

    public FragmentTrendingClickListener(FragmentTrending_D trendingFragment, int mode) {
        this.mode = mode;
        this.trendingFragment = trendingFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                trendingFragment.loadVideos();
                break;
            // Any mode other than 0 falls through to here and scrolls the list back to its first
            // row.
            default:
                trendingFragment.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
