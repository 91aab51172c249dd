/*
 * Handles taps on one video row's action buttons: action 0 runs the download path and any other
 * value toggles the favorite. Download state is shared through the static
 * VideoListAdapter2.initialized flag. VideoDownloadCallback2 raises that flag while a transfer
 * runs, and a tap made then only checks the target file instead of starting another transfer. A
 * new download starts only for types "p" and "l", after the storage folder is chosen by API level
 * and, on API 23 to 29, the write permission is checked. Favorites go to the adapter's
 * favoriteStore, with "p"/"l" and "f" kept in separate tables, and the row's icons are swapped to
 * match the result.
 */
package app.videolist;

import android.content.pm.PackageManager;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.b1_2;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import android.Manifest;
import androidx.core.content.ContextCompat;
import app.network.ApiClient;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * 0 selects the download path; every other value selects the favorite toggle.
     */
    public final int action;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Row views whose icons are swapped here; VideoDownloadCallback2 also reaches them through
     * this listener.
     */
    public final VideoDetailHolder holder;
    public final VideoListAdapter2 adapter;

    @Override
    public final void onClick(View view) {
        switch (action) {

            // ================= DOWNLOAD =================
            case 0:
                viewHolder.getAdapterPosition();
                // Called on every download tap, with the current in-progress flag, before any file
                // check.
                adapter.listener.shareVideo(video, VideoListAdapter2.initialized);

                // True while another transfer is running; the flag is cleared on completion or
                // error, so in that state this tap only recomputes the target path.
                if (VideoListAdapter2.initialized) {
                    // Above API 29 the file goes in the app's own external Movies folder, up to 29
                    // in the public Movies folder; in both cases it sits under portraitFolder.
                    // Example: title "a/b" and id 7 give the name part "a_b7".
                    if (Build.VERSION.SDK_INT > 29) {
                        adapter.downloadFile = new File(
                                ApiClient.join(new StringBuilder().append(
                                        adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/").append(AppData.portraitFolder).append("/").append(fileTitle(video.getTitle())).append(
                                        video.getId()), AppData.folderSuffix, ".mp4"));
                    } else {
                        adapter.downloadFile = new File(
                                ApiClient.join(new StringBuilder().append(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/").append(AppData.portraitFolder).append("/").append(fileTitle(video.getTitle())).append(
                                        video.getId()), AppData.folderSuffix, ".mp4"));
                    }

                    // The warning shows only when this row's file is not yet on disk, whether it
                    // is the row being downloaded or another undownloaded row.
                    if (!adapter.downloadFile.exists()) {
                        Toast.makeText(
                                adapter.context,
                                "Wait for other download complete",
                                Toast.LENGTH_SHORT).show();
                    }

                } else if ("p".equals(video.getT()) || "l".equals(video.getT())) {

                    // Only types "p" and "l" can be downloaded; for any other type the tap does
                    // nothing beyond the earlier shareVideo call.
                    if (Build.VERSION.SDK_INT > 29) {
                        adapter.downloadFile = new File(
                                ApiClient.join(new StringBuilder().append(
                                        adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)).append("/").append(AppData.portraitFolder).append("/").append(fileTitle(video.getTitle())).append(
                                        video.getId()), AppData.folderSuffix, ".mp4"));
                    } else {
                        adapter.downloadFile = new File(
                                ApiClient.join(new StringBuilder().append(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)).append("/").append(AppData.portraitFolder).append("/").append(fileTitle(video.getTitle())).append(
                                        video.getId()), AppData.folderSuffix, ".mp4"));
                    }

                    // Starts as granted, so outside API 23 to 29 the check is skipped and the
                    // download goes ahead.
                    boolean permission = true;

                    // An existing file means the video is already downloaded, so the icon switches
                    // to share and no request is made.
                    if (adapter.downloadFile.exists()) {
                        holder.downloadIcon.setImageDrawable(
                                adapter.context.getDrawable(R.drawable.ic_share_white));
                    } else {
                        holder.downloadIcon.setImageDrawable(
                                adapter.context.getDrawable(R.drawable.ic_download_white));

                        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29) {
                            try {
                                // Permission is granted only when the helper returns 0; below API
                                // 23, or above API 29 where app-private storage is used, it is
                                // assumed granted.
                                permission = ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                            } catch (Exception e) {
                                e.printStackTrace();
                                throw e;
                            }
                        }

                        if (permission) {
                            String baseDir;

                            // Uses the same API-level split as the existence check above.
                            if (Build.VERSION.SDK_INT > 29) {
                                baseDir = adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString();
                            } else {
                                baseDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                            }

                            String url = video.getVid_url();
                            String path = new StringBuilder().append(baseDir).append("/").append(AppData.portraitFolder).toString();

                            String fileName = ApiClient.join(
                                    new StringBuilder().append(fileTitle(video.getTitle())).append(
                                            video.getId()), AppData.folderSuffix, ".mp4");

                            b1_2 request = new b1_2(url, path, fileName);

                            e4.b_2 downloadRequest = new e4.b_2(request);

                            // VideoDownloadCallback2 receives this listener so it can reach the
                            // video, adapter and row views when the transfer reports back.
                            downloadRequest.n = new VideoDownloadCallback2(this);
                            downloadRequest.o = new SwitchCallback(15, this);
                            downloadRequest.l = new CallbackHolder(16, this);

                            downloadRequest.d(new VideoDownloadCallback2(this));
                        }
                    }
                }
                break;

            // ================= FAVORITE =================
            default:
                viewHolder.getAdapterPosition();

                // Types "p" and "l" share one favorites table and "f" has its own; any other type
                // leaves the favorite untouched.
                if ("p".equals(video.getT()) || "l".equals(video.getT())) {
                    try {
                        // Toggle: a video not yet stored as a favorite is inserted, and an
                        // existing one is removed.
                        if (!adapter.favoriteStore.isFavouriteP(video.getId())) {

                            if (adapter.favoriteStore.insertFavouriteP(
                                    video.getId(),
                                    video.getTitle(),
                                    video.video_url,
                                    video.video_thumb,
                                    video.language,
                                    video.getT(),
                                    video.getU_id(),
                                    video.getFirstname(),
                                    video.lastname,
                                    video.getPic())) {

                                // The icon changes only when the insert reports success.
                                holder.favoriteIcon.setImageDrawable(
                                        adapter.context.getDrawable(R.drawable.ic_favorite_click));
                            }

                        } else {
                            // Removal deletes every row of fvrttable_p whose id column equals the
                            // video id as text.
                            SQLiteOpenHelper store = adapter.favoriteStore;
                            String id = Integer.toString(video.getId());
                            store.getWritableDatabase().delete("fvrttable_p", "id = ?", new String[]{id});

                            holder.favoriteIcon.setImageDrawable(
                                    adapter.context.getDrawable(R.drawable.ic_favorite_white));
                        }

                    } catch (Exception e) {
                        // Database errors are printed and swallowed, so the icon stays as it was.
                        e.printStackTrace();
                    }

                } else if ("f".equals(video.getT())) {
                    try {
                        if (!adapter.favoriteStore.isFavouriteF(video.getId())) {

                            if (adapter.favoriteStore.insertFavouriteF(
                                    video.getId(),
                                    video.getTitle(),
                                    video.video_url,
                                    video.video_thumb,
                                    video.language,
                                    video.getT(),
                                    video.getU_id(),
                                    video.getFirstname(),
                                    video.lastname,
                                    video.getPic())) {

                                holder.favoriteIcon.setImageDrawable(
                                        adapter.context.getDrawable(R.drawable.ic_favorite_click));
                            }

                        } else {
                            adapter.favoriteStore.deleteFavouriteF(video.getId());

                            holder.favoriteIcon.setImageDrawable(
                                    adapter.context.getDrawable(R.drawable.ic_favorite_white));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    /**
     * Replaces both kinds of slash with underscores so a title cannot add path segments; a null
     * title becomes "null". Example: "a/b\c" gives "a_b_c".
     */
    private static String fileTitle(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }

    /**
     * The parameter names cross over: the RecyclerView.ViewHolder argument is stored in viewHolder
     * and the VideoDetailHolder argument in holder.
     */
    public ItemClickListener(VideoListAdapter2 adapter,
                      VideoColumname video,
                      RecyclerView.ViewHolder holder,
                      VideoDetailHolder viewHolder,
                      int action) {

        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.viewHolder = holder;
        this.holder = viewHolder;
    }
}
