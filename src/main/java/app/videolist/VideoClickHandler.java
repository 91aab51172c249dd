/*
 * Handles taps on a video row. Action 0 first passes the video and the shared flag to the
 * adapter's actionListener, then either marks an existing file as shareable or starts a download
 * into a Movies folder. Any other action value toggles the video's favorite state in the adapter's
 * favoriteStore. The download branch picks app-specific storage above API 29 and public storage
 * otherwise, and stores the chosen file in the adapter's shared currentFile field.
 * DownloadCallback listeners attached to the download set the static VideoAdapter4.initialized
 * flag, which decides whether a later tap may start one.
 */
package app.videolist;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.ActionHandler;
import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import android.Manifest;
import androidx.core.content.ContextCompat;
import app.network.ApiClient;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;
import java.io.IOException;

public final class VideoClickHandler implements View.OnClickListener {
    /**
     * 0 selects the download or share branch; every other value selects the favorite toggle.
     */
    public final int action;
    public final VideoAdapter4 adapter;
    public final VideoColumname video;
    public final RecyclerView.ViewHolder viewHolder;
    /**
     * Supplies the download icon, label, progress bar, button and favorite icon that this handler
     * and its DownloadCallback instances change.
     */
    public final VideoPlayerViewHolder itemViews;

    /**
     * Same canonical-path check as in the download callbacks. It is true only when the file
     * resolves strictly under dir, so dir itself fails, and it is false on IOException.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    public VideoClickHandler(VideoAdapter4 adapter, VideoColumname video, RecyclerView.ViewHolder viewHolder, VideoPlayerViewHolder itemViews, int action) {
        this.action = action;
        this.adapter = adapter;
        this.video = video;
        this.viewHolder = viewHolder;
        this.itemViews = itemViews;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        VideoPlayerViewHolder views = this.itemViews;
        VideoColumname video = this.video;
        RecyclerView.ViewHolder holder = this.viewHolder;
        VideoAdapter4 adapter = this.adapter;
        switch (action) {
            case 0:
                //---------------------------------------------Download + Share
                {
                    ActionHandler actionHandler = adapter.actionListener;
                    holder.getAdapterPosition();
                    // Runs on every action-0 tap, before any file check, and receives the shared
                    // flag's current value.
                    actionHandler.shareVideo(video, VideoAdapter4.initialized);

                    // A download is already running, so this tap never starts another. It only
                    // computes this row's file and warns when that file is not there yet.
                    if (VideoAdapter4.initialized) {
                        if (Build.VERSION.SDK_INT > 29) {
                            // Above API 29 the file goes in the app's own external Movies
                            // directory, which needs no storage permission. The name parts match
                            // those DownloadCallback copies from.
                            adapter.currentFile = new File(ApiClient.join(new StringBuilder().append(
                                adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder + "/" + video.getTitle() + video.getId()), AppData.folderSuffix,
                                                                                                                                                                             ".mp4"));
                        } else {
                            // Up to API 29 the path lies in the shared public Movies directory,
                            // the same one the media scanner is given on completion.
                            adapter.currentFile = new File(ApiClient.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder
                                                                                                                   + "/" + video.getTitle() + video.getId()), AppData.folderSuffix, ".mp4"));
                        }
                        if (!adapter.currentFile.exists()) {
                            Toast.makeText(adapter.context, "Wait for other download complete", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // No download is running. The same path is recomputed, then the row is
                        // either marked shareable or a download is started.
                        int currentapiVersion2 = Build.VERSION.SDK_INT;
                        if (currentapiVersion2 > 29) {
                            adapter.currentFile = new File(ApiClient.join(new StringBuilder().append(
                                adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder + "/" + video.getTitle() + video.getId()), AppData.folderSuffix,
                                                                                                                                                                             ".mp4"));
                        } else {
                            adapter.currentFile = new File(ApiClient.join(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder
                                                                                                                   + "/" + video.getTitle() + video.getId()), AppData.folderSuffix, ".mp4"));
                        }

                        // work with downloaded
                        if (adapter.currentFile.exists()) {
                            // The file already exists, so the icon becomes share and no download
                            // starts.
                            views.downloadIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_share_white));
                        } else {
                            // The file is missing, so the download icon is shown before deciding
                            // whether the download may begin.
                            views.downloadIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_download_white));
                            boolean permitted = true;
                            // Runtime permission checks apply only from API 23 to 29; below that the
                            // install-time grant is assumed, and above it app-specific storage needs none.
                            if (currentapiVersion2 >= 23 && currentapiVersion2 <= 29) {
                                int currentapiVersion3;
                                try {
                                    currentapiVersion3 = ContextCompat.checkSelfPermission(adapter.context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    throw e;
                                }

                                // PERMISSION_GRANTED is 0. Any other result, such as
                                // PERMISSION_DENIED (-1), leaves permitted false, and the tap ends
                                // without a download.
                                if (currentapiVersion3 != 0) {
                                    permitted = false;
                                }
                            }

                            if (permitted) {
                                String moviesDir;
                                // Picks the directory the same way as the currentFile path, so the
                                // download lands where the existence check and DownloadCallback
                                // look.
                                if (Build.VERSION.SDK_INT > 29) {
                                    moviesDir = adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES).toString();
                                } else {
                                    moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString();
                                }

                                String videoUrl = video.getVid_url();
                                StringBuilder dirBuilder = new StringBuilder().append(moviesDir).append("/");
                                String dirPath = dirBuilder.append(AppData.funnyFolder).toString();
                                // The name is joined from title plus id, AppData.folderSuffix and
                                // ".mp4". For example, with title "Clip" and id 12 the first part
                                // is "Clip12".
                                String fileName = ApiClient.join(new StringBuilder().append(video.getTitle()).append(video.getId()), AppData.folderSuffix, ".mp4");
                                // A title containing "../" could resolve outside the folder. For
                                // example, dir /s/Movies/F with title "../x" resolves to
                                // /s/Movies/x..., fails the check, and the tap returns before
                                // anything is built.
                                if (!isInsideDir(new File(dirPath), new File(dirPath, fileName))) {
                                    return;
                                }
                                // b1_2 is built from the URL, directory and file name and wrapped
                                // in e4.b_2. Every object attached to it afterwards holds a
                                // reference to this handler.
                                androidx.recyclerview.widget.b1_2 requestBuilder = new androidx.recyclerview.widget.b1_2(videoUrl, dirPath, fileName);
                                e4.b_2 request = new e4.b_2(requestBuilder);
                                // This DownloadCallback wraps this handler, so its start, error
                                // and completion hooks change this row's views and the shared
                                // flag.
                                DownloadCallback stateListener = new DownloadCallback(this);
                                request.n = stateListener;
                                CallbackHolder holderCallback = new CallbackHolder(14, this);
                                request.o = holderCallback;
                                SwitchCallback switchCallback = new SwitchCallback(14, this);
                                request.l = switchCallback;
                                // A second, separate DownloadCallback is passed to d; it also
                                // targets this row.
                                DownloadCallback downloadListener = new DownloadCallback(this);
                                request.d(downloadListener);
                            }
                        }
                    }
                    // Without this return, the case 0 block would fall through into the favorite
                    // toggle under default.
                    return;
                }
            default:
                //---------------------------------------------Everything Favorite
                {
                    // The favorite branch reads the current state first; if that lookup throws,
                    // the tap changes nothing.
                    ActionHandler actionHandler = adapter.actionListener;
                    holder.getAdapterPosition();
                    actionHandler.getClass();
                    boolean isFavorite;
                    try {
                        isFavorite = adapter.favoriteStore.isFavouriteF(video.getId());
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                    Context context = adapter.context;

                    try {
                        // The video is not yet a favorite, so it is inserted with its fields. The
                        // icon switches to ic_favorite_click only when insertFavouriteF returns
                        // true; otherwise the current icon stays.
                        if (!isFavorite) {
                            if (adapter.favoriteStore.insertFavouriteF(video.getId(), video.getTitle(), video.video_url, video.video_thumb, video.language, video.getT(), video.getU_id(), video
                                .getFirstname(), video.lastname, video.getPic())) {
                                views.favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_click));
                            }
                        } else {
                            // The video is already a favorite, so it is deleted and
                            // ic_favorite_white is shown once deleteFavouriteF returns without
                            // throwing.
                            adapter.favoriteStore.deleteFavouriteF(video.getId());
                            views.favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_white));
                        }
                        return;
                    } catch (Exception e) {
                        // Exceptions from the store or the drawable lookup are logged, and the tap
                        // ends.
                        e.printStackTrace();
                        return;
                    }
                }
        }
    }
}
