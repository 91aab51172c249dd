package app.listeners2;

import android.view.View;

import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;

/** Download screen clicks: reloads videos or scrolls back to top, keyed by kind. */
public final class DownloadClickListener implements View.OnClickListener {
    public final ActivityDownload_Q owner;
    public final int kind; // 0 refresh, else return to top

    public DownloadClickListener(ActivityDownload_Q owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        // Any kind other than 0 scrolls, so unknown kinds act as return to top.
        if (kind == 0) owner.loadVideos(); else owner.recyclerView.scrollToPosition(0);
    }
}
