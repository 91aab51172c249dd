/*
 * Shares the file behind a holder's current position, taking the item by mode. Mode 0 uses
 * MediaItem paths from StatusSaverActivity's shared list, mode 1 uses BusinessStatus items from a
 * MediaAdapter, and any other mode uses DownloadedFile items from a DownloadedFilesAdapter. Each
 * branch asks DownloadDirectory whether the file is already in the folder and passes that answer
 * to share.
 */
package app.status;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import app.media.BaseStatusAction;
import app.media.BusinessStatus;
import app.media.DownloadDirectory;
import app.media.DownloadedFile;
import app.media.MediaItem;

public final class StatusActionTask extends BaseStatusAction {
    public final int mode;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter source;

    /**
     * The adapter must suit the mode: a MediaAdapter for 0 and 1, a DownloadedFilesAdapter
     * otherwise, or performAction fails with ClassCastException.
     */
    public StatusActionTask(RecyclerView.Adapter adapter, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.source = adapter;
        this.holder = holder;
    }

    @Override // app.media.BaseStatusAction
    public final void performAction() {
        int actionMode = this.mode;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.source;
        switch (actionMode) {
            case 0:
                MediaAdapter statusAdapter = (MediaAdapter) adapter;
                // The context is cast to Activity, so modes 0 and 1 need an adapter built from an
                // Activity; MediaAdapter's first constructor accepts any Context.
                Activity activity = (Activity) statusAdapter.context;
                // Each lookup reads the list by adapter position at action time, so the shared
                // list must still hold the same item at that index.
                boolean isFileExistInFolder = DownloadDirectory.isFileExistInFolder(activity, 
                        ((MediaItem) StatusSaverActivity.whatsAppStatuses.get(viewHolder.getAdapterPosition())).path);
                if (!isFileExistInFolder) {
                    DownloadDirectory.share(activity, 
                            ((MediaItem) StatusSaverActivity.whatsAppStatuses.get(viewHolder.getAdapterPosition())).path, false);
                    return;
                } else {
                    DownloadDirectory.share(activity, 
                            ((MediaItem) StatusSaverActivity.whatsAppStatuses.get(viewHolder.getAdapterPosition())).path, true);
                    return;
                }
            case 1:
                MediaAdapter businessAdapter = (MediaAdapter) adapter;
                Activity activity1 = (Activity) businessAdapter.context;
                // Reads the adapter's own items, so they must be BusinessStatus entries, as in
                // MediaAdapter mode 1.
                boolean isFileExistInFolder1 = DownloadDirectory.isFileExistInFolder(activity1, 
                        ((BusinessStatus) businessAdapter.items.get(viewHolder.getAdapterPosition())).path);
                // The two calls differ only in the flag: false for a file not yet in the download
                // folder, true for one already saved.
                if (!isFileExistInFolder1) {
                    DownloadDirectory.share(activity1, 
                            ((BusinessStatus) businessAdapter.items.get(viewHolder.getAdapterPosition())).path, false);
                    return;
                } else {
                    DownloadDirectory.share(activity1, 
                            ((BusinessStatus) businessAdapter.items.get(viewHolder.getAdapterPosition())).path, true);
                    return;
                }
            default:
                DownloadedFilesAdapter filesAdapter = (DownloadedFilesAdapter) adapter;
                Context filesContext = filesAdapter.context;
                // Only a Context is needed here, so this adapter need not be built from an
                // Activity.
                boolean isFileExistInFolder2 = 
                        DownloadDirectory.isFileExistInFolder(filesContext, 
                        ((DownloadedFile) filesAdapter.items.get(viewHolder.getAdapterPosition())).path);
                if (!isFileExistInFolder2) {
                    DownloadDirectory.share(filesContext, 
                            ((DownloadedFile) filesAdapter.items.get(viewHolder.getAdapterPosition())).path, false);
                    return;
                } else {
                    DownloadDirectory.share(filesContext, 
                            ((DownloadedFile) filesAdapter.items.get(viewHolder.getAdapterPosition())).path, true);
                    return;
                }
        }
    }
}
