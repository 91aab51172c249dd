/*
 * Handles download state for one quote row of AdDataHolderD, reached through a QuoteActionListener
 * that supplies the row's holder, adapter and video. On completion it follows the same order as
 * ShareHandler: locate the file, save a watermarked gallery copy, reset the download controls,
 * record the download locally, then report it to the server. It opens no share and has no share
 * button to toggle. The server reply goes to a CallbackDispatcher tagged 7.
 */
package app.videolist;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.HashMap;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class VideoShareHandler implements DownloadStateListener, DownloadEvents
{
    public final QuoteActionListener presenter;

    public VideoShareHandler(QuoteActionListener snackController) {
        this.presenter = snackController;
    }


    /**
     * Restores the idle look of the download control after a failure so it can be tapped again.
     */
    @Override
    public void onError() {
        this.presenter.favHolder.downloadText.setVisibility(View.GONE);
        this.presenter.favHolder.downloadProgress.setVisibility(View.GONE);
        this.presenter.favHolder.downloadIcon.setVisibility(View.VISIBLE);
        this.presenter.favHolder.downloadButton.setClickable(true);
    }

    @Override
    public void onDownloadComplete(){

        try {
            int VERSION_CODES_SDK = Build.VERSION.SDK_INT;

            try {

                // Android 10 (Q) and earlier use the shared Pictures directory, and later versions
                // the app-specific external one. The chosen File goes into the adapter's
                // imageFile, and the following steps read it from there.
                if (VERSION_CODES_SDK <= Build.VERSION_CODES.Q) {
                    File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + this.presenter.video.getId() + AppData.folderSuffix + ".jpg");
                    this.presenter.adapter.imageFile = exportDir;
                } else {
                    File exportDir = new File(this.presenter.adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + this.presenter.video.getId() + AppData.folderSuffix + ".jpg");
                    this.presenter.adapter.imageFile = exportDir;
                }

                try {

                    InputStream inputStream;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    // The stream is closed after decoding. If reading or decoding fails, only the gallery copy
                    // is skipped and the steps after it still run.
                    inputStream = new FileInputStream(this.presenter.adapter.imageFile);

                    Bitmap bitmap1;
                    try {
                        bitmap1 = BitmapFactory.decodeStream(inputStream, null, options);
                    } finally {
                        inputStream.close();
                    }

                    AdDataHolderD adDataHolderD = this.presenter.adapter;

                    // The gallery copy is made from this returned bitmap and saved under
                    // quotesFolder with the same Quotes<id> name as imageFile.
                    bitmap1 = adDataHolderD.addWatermark(bitmap1);

                    AppData.saveBitmapToGallery(bitmap1, this.presenter.adapter.context, AppData.quotesFolder, "Quotes" + this.presenter.video.getId() + AppData.folderSuffix + ".jpg");

                } catch (Exception e) {
                    e.printStackTrace();
                }


                // The icon switches to the share drawable once the file is in place, and the
                // button becomes clickable again.
                this.presenter.favHolder.downloadIcon.setImageDrawable(this.presenter.adapter.context.getDrawable(R.drawable.ic_share_white));

                this.presenter.favHolder.downloadText.setVisibility(View.GONE);
                this.presenter.favHolder.downloadProgress.setVisibility(View.GONE);
                this.presenter.favHolder.downloadIcon.setVisibility(View.VISIBLE);
                this.presenter.favHolder.downloadButton.setClickable(true);

                // The local record is written before the server report is sent, so it exists
                // whatever the request's outcome.
                this.presenter.adapter.favoriteStore.insertDownloadQ(this.presenter.video.getId(), this.presenter.video.getTitle(), this.presenter.video.getVid_url(), this.presenter.video.getVid_thumb(), this.presenter.video.getLanguage(), this.presenter.video.getT(), this.presenter.video.getU_id(), this.presenter.video.getFirstname(), this.presenter.video.lastname, this.presenter.video.getPic());


                ApiInterface apiService = ApiClientProvider.getClient().create(ApiInterface.class);
                byte[] valueDecoded;
                String url = null;
                HashMap<String, String> data = new HashMap<>();
                data.put("id", Integer.toString(this.presenter.video.getId()));

                // An endpoint is decoded from AppData.downloadcountQ() only when T equals q.
                if ("q".equals(this.presenter.video.getT())) {
                    valueDecoded = Base64.decode(AppData.downloadcountQ(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    url = new String(valueDecoded);
                }

                Call<Void> call = apiService.Parameter(url, data);
                // Uses tag 7, where ShareHandler uses 6, with this handler as the dispatcher's
                // receiver.
                call.enqueue(new CallbackDispatcher(7, this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress text and bar in place of the icon and blocks taps until onError or
     * onDownloadComplete restores them.
     */
    @Override
    public void onStartOrResume() {
        this.presenter.favHolder.downloadText.setVisibility(View.VISIBLE);
        this.presenter.favHolder.downloadProgress.setVisibility(View.VISIBLE);
        this.presenter.favHolder.downloadIcon.setVisibility(View.GONE);
        this.presenter.favHolder.downloadButton.setClickable(false);
    }
}
