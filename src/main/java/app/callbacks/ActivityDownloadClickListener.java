/*
 * Routes a click on the download screen to one of two actions, fixed by the mode passed to the
 * constructor.
 */
package app.callbacks;

import android.view.View;

import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;

public final class ActivityDownloadClickListener implements View.OnClickListener {
    public final int mode;
    public final ActivityDownload_D downloadActivity;

    public ActivityDownloadClickListener(ActivityDownload_D downloadActivity, int mode) {
        this.mode = mode;
        this.downloadActivity = downloadActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                downloadActivity.loadVideos();
                break;
            // Any mode other than 0 falls through to here and scrolls the list back to its first
            // row, so no mode value is rejected.
            default:
                downloadActivity.recyclerView.scrollToPosition(0);
                break;
        }
    }
}
