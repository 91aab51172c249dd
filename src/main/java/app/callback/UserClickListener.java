package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.FragmentUser_F;

/**
 * Kind 0 reloads the user videos; any other kind scrolls the list back to the top.
 */
public final class UserClickListener implements View.OnClickListener {

    public final int kind;
    public final FragmentUser_F fragment;

    public UserClickListener(FragmentUser_F fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                fragment.loadVideos();
                break;
            }
            default: {
                // Every kind other than 0 falls here, not only 1.
                fragment.recyclerView.scrollToPosition(0);
            }
        }
    }
}
