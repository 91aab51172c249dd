/*
 * Routes a click on the home feed to one of two actions, fixed by the mode passed to the
 * constructor.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;

public final class FragmentHomeClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentHome_D homeFragment;

    public FragmentHomeClickListener(FragmentHome_D homeFragment, int mode) {
        this.mode = mode;
        this.homeFragment = homeFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                homeFragment.loadVideos();
                break;
            // Any mode other than 0 falls through to here and scrolls the list to its first row.
            default:
                homeFragment.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
