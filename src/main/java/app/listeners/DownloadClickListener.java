package app.listeners;

import android.view.View;

import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;

/**
 * Retry and top buttons of the P downloads screen: kind 0 reloads, any other kind scrolls the list
 * back to the top.
 */
public final class DownloadClickListener implements View.OnClickListener {
    public final ActivityDownload_P owner;
    public final int kind;

    public DownloadClickListener(ActivityDownload_P owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            owner.loadDownloads();
        } else {
            owner.recyclerView.scrollToPosition(0);
        }
    }
}
