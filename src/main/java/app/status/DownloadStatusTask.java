/*
 * Copies the status file at the holder's current position into DownloadDirectory.path when
 * performAction runs. It then asks the media scanner to index the copy and shows a toast with the
 * outcome. On success it hides the download icon and shows the share icon. MediaAdapter builds one
 * per bind in mode 0 and sets it as the download icon's click listener, replacing the one the
 * holder's constructor set.
 */
package app.status;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import app.media.BaseStatusAction;
import app.media.DownloadDirectory;
import app.media.MediaItem;

public final class DownloadStatusTask extends BaseStatusAction {
    public final MediaAdapter host;
    public final RecyclerView.ViewHolder holder;
    /**
     * MediaAdapter passes the same holder object as both holder and thumbHolder: holder supplies
     * the position and thumbHolder the icons.
     */
    public final VideoPlayerHolder thumbHolder;

    public DownloadStatusTask(MediaAdapter mediaAdapter, RecyclerView.ViewHolder holder, VideoPlayerHolder playerHolder) {
        host = mediaAdapter;
        this.holder = holder;
        this.thumbHolder = playerHolder;
    }

    @Override // app.media.BaseStatusAction
    public final void performAction() {
        boolean success;
        Activity activity = (Activity) host.context;
        // The item is looked up by adapter position when the action runs, so it follows moves made
        // after binding. It comes from StatusSaverActivity's shared list, not from host.items.
        String url = ((MediaItem) StatusSaverActivity.whatsAppStatuses.get(holder.getAdapterPosition())).path;
        String downloadDir = DownloadDirectory.path;
        File file = new File(DownloadDirectory.path);
        file.mkdirs();
        String absolutePath = file.getAbsolutePath();
        // The copy keeps the source's file name, e.g. source ".../Statuses/abc.mp4" with folder
        // "/x/Saved" gives "/x/Saved/abc.mp4".
        Uri destination = Uri.fromFile(new File(new StringBuilder(absolutePath).append(File.separator).append(new File(url).getName()).toString()));
        try (InputStream input = activity.getContentResolver().openInputStream(Uri.parse(url));
             OutputStream output = activity.getContentResolver().openOutputStream(destination)) {
            // Copies in 1 KB chunks until read reports the end of the stream.
            byte[] buffer = new byte[1024];
            while (true) {
                int read = input.read(buffer);
                if (read > 0) {
                    output.write(buffer, 0, read);
                } else {
                    input.close();
                    output.flush();
                    output.close();
                    // The scan broadcast carries the file URI of the copy so media apps can list
                    // it.
                    Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                    intent.setData(destination);
                    activity.sendBroadcast(intent);
                    success = true;
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            success = false;
        }
        if (success) {
            Toast.makeText(activity, "Successfully Downloaded", Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, "Something Went Wrong", Toast.LENGTH_SHORT).show();
        }
        // The icons are swapped only when the copy succeeded.
        if (success) {
            VideoPlayerHolder playerHolder = thumbHolder;
            playerHolder.downloadIcon.setVisibility(View.GONE);
            playerHolder.shareIcon.setVisibility(View.VISIBLE);
        }
    }
}
