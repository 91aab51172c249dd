package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;

/** Trending screen clicks: reloads videos or scrolls back to top. */
public final class TrendingClickListener implements View.OnClickListener {
    public final FragmentTrending_Q owner;
    public final int kind; // 0 refresh, else return to top

    public TrendingClickListener(FragmentTrending_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 scrolls, so unknown kinds act as return to top.
        if (kind == 0) {
            owner.loadVideos();
        } else {
            owner.recyclerView.scrollToPosition(0);
        }
    }
}
