/*
 * Uploads the activity's chosen video as a multipart request on a background thread while a
 * horizontal progress dialog tracks it. AsyncTask fixes the order: onPreExecute builds the dialog
 * sized to the file length, doInBackground sends the fields and the file, progress calls update
 * the dialog, and onPostExecute reports the outcome and resets the upload screen on success.
 */
package app.listeners2;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.library.MultipartUploader;
import com.lanterio.video.status.whatsapp.q.UploadActivity_Q;

import app.dispatch.ClickDispatcher;
import cn.jzvd.Jzvd;

import java.io.File;
import java.util.ArrayList;

public final class DownloadProgressTask extends AsyncTask implements DialogInterface.OnCancelListener {
	public final UploadActivity_Q activity;
    public final Context context;
    public final File file;
    public final String serverUrl;
    public ProgressDialog progressDialog;

    public DownloadProgressTask(UploadActivity_Q uploadActivity, Context context, String str, File file) {
        this.activity = uploadActivity;
        this.file = file;
        this.context = context;
        this.serverUrl = str;
    }

    @Override
    public final Object doInBackground(Object[] objArr) {
        UploadActivity_Q uploadActivity = this.activity;
        try {
            MultipartUploader multipartUploader = new MultipartUploader(this.serverUrl);
            // The progress listener is attached only while the file part is written and detached
            // before the trailing field, so reported values cover the file part alone.
            multipartUploader.listener = new ClickDispatcher(18, this);
            multipartUploader.addField("videoname", uploadActivity.fileName);
            multipartUploader.addField("userid", uploadActivity.sharePref.getString("u_id", "2070832449622266"));
            multipartUploader.addFile(uploadActivity.file, "myFile");
            multipartUploader.listener = null;
            multipartUploader.addField("imagename", uploadActivity.fileName);
            ArrayList<String> response = multipartUploader.finish();
            System.out.println("SERVER REPLIED:");
            for (String line : response) {
                System.out.println(line);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a network or server error, yields null, which onPostExecute
            // reports as a failed upload.
            return null;
        }
        return "Video upload successfully";
    }

    @Override
    public final void onProgressUpdate(Object[] objArr) {
        // Values must arrive as an Integer[] with the current count first; any other array type
        // throws ClassCastException.
        this.progressDialog.setProgress((Integer) ((Integer[]) objArr)[0]);
    }

    @Override
    public final void onPostExecute(Object result) {
        String str = (String) result;
        System.out.println("SUCCESS");
        this.progressDialog.setMax(0);
        this.progressDialog.setProgress(0);
        this.progressDialog.dismiss();
        UploadActivity_Q uploadActivity = this.activity;
        // A null result means doInBackground caught an exception, and the selected file and screen
        // are left as they were.
        if (str == null) {
            Toast.makeText(uploadActivity.getApplicationContext(), "Video upload failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Toast.makeText(uploadActivity.getApplicationContext(), str, Toast.LENGTH_SHORT).show();
        uploadActivity.playVideo.setVisibility(View.GONE);
        uploadActivity.selectImage.setVisibility(View.VISIBLE);
        uploadActivity.closeIV.setVisibility(View.GONE);
        Jzvd.releaseAllVideos();
        // Clearing the name and size matches the close button's reset, so the next upload starts
        // from an empty selection.
        uploadActivity.fileName = "";
        uploadActivity.size = 0;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Passing true interrupts the background upload; a cancelled AsyncTask then skips
        // onPostExecute, so the dialog is dismissed here instead.
        cancel(true);
        dialogInterface.dismiss();
    }

    @Override
    public final void onPreExecute() {
        this.progressDialog = new ProgressDialog(this.context, R.style.MyDialogThemeprogress);
        // Style 1 is the horizontal bar, which shows a determinate max and progress value.
        this.progressDialog.setProgressStyle(1);
        this.progressDialog.setMessage("Uploading...");
        this.progressDialog.setCancelable(true);
        this.progressDialog.setMax((int) this.file.length());
        this.progressDialog.show();
    }

    // Lets the upload listener push progress values into the task.
    public static void reportProgress(DownloadProgressTask task, Object[] values) {
        task.publishProgress(values);
    }
}
