/*
 * Reports a video download's progress to its row and publishes the finished file. onStartOrResume
 * hides the download icon, shows the progress views, locks the button and raises the shared
 * VideoListAdapter2.initialized flag; onError and onDownloadComplete lower the flag and restore
 * the button. On completion the file is added to the media store, through a pending MediaStore
 * entry above API 29 or a media scan below, then recorded as a download in the adapter's store and
 * reported to a counter endpoint. All row, video and context access goes through the
 * ItemClickListener given at construction.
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

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;

public final class VideoDownloadCallback2 implements DownloadStateListener, DownloadEvents {

    /**
     * Source of the video, adapter and row views; holder.holder is the row's VideoDetailHolder.
     */
    public final ItemClickListener holder;

    public VideoDownloadCallback2(ItemClickListener adapter) {
        this.holder = adapter;
    }

    /**
     * Same sanitising as ItemClickListener.fileTitle, so names built here start from the same
     * title text.
     */
    private static String fileTitle(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }

    @Override
    public final void onError() {
        // Clearing the flag lets the next download tap start a new transfer.
        VideoListAdapter2.initialized = false;

        holder.holder.downloadText.setVisibility(View.GONE);
        holder.holder.progressBar.setVisibility(View.GONE);
        holder.holder.downloadIcon.setVisibility(View.VISIBLE);
        // Unlocks the button that onStartOrResume disabled.
        holder.holder.downloadButton.setClickable(true);
    }

    @Override
    public final void onDownloadComplete() {
        try {
            VideoListAdapter2.initialized = false;

            // Above API 29 the file sits in app-specific storage and is copied into the shared
            // Movies collection through MediaStore; otherwise it already lies in the public folder
            // and only needs scanning.
            if (Build.VERSION.SDK_INT > 29) {

                ContentValues values = new ContentValues();
                String folderName = com.lanterio.video.status.whatsapp.AppData.portraitFolder;

                // Places the entry under Movies/ plus portraitFolder in shared storage.
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + folderName);

                String base = fileTitle(holder.video.getTitle()) + holder.video.getId();
                String fileName = base + com.lanterio.video.status.whatsapp.AppData.folderSuffix;

                values.put(MediaStore.Video.Media.TITLE, fileName);
                values.put(MediaStore.Video.Media.DISPLAY_NAME, fileName);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                // DATE_ADDED takes seconds and DATE_TAKEN milliseconds; 1,234,567 ms gives 1,234
                // for DATE_ADDED.
                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                // A pending entry stays hidden from other apps until IS_PENDING is set back to 0
                // below.
                values.put(MediaStore.Video.Media.IS_PENDING, 1);

                Uri uri = holder.adapter.context.getContentResolver().insert(
                        MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY),
                        values);

                // Both the descriptor and the output stream are closed after the copy, even when
                // it fails.
                try (ParcelFileDescriptor pfd =
                            holder.adapter.context.getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream out = new FileOutputStream(pfd.getFileDescriptor())) {

                    File directory = new File(
                            holder.adapter.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                            folderName);

                    // Reads the copy source from the app's external Movies folder under
                    // portraitFolder, adding .mp4 to the display name.
                    File file = new File(directory, fileName + ".mp4");

                    try (FileInputStream in = new FileInputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int size;

                        // Copies in 8192-byte chunks until read returns -1; a 20,000-byte file is
                        // copied as 8192, 8192 and 3616 bytes.
                        while ((size = in.read(buffer)) > 0) {
                            out.write(buffer, 0, size);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // A failed copy deletes the pending entry so no empty item stays in the
                    // collection; a null uri from a failed insert also lands here, and then there
                    // is nothing to delete.
                    if (uri != null) {
                        holder.adapter.context.getContentResolver().delete(uri, null, null);
                    }
                    uri = null;
                }

                // Reuses the ContentValues with only IS_PENDING so the update changes nothing
                // else; skipped when the copy failed, so a partial entry is never published.
                if (uri != null) {
                    values.clear();
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);

                    holder.adapter.context.getContentResolver().update(uri, values, null, null);
                }

            } else {
                // Up to API 29 the file is already in the public Movies folder, so a scan with
                // type video/mp4 adds it to the media index; no completion callback is passed.
                MediaScannerConnection.scanFile(
                        holder.adapter.context,
                        new String[]{
                                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)
                                        + "/" + com.lanterio.video.status.whatsapp.AppData.portraitFolder
                                        + "/" + fileTitle(holder.video.getTitle())
                                        + holder.video.getId()
                                        + com.lanterio.video.status.whatsapp.AppData.folderSuffix
                                        + ".mp4"
                        },
                        new String[]{"video/mp4"},
                        null
                );
            }

            // The share icon marks the row as downloaded, the same icon ItemClickListener shows
            // when the file already exists.
            holder.holder.downloadIcon.setImageDrawable(
                    holder.adapter.context.getDrawable(R.drawable.ic_share_white));

            holder.holder.downloadText.setVisibility(View.GONE);
            holder.holder.progressBar.setVisibility(View.GONE);
            holder.holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.holder.downloadButton.setClickable(true);

            // Records the download in the adapter's store with the same video fields used for
            // favorites.
            holder.adapter.favoriteStore.insertDownloadP(
                    holder.video.getId(),
                    holder.video.getTitle(),
                    holder.video.getVid_url(),
                    holder.video.getVid_thumb(),
                    holder.video.getLanguage(),
                    holder.video.getT(),
                    holder.video.getU_id(),
                    holder.video.getFirstname(),
                    holder.video.lastname,
                    holder.video.getPic());

            ApiInterface apiService = ApiClientProvider.getClient().create(ApiInterface.class);

            HashMap<String, String> idMap = new HashMap<>();
            idMap.put("id", Integer.toString(holder.video.getId()));

            // The download counter endpoint is stored Base64-encoded
            String urlPart = null;

            // Types "p" and "l" each take their endpoint from their own AppData value.
            if ("p".equals(holder.video.getT())) {
                urlPart = new String(
                        Base64.decode(
                                com.lanterio.video.status.whatsapp.AppData.downloadcountP(),
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            } else if ("l".equals(holder.video.getT())) {
                urlPart = new String(
                        Base64.decode(
                                com.lanterio.video.status.whatsapp.AppData.downloadcountL(),
                                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            }

            // The counter request runs asynchronously; its reply goes to a CallbackDispatcher
            // built with code 5 and this callback.
            apiService.Parameter(urlPart, idMap).enqueue(new CallbackDispatcher(5, this));

        } catch (Exception e) {
            // Any failure while publishing, recording or counting resets the flag and the row
            // through onError, even if the file copy already succeeded.
            VideoListAdapter2.initialized = false;
            e.printStackTrace();
            onError();
        }
    }

    @Override
    public final void onStartOrResume() {
        holder.holder.downloadText.setVisibility(View.VISIBLE);
        holder.holder.progressBar.setVisibility(View.VISIBLE);
        holder.holder.downloadIcon.setVisibility(View.GONE);
        // Locks the button so the row cannot start a second transfer while this one runs.
        holder.holder.downloadButton.setClickable(false);

        // With the shared flag raised, a download tap on any row only checks for its file until
        // this transfer ends.
        VideoListAdapter2.initialized = true;
    }
}
