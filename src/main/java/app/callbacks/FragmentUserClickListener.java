/*
 * Routes a click on the user feed to one of two actions, fixed by the mode passed to the
 * constructor.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;

public final class FragmentUserClickListener implements View.OnClickListener {
    public final int mode;
    public final FragmentUser_D userFragment;

    public FragmentUserClickListener(FragmentUser_D userFragment, int mode) {
        this.mode = mode;
        this.userFragment = userFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                userFragment.loadVideos();
                break;
            // Any mode other than 0 falls through to here and scrolls the list to its first row.
            default:
                userFragment.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
