/*
 * Handles download events for a video detail row. It toggles the row's controls, and on completion
 * it publishes the file to shared storage, offers it to the com.whatsapp app, records it in local
 * storage and sends the item id to an API endpoint. All state comes from the ClickActionListener
 * host: its holder is cast to VideoDetailHolder, its owner to VideoListAdapter2 and its payload to
 * VideoColumname. The static VideoListAdapter2.initialized flag is true while a download runs and
 * is cleared on completion or error.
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

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.HashMap;

/**
 * Drives a VideoDetailHolder's controls through download start, stop and completion, then
 * publishes, shares and reports the file.
 */
public final class VideoDownloadCallback implements DownloadStateListener, DownloadEvents {
    /**
     * Supplies the holder, adapter and video item. Each callback reaches them through casts, so a
     * host holding other types fails with ClassCastException.
     */
    public final ClickActionListener host;

    @Override
    public final void onError() {
        // Clearing the flag and restoring the controls lets the user tap download again after a
        // failure.
        VideoListAdapter2.initialized = false;
        ((VideoDetailHolder) host.holder).whatsappButton.setEnabled(true);

        ((VideoDetailHolder) host.holder).downloadText.setVisibility(View.GONE);
        ((VideoDetailHolder) host.holder).progressBar.setVisibility(View.GONE);
        ((VideoDetailHolder) host.holder).downloadIcon.setVisibility(View.VISIBLE);
        ((VideoDetailHolder) host.holder).downloadButton.setClickable(true);
    }


    @Override
    public final void onDownloadComplete() {
        try {
            VideoListAdapter2.initialized = false;/*Complete*/
            VideoListAdapter2 owner = (VideoListAdapter2) host.owner;
            VideoColumname item = (VideoColumname) host.payload;
            VideoDetailHolder holder = (VideoDetailHolder) host.holder;

            // SDK_INT above Q means API 30 or later, where the file is copied in through
            // MediaStore. Q itself and older versions take the scanner branch.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                // Copy the downloaded file from app storage into the shared Movies collection
                ContentValues contentValues = new ContentValues();

                // RELATIVE_PATH puts the entry in shared storage under Movies/, followed by
                // AppData.portraitFolder.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_MOVIES + "/" + AppData.portraitFolder);


                StringBuilder valu = new StringBuilder();
                // The title and the display name are both the video title, then its id, then
                // AppData.folderSuffix. For title Sun and id 12, both start with Sun12.
                contentValues.put(MediaStore.MediaColumns.TITLE, valu.append(item.getTitle()).append(item.getId()).append(AppData.folderSuffix).toString());
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, item.getTitle() + item.getId() + AppData.folderSuffix);
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4");
                // MediaStore expects DATE_ADDED in seconds and DATE_TAKEN in milliseconds, which
                // is why only the first is divided by 1000.
                contentValues.put(MediaStore.MediaColumns.DATE_ADDED, System.currentTimeMillis() / 1000L);
                contentValues.put(MediaStore.Video.VideoColumns.DATE_TAKEN, System.currentTimeMillis());
                // IS_PENDING 1 hides the new entry from other apps until the copy finishes and the
                // flag is cleared below.
                contentValues.put(MediaStore.MediaColumns.IS_PENDING, 1);
                Uri uri = owner.context.getContentResolver().insert(MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY), contentValues);
                // A null uri from insert throws here and is caught inside this block; the
                // update below is then skipped.
                try (ParcelFileDescriptor file = owner.context.getContentResolver().openFileDescriptor(uri, "w");
                     FileOutputStream fileOutputStream = new FileOutputStream(file.getFileDescriptor())) {
                    File dir = new File(owner.context.getExternalFilesDir(Environment.DIRECTORY_MOVIES), AppData.portraitFolder);

                    String address = item.getTitle() + item.getId() + AppData.folderSuffix + ".mp4";
                    File mainDir = new File(dir, address);

                    try (FileInputStream fileInputStream = new FileInputStream(mainDir)) {
                        // Copies in 8192-byte chunks. read returns -1 at end of file, which ends
                        // the loop.
                        byte[] array = new byte[8192];
                        int len;
                        while ((len = fileInputStream.read(array)) > 0) {
                            fileOutputStream.write(array, 0, len);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    // Deleting the half-written entry means a failed copy leaves nothing pending
                    // in the collection.
                    if (uri != null) {
                        owner.context.getContentResolver().delete(uri, null, null);
                    }
                    uri = null;
                }
                // Runs only when the copy succeeded, so a partial entry is never published.
                if (uri != null) {
                    contentValues.clear();
                    // Try-with-resources has already closed the output descriptor at this point,
                    // so the flag is cleared only on a fully written file.
                    contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                    owner.context.getContentResolver().update(uri, contentValues, null, null);
                }
            }else
            {
                // Below API 30, the media scanner is pointed at the same file name under the
                // public Movies directory, with type video/mp4, and no copy is made.
                MediaScannerConnection.scanFile(owner.context, new String[]{Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES) + "/" + AppData.portraitFolder + "/" +  item.getTitle() + item.getId()+AppData.folderSuffix+".mp4"}, new String[]{"video/mp4"}, null);

            }
            /* Change the download button image and clear download text. */
            holder.downloadIcon.setImageDrawable(owner.context.getDrawable(R.drawable.ic_share_white));

            holder.downloadText.setVisibility(View.GONE);
            holder.progressBar.setVisibility(View.GONE);
            holder.downloadIcon.setVisibility(View.VISIBLE);
            holder.downloadButton.setClickable(true);

            holder.whatsappButton.setEnabled(true);

            boolean installed = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, and that
                // is how installed becomes false.
                owner.context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }

            if (installed) {
                // The share sends owner.downloadFile through the FileProvider authority made of
                // the package name plus .provider, not the MediaStore uri created above.
                Uri pathUri = FileProvider.getUriForFile(owner.context, owner.context.getPackageName() + ".provider", owner.downloadFile);
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setPackage("com.whatsapp");
                share.setType("video/*");
                share.putExtra(Intent.EXTRA_SUBJECT, AppData.rootFolder);
                share.putExtra(Intent.EXTRA_STREAM, pathUri);

                share.putExtra(Intent.EXTRA_TEXT, "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.statusapp\n\niOS: https://apps.apple.com/us/app/example-status-app/id0000000000");
                // NEW_TASK is set because the adapter's context may not be an activity. The read
                // grant lets the receiving app open the content uri.
                share.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                share.putExtra(Intent.EXTRA_STREAM, pathUri);
                owner.context.startActivity(share);

            } else {
                Toast.makeText(owner.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }
            // The download is recorded in favoriteStore whether or not the share took place.
            owner.favoriteStore.insertDownloadP(item.getId(), item.getTitle(), item.getVid_url(), item.getVid_thumb(), item.getLanguage(), item.getT(), item.getU_id(), item.getFirstname(), item.lastname, item.getPic());
            ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("id", Integer.toString(item.getId()));


            String path = null;
            // The endpoint path depends on the item's t value, p or l, and comes from a Base64
            // string decoded with the URL-safe, no-padding and no-wrap flags. Any other t value
            // leaves path null.
            if ("p".equals(item.getT())) {
                byte[] data = Base64.decode(AppData.downloadcountP(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                path = new String(data);

            } else if ("l".equals(item.getT())) {
                byte[] data = Base64.decode(AppData.downloadcountL(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE);
                path = new String(data);

            }
            // The response is handled by a CallbackDispatcher built with code 4 and this callback.
            apiInterface.Parameter(path, hashMap).enqueue(new CallbackDispatcher(4, this));

        } catch (Exception exception) {
            // A failure in the steps above, such as the share or the request setup, ends here and
            // restores the controls through onError.
            VideoListAdapter2.initialized = false;
            exception.printStackTrace();
            onError();
        }
    }


    /**
     * Disables the share and download buttons and swaps the icon for the progress bar and text, so
     * a running download can't be started again or shared.
     */
    @Override
    public final void onStartOrResume() {
        /*Progress Start*/
        VideoListAdapter2.initialized = true;
        ((VideoDetailHolder) host.holder).whatsappButton.setEnabled(false);
        ((VideoDetailHolder) host.holder).downloadText.setVisibility(View.VISIBLE);
        ((VideoDetailHolder) host.holder).progressBar.setVisibility(View.VISIBLE);
        ((VideoDetailHolder) host.holder).downloadIcon.setVisibility(View.GONE);
        ((VideoDetailHolder) host.holder).downloadButton.setClickable(false);


    }

    public VideoDownloadCallback(ClickActionListener clickActionListener) {
        host = clickActionListener;
    }
}
