/*
 * Reacts to one item's download lifecycle. It updates that item's controls through the
 * VideoClickHandler it wraps and toggles the shared static VideoAdapter4.initialized flag, which
 * is true from start or resume until completion or error. On completion above API 29 it copies the
 * file from app-specific storage into a pending MediaStore video entry, then publishes it; on
 * older releases it asks the media scanner to index the file in the public Movies folder. It then
 * shows the share icon, records the download locally and reports the video id to a server
 * endpoint.
 */
package app.videolist;

import android.content.ContentValues;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class DownloadCallback implements DownloadStateListener, DownloadEvents {
    /**
     * The click handler whose itemViews, adapter and video supply the views to update, the
     * Context, and the parts of the file name.
     */
    public final VideoClickHandler host;

    public DownloadCallback(VideoClickHandler handler) {
        this.host = handler;
    }

    /**
     * Resolves both paths canonically and requires the file to sit under dir plus a separator.
     * Dot-dot segments and symbolic links are resolved before comparing, and a sibling such as
     * /m/FA does not match base /m/F/. Any IOException counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String base = dir.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    @Override
    public final void onError() {
        // Clears the shared flag first, so a later tap on any row is no longer routed to the
        // existence-check-only branch of VideoClickHandler. It then restores this row's controls.
        VideoAdapter4.initialized = false;
        VideoClickHandler handler = this.host;
        handler.itemViews.downloadLabel.setVisibility(View.GONE);
        VideoPlayerViewHolder views = handler.itemViews;
        views.progressBar.setVisibility(View.GONE);
        views.downloadIcon.setVisibility(View.VISIBLE);
        // Re-enables the button that onStartOrResume made unclickable.
        views.downloadButton.setClickable(true);
    }

    @Override
    public final void onDownloadComplete() {
        try {
            VideoAdapter4.initialized = false;
            int currentapiVersion = Build.VERSION.SDK_INT;
            ContentValues values = null;
            VideoClickHandler handler = this.host;
            // Above API 29 the file sits in app-specific storage and must be copied into
            // MediaStore. The row starts with IS_PENDING 1 so it stays hidden until the copy ends.
            // DATE_ADDED gets currentTimeMillis divided by 1000, because that column is in
            // seconds.
            if (currentapiVersion > 29) {
                values = new ContentValues();
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + AppData.funnyFolder);
                values.put(MediaStore.Video.Media.TITLE, handler.video.getTitle() + handler.video.getId() + AppData.folderSuffix);
                values.put(MediaStore.Video.Media.DISPLAY_NAME, handler.video.getTitle() + handler.video.getId() + AppData.folderSuffix);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Video.Media.IS_PENDING, 1);
            } else {
                // Through API 29 the download was written straight into the public Movies folder,
                // so scanning that path indexes it and no copy is made.
                MediaScannerConnection
                    .scanFile(handler.adapter.context, new String[]{
                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder + "/" + handler.video.getTitle() + handler.video.getId()
                            + AppData.folderSuffix + ".mp4"
                    }, new String[]{"video/mp4"}, null);
            }

            Uri collection = null;
            if (currentapiVersion > 29) {
                // If insert returns null, openFileDescriptor below throws, and the catch turns
                // that into a null collection so nothing is published.
                collection = handler.adapter.context.getContentResolver().insert(MediaStore.Video.Media.getContentUri("external_primary"), values);
                try (ParcelFileDescriptor pfd =
                        handler.adapter.context.getContentResolver().openFileDescriptor(collection, "w");
                    FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

                    //for data files
                    File file = new File(handler.adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                                         AppData.funnyFolder);
                    // Built from title, id, AppData.folderSuffix and .mp4, the same parts
                    // VideoClickHandler uses when starting the download. If no such file exists,
                    // FileInputStream throws and the pending entry is removed.
                    File media = new File(file, handler.video.getTitle() + handler.video.getId() + AppData.folderSuffix + ".mp4");


                    if (isInsideDir(file, media)) {
                        try (FileInputStream inputStream = new FileInputStream(media)) {
                            // Copies in 8192-byte chunks until read returns -1 at end of file. For
                            // example, a 20000-byte file is written as 8192, 8192 and 3616 bytes.
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = inputStream.read(buf)) > 0) {
                                fos.write(buf, 0, len);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Deletes the half-written pending entry so no partial video is left in
                    // MediaStore. Setting collection to null then skips the publish step.
                    if (collection != null) {
                        handler.adapter.context.getContentResolver().delete(collection, null, null);
                    }
                    collection = null;
                }

                // Runs only after the copy completed, so the entry becomes visible then.
                if (collection != null) {
                    // Clearing first means only IS_PENDING 0 is sent. The other columns stay as
                    // inserted, and the video becomes visible to other apps.
                    values.clear();
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    handler.adapter.context.getContentResolver().update(collection, values, null, null);
                }
            }

            // The share icon reflects that the file now exists, which matches what
            // VideoClickHandler shows on the next tap when its existence check succeeds.
            handler.itemViews.downloadIcon.setImageDrawable(handler.adapter.context.getDrawable(R.drawable.ic_share_white));
            handler.itemViews.downloadLabel.setVisibility(View.GONE);
            handler.itemViews.progressBar.setVisibility(View.GONE);
            handler.itemViews.downloadIcon.setVisibility(View.VISIBLE);
            handler.itemViews.downloadButton.setClickable(true);

             {
                // Records the download in the adapter's favoriteStore. It then posts the id to an
                // endpoint whose path is Base64-decoded from AppData.downloadcountP() with
                // URL-safe, no-wrap and no-padding flags; CallbackDispatcher with tag 3 receives
                // the reply.
                handler.adapter.favoriteStore.insertDownloadF(handler.video.getId(), handler.video.getTitle(), handler.video.getVid_url(), handler.video.getVid_thumb(), handler.video.getLanguage(), handler.video.getT(), handler.video.getU_id(), handler.video.getFirstname(), handler.video.lastname, handler.video.getPic());
                ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
                HashMap<String, String> params = new HashMap<>();
                params.put("id", Integer.toString(handler.video.getId()));
                api.Parameter(new String(Base64.decode(AppData.downloadcountP(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), params).enqueue(new CallbackDispatcher(3, this));
            }
        } catch (Exception e) {
            // Failures from the copy setup, the view updates or the request building land here.
            // onError clears the flag again and restores the controls.
            VideoAdapter4.initialized = false;
            e.printStackTrace();
            onError();
        }

    }

    @Override
    public final void onStartOrResume() {
        // Shows the progress views and makes this row's button unclickable. It also sets the
        // shared flag, so taps on any row only check for an existing file instead of starting a
        // second download.
        VideoClickHandler handler = this.host;
        handler.itemViews.downloadLabel.setVisibility(View.VISIBLE);
        handler.itemViews.progressBar.setVisibility(View.VISIBLE);
        handler.itemViews.downloadIcon.setVisibility(View.GONE);
        handler.itemViews.downloadButton.setClickable(false);
        VideoAdapter4.initialized = true;
    }
}
