/*
 * Reacts to an image download started by an ActionClickListener and mirrors its state on that
 * card's progress bar, text, icon and button clickability. Start or resume locks the button and
 * shows progress, and an error restores the idle look. On completion it rebuilds the DP image
 * path, decodes that file and saves it to the gallery, and switches the icon to share. It then
 * records the download in the adapter's database and posts the download count to the server.
 */
package app.videolist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import app.listeners.CallbackDispatcher;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;

public final class DownloadCallback2 implements app.download.DownloadStateListener, app.download.DownloadEvents {

    /**
     * Source of the adapter, the card's view holder and the video item that every callback reads.
     */
    public final ActionClickListener host;

    public DownloadCallback2(ActionClickListener host) {
        this.host = host;
    }

    @Override
    public void onError() {

        // Returns the card to its idle state so the user can tap again: the progress text and bar
        // hide and the download icon comes back.
        host.cardHolder.downloadText.setVisibility(View.GONE);
        host.cardHolder.progressBar.setVisibility(View.GONE);
        host.cardHolder.downloadIcon.setVisibility(View.VISIBLE);
        host.cardHolder.downloadButton.setClickable(true);
    }

    @Override
    public void onDownloadComplete() {

        try {

            try {
                // Same SDK split as the adapter, under AppData.dpFolder with the name DP + id +
                // suffix + .jpg; the result overwrites the adapter's shared imageFile field.
                if (android.os.Build.VERSION.SDK_INT > 29) {
                    host.adapter.imageFile = new File(host.adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.dpFolder + "/DP" + host.video.getId() + AppData.folderSuffix + ".jpg");
                } else {
                    host.adapter.imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.dpFolder + "/DP" + host.video.getId() + AppData.folderSuffix + ".jpg");
                }

                try {
                    // Try-with-resources closes the stream even if decoding throws, and a missing
                    // or unreadable file is caught here, so the card updates below still run.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                    Bitmap bitmap;
                    try (FileInputStream in = new FileInputStream(host.adapter.imageFile)) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    AppData.saveBitmapToGallery(bitmap, host.adapter.context, AppData.dpFolder, "DP" + host.video.getId() + AppData.folderSuffix + ".jpg");

                } catch (Exception e) {

                    e.printStackTrace();
                }

                host.cardHolder.downloadIcon.setImageDrawable(host.adapter.context.getDrawable(R.drawable.ic_share_white));
                host.cardHolder.downloadText.setVisibility(View.GONE);
                host.cardHolder.progressBar.setVisibility(View.GONE);
                host.cardHolder.downloadIcon.setVisibility(View.VISIBLE);
                host.cardHolder.downloadButton.setClickable(true);

                // The database insert runs after the card update; if it throws, the outer catch
                // skips the count request.
                host.adapter.database.insertDownloadD(host.video.getId(), host.video.getTitle(), host.video.getImage_url(), host.video.getThumb_url(), host.video.getLanguage(), host.video.getT(), host.video.getU_id(), host.video.getFirstname(), host.video.lastname, host.video.getPic());

                ApiInterface apiInterfaces = app.network.ApiClientProvider.getClient().create(ApiInterface.class);
                HashMap<String, String> map = new HashMap<>();
                map.put("id", Integer.toString(host.video.getId()));
                // The count endpoint is Base64-decoded like the others, the id goes as the only
                // map entry, and CallbackDispatcher receives code 1 and this object.
                apiInterfaces.Parameter(new String(Base64.decode(AppData.downloadcountQ(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP)), map).enqueue(new CallbackDispatcher(1,this));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onStartOrResume() {
        // Makes the button unclickable while the download runs, so taps are ignored until onError
        // or onDownloadComplete restores it.
        host.cardHolder.downloadText.setVisibility(View.VISIBLE);
        host.cardHolder.progressBar.setVisibility(View.VISIBLE);
        host.cardHolder.downloadIcon.setVisibility(View.GONE);
        host.cardHolder.downloadButton.setClickable(false);
    }
}
