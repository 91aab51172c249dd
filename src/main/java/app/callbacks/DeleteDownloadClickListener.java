/*
 * Deletes one saved entry from one of four download lists when a delete button is clicked. The
 * mode picks the screen, and each screen has its own database table, list, adapter, storage folder
 * and file name pattern, all reached through the target object. Each branch runs the same order:
 * delete the table row by id, drop the entry from the in-memory list, tell the adapter, delete the
 * matching file, show the empty layout if the list is now empty, and close the dialog. An
 * exception anywhere in a branch is printed and ends that branch.
 */
package app.callbacks;

import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;
import android.view.View;

import androidx.recyclerview.widget.r0_2;

import app.dispatch.ClickDispatcher;
import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;

import java.io.File;

public final class DeleteDownloadClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0, 1 and 2 pick the first three screens, and any other value
     * picks the fourth.
     */
    public final int mode;
    /**
     * Holder the activity is reached through. Its runtime type must match the mode, or the cast
     * throws and the branch only prints the error.
     */
    public final Object target;
    /**
     * Index into the activity's list. The same index drives the row lookup, the list removal and
     * the adapter notice, so it must still point at the clicked entry when the click arrives.
     */
    public final int position;
    /**
     * Entry whose id, plus its title for the two video folders, names the file deleted from
     * storage.
     */
    public final VideoColumname video;

    public DeleteDownloadClickListener(Object target, int position, VideoColumname video, int mode) {
        this.mode = mode;
        this.target = target;
        this.position = position;
        this.video = video;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                try {
                    // The entry is read before it is removed, because its id keys the database
                    // delete. An index past the end of the list throws here, and nothing is
                    // deleted.
                    VideoColumname item = (VideoColumname) ((ActivityDownload_D) ((DownloadErrorListener) target).target).videos.get(position);

                    SQLiteOpenHelper helper = ((ActivityDownload_D) ((DownloadErrorListener) target).target).database;
                    String id = Integer.toString(item.getId());
                    // The id is passed as a bound argument to the "id = ?" clause rather than
                    // joined into the SQL text. For example, an entry with id 42 deletes the row
                    // whose id is "42".
                    helper.getWritableDatabase().delete("downloadtable_d", "id = ?", new String[]{id});
                    ((ActivityDownload_D) ((DownloadErrorListener) target).target).videos.remove(position);
                    ((ActivityDownload_D) ((DownloadErrorListener) target).target).adapter.notifyItemRemoved(position);
                    ((ActivityDownload_D) ((DownloadErrorListener) target).target).adapter.notifyDataSetChanged();

                    // Delete the saved file from storage
                    File imgFile = new File((android.os.Build.VERSION.SDK_INT > 29 ? view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + "/" + AppData.dpFolder + "/DP" + video.getId() + AppData.folderSuffix + ".jpg");
                    // On API levels above 29 the path starts at the app-specific external pictures
                    // directory, otherwise at the shared public one. It then adds
                    // AppData.dpFolder, "DP", the id and AppData.folderSuffix, so id 7 gives DP7
                    // plus the suffix and ".jpg". A missing file is skipped, and the result of
                    // delete is ignored.
                    if (imgFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        imgFile.delete();
                    }

                    // This check runs after the removal, so deleting the last entry shows the
                    // empty layout. The dialog is dismissed only if every earlier step succeeded.
                    if (((ActivityDownload_D) ((DownloadErrorListener) target).target).videos.isEmpty()) {
                        ((ActivityDownload_D) ((DownloadErrorListener) target).target).noVideoLayout.setVisibility(View.VISIBLE);
                    }

                    ((ActivityDownload_D) ((DownloadErrorListener) target).target).dialog.dismiss();

                } catch (Exception e) {
                    // Steps that already ran are not undone, and the dialog stays open.
                    e.printStackTrace();
                }
                break;
            case 1:
                try {
                    // Second screen: the same steps, using table downloadtable_f and the
                    // activity's videoStore helper.
                    VideoColumname item = (VideoColumname) ((ActivityDownload_F) ((r0_2) target).G).videos.get(position);

                    SQLiteOpenHelper helper = ((ActivityDownload_F) ((r0_2) target).G).videoStore;
                    String id = Integer.toString(item.getId());
                    helper.getWritableDatabase().delete("downloadtable_f", "id = ?", new String[]{id});
                    ((ActivityDownload_F) ((r0_2) target).G).videos.remove(position);
                    ((ActivityDownload_F) ((r0_2) target).G).adapter.notifyItemRemoved(position);
                    ((ActivityDownload_F) ((r0_2) target).G).adapter.notifyDataSetChanged();

                    // Delete the saved file from storage
                    File imgFile = new File((android.os.Build.VERSION.SDK_INT > 29 ? view.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)) + "/" + AppData.funnyFolder + "/" + video.getTitle() + video.getId() + AppData.folderSuffix + ".mp4");
                    // Video files sit under the movies directory and carry the title before the
                    // id. For title "Cat" and id 5, the name is Cat5 followed by
                    // AppData.folderSuffix and ".mp4" inside AppData.funnyFolder.
                    if (imgFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        imgFile.delete();
                    }

                    // An empty list after the removal shows this screen's empty layout.
                    if (((ActivityDownload_F) ((r0_2) target).G).videos.isEmpty()) {
                        ((ActivityDownload_F) ((r0_2) target).G).noVideoLayout.setVisibility(View.VISIBLE);
                    }

                    ((ActivityDownload_F) ((r0_2) target).G).dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                try {
                    // Third screen: entries are held in videoList, and rows are deleted from
                    // downloadtable_p.
                    VideoColumname item = (VideoColumname) ((ActivityDownload_P) ((r0_2) target).G).videoList.get(position);
                    SQLiteOpenHelper helper = ((ActivityDownload_P) ((r0_2) target).G).database;
                    String id = Integer.toString(item.getId());
                    helper.getWritableDatabase().delete("downloadtable_p", "id = ?", new String[]{id});
                    ((ActivityDownload_P) ((r0_2) target).G).videoList.remove(position);
                    ((ActivityDownload_P) ((r0_2) target).G).adapter.notifyItemRemoved(position);
                    ((ActivityDownload_P) ((r0_2) target).G).adapter.notifyDataSetChanged();

                    // Delete the saved file from storage
                    File imgFile = new File((android.os.Build.VERSION.SDK_INT > 29 ? view.getContext().getExternalFilesDir(Environment.DIRECTORY_MOVIES) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)) + "/" + AppData.portraitFolder + "/" + video.getTitle() + video.getId() + AppData.folderSuffix + ".mp4");
                    // Same naming as the second screen, but inside AppData.portraitFolder.
                    if (imgFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        imgFile.delete();
                    }

                    if (((ActivityDownload_P) ((r0_2) target).G).videoList.isEmpty()) {
                        ((ActivityDownload_P) ((r0_2) target).G).noVideoLayout.setVisibility(View.VISIBLE);
                    }

                    ((ActivityDownload_P) ((r0_2) target).G).dialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                try {
                    // Every mode other than 0, 1 and 2, negative values included, reaches this
                    // fourth screen, whose holder is cast to ClickDispatcher.
                    VideoColumname item = (VideoColumname) ((ActivityDownload_Q) ((ClickDispatcher) target).target).videos.get(position);

                    SQLiteOpenHelper helper = ((ActivityDownload_Q) ((ClickDispatcher) target).target).downloadStore;
                    String id = Integer.toString(item.getId());
                    helper.getWritableDatabase().delete("downloadtable_q", "id = ?", new String[]{id});
                    ((ActivityDownload_Q) ((ClickDispatcher) target).target).videos.remove(position);
                    ((ActivityDownload_Q) ((ClickDispatcher) target).target).videoAdapter.notifyItemRemoved(position);
                    ((ActivityDownload_Q) ((ClickDispatcher) target).target).videoAdapter.notifyDataSetChanged();

                    // Delete the saved file from storage
                    File imgFile = new File((android.os.Build.VERSION.SDK_INT > 29 ? view.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES) : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)) + "/" + AppData.quotesFolder + "/Quotes" + video.getId() + AppData.folderSuffix + ".jpg");
                    // Quote images sit under the pictures directory, in AppData.quotesFolder, with
                    // "Quotes" before the id and ending in ".jpg".
                    if (imgFile.exists()) {
                        //noinspection ResultOfMethodCallIgnored
                        imgFile.delete();
                    }

                    // This activity names its empty view emptyLayout and its dialog deleteDialog,
                    // unlike the other three screens.
                    if (((ActivityDownload_Q) ((ClickDispatcher) target).target).videos.isEmpty()) {
                        ((ActivityDownload_Q) ((ClickDispatcher) target).target).emptyLayout.setVisibility(View.VISIBLE);
                    }

                    ((ActivityDownload_Q) ((ClickDispatcher) target).target).deleteDialog.dismiss();

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
