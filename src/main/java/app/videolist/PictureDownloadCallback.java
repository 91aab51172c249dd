package app.videolist;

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
import java.util.HashMap;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.listeners.CallbackDispatcher;
import app.network.ApiClientProvider;

/**
 * Download listener for the DP card's share-to-WhatsApp button (ClickActionListener kind 1): the
 * handler is a VideoAdapter, the payload a VideoColumname and the holder a VideoCardHolder. Once
 * the picture is in place it is copied, watermarked, to the gallery, shared to WhatsApp, recorded
 * in downloadtable_d and counted on the server.
 */
public final class PictureDownloadCallback implements DownloadStateListener, DownloadEvents {
    public final ClickActionListener host;

    public PictureDownloadCallback(ClickActionListener host) {
        this.host = host;
    }

    @Override
    public void onError() {
        VideoCardHolder holder = (VideoCardHolder) host.holder;
        holder.wtspButton.setEnabled(true);
        holder.downloadText.setVisibility(View.GONE);
        holder.progressBar.setVisibility(View.GONE);
        holder.downloadIcon.setVisibility(View.VISIBLE);
        holder.downloadButton.setClickable(true);
    }

    @Override
    public void onDownloadComplete() {
        VideoAdapter adapter = (VideoAdapter) host.owner;
        VideoColumname video = (VideoColumname) host.payload;
        VideoCardHolder holder = (VideoCardHolder) host.holder;
        try {
            String fileName = "DP" + video.getId() + AppData.folderSuffix + ".jpg";
            if (Build.VERSION.SDK_INT > 29) {
                adapter.imageFile = new File(adapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.dpFolder + "/" + fileName);
            } else {
                adapter.imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.dpFolder + "/" + fileName);
            }
            try (FileInputStream inputStream = new FileInputStream(adapter.imageFile)) {
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                Bitmap bitmap = adapter.addWatermark(BitmapFactory.decodeStream(inputStream, null, options));
                AppData.saveBitmapToGallery(bitmap, adapter.context, AppData.dpFolder, fileName);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.downloadIcon.setImageDrawable(adapter.context.getDrawable(R.drawable.ic_share_white));
            onError();

            boolean whatsappInstalled = true;
            try {
                adapter.context.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                whatsappInstalled = false;
            }
            if (whatsappInstalled) {
                Uri uri = FileProvider.getUriForFile(adapter.context, adapter.context.getPackageName() + ".provider", adapter.imageFile);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setPackage("com.whatsapp");
                intent.setType("image/*");
                intent.putExtra(Intent.EXTRA_SUBJECT, AppData.rootFolder);
                intent.putExtra(Intent.EXTRA_STREAM, uri);
                intent.putExtra(Intent.EXTRA_TEXT, "If you want more video!\nPlease Install from\n\nAndroid: https://play.google.com/store/apps/details?id=com.example.clipshare\n\niOS: https://apps.apple.com/us/app/clip-share/id0000000000");
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                adapter.context.startActivity(intent);
            } else {
                Toast.makeText(adapter.context, "Whatsapp is not currently installed on your phone", Toast.LENGTH_SHORT).show();
            }

            adapter.database.insertDownloadD(video.getId(), video.getTitle(), video.getImage_url(), video.getThumb_url(), video.getLanguage(), video.getT(), video.getU_id(), video.getFirstname(), video.lastname, video.getPic());
            ApiInterface api = ApiClientProvider.getClient().create(ApiInterface.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("id", Integer.toString(video.getId()));
            String endpoint = new String(Base64.decode(AppData.downloadcountQ(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
            api.Parameter(endpoint, params).enqueue(new CallbackDispatcher(0, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStartOrResume() {
        VideoCardHolder holder = (VideoCardHolder) host.holder;
        holder.wtspButton.setEnabled(false);
        holder.downloadText.setVisibility(View.VISIBLE);
        holder.progressBar.setVisibility(View.VISIBLE);
        holder.downloadIcon.setVisibility(View.GONE);
        holder.downloadButton.setClickable(false);
    }
}
