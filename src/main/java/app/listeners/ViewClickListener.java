package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;

/**
 * Retry and top buttons of the P trending feed: kind 0 reloads, any other kind scrolls the list
 * back to the top.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final FragmentTrending_P owner;
    public final int kind;

    public ViewClickListener(FragmentTrending_P owner, int kind) {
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
