/*
 * Reacts to the download state of one quote row. It toggles the row's download and share controls
 * while a download runs. On completion it makes a watermarked gallery copy of the saved image and
 * shares it. Everything is read from the wrapped ClickActionListener, with holder cast to
 * DownloadViewHolder, owner to AdDataHolderD and payload to VideoColumname, so those fields must
 * hold those types. Completion runs in a fixed order: locate the file, copy it to the gallery,
 * reset the buttons, offer the share, record the download locally, then report it to the server.
 */
package app.videolist;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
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

public final class ShareHandler implements DownloadStateListener, DownloadEvents
{
    /**
     * Supplies the row's holder, owning adapter and payload, and is read afresh on every callback.
     */
    public final ClickActionListener presenter;

    public ShareHandler(ClickActionListener snackController) {
        this.presenter = snackController;
    }


    /**
     * Undoes onStartOrResume: it hides the progress text and bar, shows the icon again and
     * re-enables both buttons so the user can retry.
     */
    @Override
    public void onError() {
        ((DownloadViewHolder)this.presenter.holder).wtspButton.setEnabled(true);
        ((DownloadViewHolder)this.presenter.holder).downloadText.setVisibility(View.GONE);
        ((DownloadViewHolder)this.presenter.holder).downloadProgress.setVisibility(View.GONE);
        ((DownloadViewHolder)this.presenter.holder).downloadIcon.setVisibility(View.VISIBLE);
        ((DownloadViewHolder)this.presenter.holder).downloadButton.setClickable(true);
    }

    @Override
    public void onDownloadComplete(){

        try {
            int VERSION_CODES_SDK = Build.VERSION.SDK_INT;

            try {

                // Up to Android 10 (Q) the file is looked for in the shared Pictures directory,
                // and on later versions under the app-specific external Pictures directory. For an
                // id of 42 the name is Quotes42, then AppData.folderSuffix, then .jpg. The chosen
                // File is stored in the owner's imageFile, and the later steps read it from there.
                if (VERSION_CODES_SDK <= Build.VERSION_CODES.Q) {
                    File exportDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + ((VideoColumname)this.presenter.payload).getId() + AppData.folderSuffix + ".jpg");
                    ((AdDataHolderD)this.presenter.owner).imageFile = exportDir;
                } else {
                    File exportDir = new File(((AdDataHolderD) this.presenter.owner).context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + ((VideoColumname)this.presenter.payload).getId() + AppData.folderSuffix + ".jpg");
                    ((AdDataHolderD)this.presenter.owner).imageFile = exportDir;
                }

                try {

                    InputStream inputStream;

                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // ARGB_8888 decodes at four bytes per pixel with alpha instead of letting the
                    // decoder pick a smaller format.
                    options.inPreferredConfig = Bitmap.Config.ARGB_8888;

                    // The stream is closed once decoding ends. If reading fails, the gallery copy is skipped,
                    // but the buttons are still reset and sharing still goes ahead.
                    inputStream = new FileInputStream(((AdDataHolderD)this.presenter.owner).imageFile);

                    Bitmap bitmap1;
                    try {
                        bitmap1 = BitmapFactory.decodeStream(inputStream, null, options);
                    } finally {
                        inputStream.close();
                    }

                    AdDataHolderD adDataHolderD = (AdDataHolderD)this.presenter.owner;

                    // The gallery copy is saved from the bitmap that addWatermark returns, under
                    // quotesFolder with the same file name as imageFile.
                    bitmap1 = adDataHolderD.addWatermark(bitmap1);

                    AppData.saveBitmapToGallery(bitmap1, ((AdDataHolderD)this.presenter.owner).context, AppData.quotesFolder, "Quotes" + ((VideoColumname)this.presenter.payload).getId() + AppData.folderSuffix + ".jpg");

                } catch (Exception e) {
                    e.printStackTrace();
                }


                ((DownloadViewHolder)this.presenter.holder).downloadIcon.setImageDrawable(((AdDataHolderD)this.presenter.owner).context.getDrawable(R.drawable.ic_share_white));

                ((DownloadViewHolder)this.presenter.holder).downloadText.setVisibility(View.GONE);
                ((DownloadViewHolder)this.presenter.holder).downloadProgress.setVisibility(View.GONE);
                ((DownloadViewHolder)this.presenter.holder).downloadIcon.setVisibility(View.VISIBLE);
                ((DownloadViewHolder)this.presenter.holder).downloadButton.setClickable(true);
                ((DownloadViewHolder)this.presenter.holder).wtspButton.setEnabled(true);

                // The share is aimed only at this package. getPackageInfo throws
                // NameNotFoundException when the package is absent, which leaves wtspinstalled
                // false and shows a toast instead.
                String package1 = "com.whatsapp";

                boolean wtspinstalled = false;

                try {

                    Context context = ((AdDataHolderD)this.presenter.owner).context;
                    PackageManager packageManager = context.getPackageManager();
                    packageManager.getPackageInfo(package1, PackageManager.GET_ACTIVITIES);
                    wtspinstalled = true;

                } catch (PackageManager.NameNotFoundException e) {
                    wtspinstalled = false;
                }

                if (wtspinstalled) {
                    // The file is exposed as a content URI through the FileProvider whose
                    // authority is the package name plus .provider. The manifest must declare that
                    // authority with a path covering imageFile. Otherwise getUriForFile throws,
                    // and the outer catch skips everything after it, including the local record
                    // and the server report.
                    Uri uri = FileProvider.getUriForFile(((AdDataHolderD)this.presenter.owner).context, ((AdDataHolderD)this.presenter.owner).context.getPackageName() + ".provider", ((AdDataHolderD)this.presenter.owner).imageFile);
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.setPackage(package1);
                    intent.setType("image/*");
                    intent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    intent.putExtra("android.intent.extra.TEXT", "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.lanterio.video.status.whatsapp\n\niOS: https://apps.apple.com/us/app/full-screen-video-status/id1414916198");
                    // FLAG_ACTIVITY_NEW_TASK is needed when starting an activity from a
                    // non-Activity context; the read flag grants the receiver access to the URI.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra("android.intent.extra.STREAM", uri);
                    ((AdDataHolderD)this.presenter.owner).context.startActivity(intent);
                } else {
                    Toast.makeText(((AdDataHolderD)this.presenter.owner).context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
                }

                ((AdDataHolderD)this.presenter.owner).favoriteStore.insertDownloadQ(((VideoColumname)this.presenter.payload).getId(), ((VideoColumname)this.presenter.payload).getTitle(), ((VideoColumname)this.presenter.payload).getVid_url(), ((VideoColumname)this.presenter.payload).getVid_thumb(), ((VideoColumname)this.presenter.payload).getLanguage(), ((VideoColumname)this.presenter.payload).getT(), ((VideoColumname)this.presenter.payload).getU_id(), ((VideoColumname)this.presenter.payload).getFirstname(), ((VideoColumname)this.presenter.payload).lastname, ((VideoColumname)this.presenter.payload).getPic());

                // Reached only after the share attempt and the local insertDownloadQ record have
                // run. The request posts the row id as the id field.
                ApiInterface apiService = ApiClientProvider.getClient().create(ApiInterface.class);
                byte[] valueDecoded;
                String url = null;
                HashMap<String, String> data = new HashMap<>();
                data.put("id", Integer.toString(((VideoColumname)this.presenter.payload).getId()));

                // The endpoint is decoded from AppData.downloadcountQ() only for entries whose T
                // is q, using URL-safe Base64 without wrapping or padding.
                if ("q".equals(((VideoColumname)this.presenter.payload).getT())) {
                    valueDecoded = Base64.decode(AppData.downloadcountQ(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                    url = new String(valueDecoded);
                }

                Call<Void> call = apiService.Parameter(url, data);
                // Retrofit's enqueue runs the request asynchronously, so this callback returns at
                // once. The reply goes to a CallbackDispatcher tagged 6 that holds this handler.
                call.enqueue(new CallbackDispatcher(6, this));

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Runs when the download starts or resumes. It swaps the icon for the progress text and bar
     * and disables both buttons so no second download or share can begin meanwhile.
     */
    @Override
    public void onStartOrResume() {
        ((DownloadViewHolder)this.presenter.holder).wtspButton.setEnabled(false);
        ((DownloadViewHolder)this.presenter.holder).downloadText.setVisibility(View.VISIBLE);
        ((DownloadViewHolder)this.presenter.holder).downloadProgress.setVisibility(View.VISIBLE);
        ((DownloadViewHolder)this.presenter.holder).downloadIcon.setVisibility(View.GONE);
        ((DownloadViewHolder)this.presenter.holder).downloadButton.setClickable(false);
    }
}
