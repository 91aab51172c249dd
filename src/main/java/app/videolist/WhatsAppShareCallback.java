/*
 * Tracks one download for a row held by a ClickActionListener, whose holder, owner and payload
 * fields are cast to VideoPlayerViewHolder, VideoAdapter4 and VideoColumname. While the download
 * runs, the shared static VideoAdapter4.initialized flag is true and the row's wtspButton and
 * download button are disabled. On completion it publishes the file to MediaStore above API 29, or
 * scans it on older releases, and restores the controls. If the com.whatsapp package is installed,
 * it sends the adapter's currentFile there through a FileProvider URI. Finally it records the
 * download and reports the id to a server endpoint.
 */
package app.videolist;

import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;

public final class WhatsAppShareCallback implements DownloadStateListener, DownloadEvents {
    /**
     * Supplies the row's views, the adapter with its Context and currentFile, and the video. Every
     * use casts these fields, so a wrong type throws ClassCastException: inside the try in
     * onDownloadComplete, but uncaught in onError and onStartOrResume.
     */
    public final ClickActionListener host;

    public WhatsAppShareCallback(ClickActionListener listener) {
        this.host = listener;
    }

    /**
     * Canonical-path containment check. For example, with dir /s/F, the file /s/F/a.mp4 passes but
     * /s/FB/a.mp4 fails, because the base ends with a separator.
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
        // Clears the shared flag and re-enables wtspButton and the download button that
        // onStartOrResume disabled.
        VideoAdapter4.initialized = false;
        ClickActionListener listener = this.host;
        ((VideoPlayerViewHolder) listener.holder).wtspButton.setEnabled(true);
        ((VideoPlayerViewHolder) listener.holder).downloadLabel.setVisibility(View.GONE);
        ((VideoPlayerViewHolder) listener.holder).progressBar.setVisibility(View.GONE);
        ((VideoPlayerViewHolder) listener.holder).downloadIcon.setVisibility(View.VISIBLE);
        ((VideoPlayerViewHolder) listener.holder).downloadButton.setClickable(true);
    }

    @Override
    public final void onDownloadComplete() {
        try {
            // Cleared on entry, so if a later step throws, the flag still ends false after the
            // catch and onError.
            VideoAdapter4.initialized = false;
            int currentapiVersion = Build.VERSION.SDK_INT;
            ContentValues values = null;
            ClickActionListener listener = this.host;
            // Above API 29 the row is inserted pending with IS_PENDING 1 and becomes visible only
            // after the copy. Dividing currentTimeMillis by 1000 gives the whole seconds that
            // DATE_ADDED uses, while DATE_TAKEN keeps milliseconds.
            if (currentapiVersion > 29) {
                values = new ContentValues();
                values.put(MediaStore.Video.Media.RELATIVE_PATH, "Movies/" + AppData.funnyFolder);
                values.put(MediaStore.Video.Media.TITLE, ((VideoColumname) listener.payload).getTitle() + ((VideoColumname) listener.payload).getId() + AppData.folderSuffix);
                values.put(MediaStore.Video.Media.DISPLAY_NAME, ((VideoColumname) listener.payload).getTitle() + ((VideoColumname) listener.payload).getId() + AppData.folderSuffix);
                values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
                values.put(MediaStore.Video.Media.DATE_ADDED, System.currentTimeMillis() / 1000);
                values.put(MediaStore.Video.Media.DATE_TAKEN, System.currentTimeMillis());
                values.put(MediaStore.Video.Media.IS_PENDING, 1);
            } else {
                // Through API 29 the file was downloaded straight into public Movies, so the media
                // scanner only needs to index that path.
                MediaScannerConnection.scanFile(((VideoAdapter4) listener.owner).context, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + AppData.funnyFolder + "/" + ((VideoColumname) listener.payload).getTitle() + ((VideoColumname) listener.payload).getId() + AppData.folderSuffix + ".mp4"
                }, new String[]{"video/mp4"}, null);
            }

            Uri collection = null;
            if (currentapiVersion > 29) {
                // A null result from insert makes openFileDescriptor throw, which the catch
                // handles like a failed copy.
                collection = ((VideoAdapter4) listener.owner).context.getContentResolver().insert(MediaStore.Video.Media.getContentUri("external_primary"), values);

                try (ParcelFileDescriptor pfd =
                        ((VideoAdapter4) listener.owner).context.getContentResolver().openFileDescriptor(collection, "w");
                     FileOutputStream fos = new FileOutputStream(pfd.getFileDescriptor())) {

                    //for data files
                    File file = new File(((VideoAdapter4) listener.owner).context.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                                         AppData.funnyFolder);
                    // Built from title, id, AppData.folderSuffix and .mp4. If no file with this
                    // name exists, FileInputStream throws and the pending entry is removed.
                    File media = new File(file, ((VideoColumname) listener.payload).getTitle() + ((VideoColumname) listener.payload).getId() + AppData.folderSuffix + ".mp4");


                    // Copies only when the name stays inside the folder. For example, a title with
                    // "../" fails the check, and nothing is copied.
                    if (isInsideDir(file, media)) {
                        try (FileInputStream inputStream = new FileInputStream(media)) {
                            // Reads 8192-byte chunks until end of file. For example, a 10000-byte
                            // file is written as 8192 bytes, then 1808.
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = inputStream.read(buf)) > 0) {
                                fos.write(buf, 0, len);
                            }
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Removes the pending row so a failed copy leaves no partial entry. Setting
                    // collection to null skips the publish step below.
                    if (collection != null) {
                        ((VideoAdapter4) listener.owner).context.getContentResolver().delete(collection, null, null);
                    }
                    collection = null;
                }
            }
            // Skipped when the copy failed, which removed the pending entry, so an empty entry is
            // never published.
            if (currentapiVersion > 29 && collection != null) {
                // Only IS_PENDING 0 is sent, which publishes the finished row and leaves its other
                // columns unchanged.
                values.clear();
                values.put(MediaStore.Video.Media.IS_PENDING, 0);
                ((VideoAdapter4) listener.owner).context.getContentResolver().update(collection, values, null, null);
            }
            ((VideoPlayerViewHolder) listener.holder).downloadIcon.setImageDrawable(((VideoAdapter4) listener.owner).context.getDrawable(R.drawable.ic_share_white));
            ((VideoPlayerViewHolder) listener.holder).downloadLabel.setVisibility(View.GONE);
            ((VideoPlayerViewHolder) listener.holder).progressBar.setVisibility(View.GONE);
            ((VideoPlayerViewHolder) listener.holder).downloadIcon.setVisibility(View.VISIBLE);
            ((VideoPlayerViewHolder) listener.holder).downloadButton.setClickable(true);
            ((VideoPlayerViewHolder) listener.holder).wtspButton.setEnabled(true);
            // getPackageInfo throws NameNotFoundException when com.whatsapp is not installed,
            // which sets app_installed2 to false and replaces the share with a toast.
            PackageManager packageManager2 = ((VideoAdapter4) listener.owner).context.getPackageManager();
            boolean app_installed2 = true;

            try {
                packageManager2.getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                app_installed2 = false;
            }

            if (app_installed2) {
                // currentFile is read from the adapter, not from this payload, so it must still
                // name this download's file. getUriForFile throws IllegalArgumentException, caught
                // below, when the path is outside the paths configured for the
                // package-name-plus-".provider" authority.
                Uri vd_uri = FileProvider.getUriForFile(((VideoAdapter4) listener.owner).context, ((VideoAdapter4) listener.owner).context.getPackageName() + ".provider", ((VideoAdapter4) listener.owner).currentFile);
                // setPackage limits the send to com.whatsapp. NEW_TASK is needed because
                // startActivity runs on the adapter's context, which need not be an Activity.
                Intent shareIntent = new Intent("android.intent.action.SEND");
                shareIntent.setPackage("com.whatsapp");
                shareIntent.setType("video/*");
                // The subject carries AppData.rootFolder, and the text extra a fixed message sent
                // along with the video.
                shareIntent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                shareIntent.putExtra("android.intent.extra.STREAM", vd_uri);
                shareIntent.putExtra("android.intent.extra.TEXT", "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.app\n\niOS: https://apps.apple.com/app/id0000000000");
                // The read grant lets WhatsApp read the content URI when started from the
                // adapter's context.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                shareIntent.putExtra("android.intent.extra.STREAM", vd_uri);
                ((VideoAdapter4) listener.owner).context.startActivity(shareIntent);

            } else {
                Toast.makeText(((VideoAdapter4) listener.owner).context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }

            ((VideoAdapter4) listener.owner).favoriteStore.insertDownloadF(((VideoColumname) listener.payload).getId(), ((VideoColumname) listener.payload).getTitle(), ((VideoColumname) listener.payload).getVid_url(), ((VideoColumname) listener.payload).getVid_thumb(), ((VideoColumname) listener.payload).getLanguage(), ((VideoColumname) listener.payload).getT(), ((VideoColumname) listener.payload).getU_id(), ((VideoColumname) listener.payload).getFirstname(), ((VideoColumname) listener.payload).lastname, ((VideoColumname) listener.payload).getPic());
            // The download was just recorded in favoriteStore. Next the id is posted to an
            // endpoint decoded from AppData.downloadcountP() with URL-safe, no-wrap and no-padding
            // Base64 flags, and CallbackDispatcher with tag 2 receives the reply.
            ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("id", Integer.toString(((VideoColumname) listener.payload).getId()));
            byte[] decoded = Base64.decode(AppData.downloadcountP(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            String endpoint = new String(decoded);
            api.Parameter(endpoint, params).enqueue(new CallbackDispatcher(2, this));
        } catch (Exception e) {
            // A missing file, a rejected FileProvider path or a failed startActivity all end here.
            // Earlier steps, such as a published MediaStore row, stay as they are, and the steps
            // after the failure are skipped.
            VideoAdapter4.initialized = false;
            e.printStackTrace();
            onError();
        }

    }

    @Override
    public final void onStartOrResume() {
        // Sets the shared flag so taps handled by VideoClickHandler on any row do not start a
        // second download. It then disables this row's controls while progress is shown.
        VideoAdapter4.initialized = true;
        ClickActionListener listener = this.host;
        ((VideoPlayerViewHolder) listener.holder).wtspButton.setEnabled(false);
        ((VideoPlayerViewHolder) listener.holder).downloadLabel.setVisibility(View.VISIBLE);
        ((VideoPlayerViewHolder) listener.holder).progressBar.setVisibility(View.VISIBLE);
        ((VideoPlayerViewHolder) listener.holder).downloadIcon.setVisibility(View.GONE);
        ((VideoPlayerViewHolder) listener.holder).downloadButton.setClickable(false);
    }
}
