package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.p.FragmentHome_P;

/**
 * Retry and top buttons of the P home feed: kind 0 reloads, any other kind scrolls the list back to
 * the top.
 */
public final class HomeClickListener implements View.OnClickListener {
    public final FragmentHome_P owner;
    public final int kind;

    public HomeClickListener(FragmentHome_P owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            owner.loadVideos();
        } else {
            owner.recyclerView.scrollToPosition(0);
        }
    }
}
