package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;

/**
 * Kind 0 reloads the trending videos; any other kind scrolls the list back to the top.
 */
public final class TrendingClickListener implements View.OnClickListener {

    public final int kind;
    public final FragmentTrending_F fragment;

    public TrendingClickListener(FragmentTrending_F fragment, int kind) {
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
