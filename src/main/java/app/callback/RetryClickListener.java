package app.callback;

import android.view.View;

import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;

/**
 * Download screen clicks: kind 0 reloads the downloaded videos, any other kind scrolls the list
 * back to the top.
 */
public final class RetryClickListener implements View.OnClickListener {
    public final ActivityDownload_F activity;
    public final int kind;

    public RetryClickListener(ActivityDownload_F activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            activity.loadVideos();
        } else {
            activity.recyclerView.scrollToPosition(0);
        }
    }
}
