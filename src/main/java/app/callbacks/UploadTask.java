/*
 * Uploads a picked video and its thumbnail to a server in an AsyncTask and then resets the upload
 * form; mode 0 works with UploadActivity_D and any other mode with UploadActivity_P. onPreExecute
 * shows a horizontal progress dialog sized to the video's byte length, and doInBackground runs
 * upload on a worker thread. The static dispatchProgress and relayProgress helpers let outside
 * callers publish progress into the dialog. If the upload throws, the volatile uploadFailed flag
 * makes onPostExecute show a failure toast; otherwise showResult clears the screen and rebuilds
 * its category list and picker dialog.
 */
package app.callbacks;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.r0_2;

import app.callback.ActionHandler;
import app.dispatch.ClickDispatcher;
import app.dispatch2.CallbackHolder;
import com.abdeveloper.library.MultiSelectDialog;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.library.MultipartUploader;
import com.lanterio.video.status.whatsapp.p.UploadActivity_P;

import java.io.File;
import java.util.ArrayList;

import cn.jzvd.Jzvd;
import n2.b_2;

/** Shared AsyncTask for upload activities, parameterized by mode. */
public final class UploadTask extends AsyncTask<Void, Integer, String>
        implements DialogInterface.OnCancelListener {

    /**
     * Must match mode: it is cast to UploadActivity_D for mode 0 and to UploadActivity_P
     * otherwise. A mismatch is caught during upload and counts as a failure, but showResult has no
     * such guard.
     */
    public final AppCompatActivity activity;
    public final File videoFile;
    public final File imageFile;
    /**
     * Used only to build the progress dialog, so it must be able to host a window, such as an
     * activity.
     */
    public final Context context;
    public final String uploadUrl;
    public final int mode; // 0 = UploadActivity_D, otherwise UploadActivity_P

    /**
     * Created in onPreExecute and used by every later callback, so calling updateProgress or
     * showResult before the task starts throws a NullPointerException.
     */
    public ProgressDialog progressDialog;

    /**
     * Set on the worker thread by upload and read on the main thread in onPostExecute; volatile
     * ensures the read sees the write.
     */
    private volatile boolean uploadFailed;

    public UploadTask(AppCompatActivity act, Context ctx, String url, File vf, File tf, int mode) {
        super();
        this.mode = mode;
        this.activity = act;
        this.videoFile = vf;
        this.imageFile = tf;
        this.context = ctx;
        this.uploadUrl = url;
    }

    @Override
    public void onPreExecute() {
        switch (mode) {
            case 0: {
                progressDialog = new ProgressDialog(context, R.style.MyDialogThemeprogress);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("Uploading...");
                // Not cancelable, so back presses and outside touches leave it showing until
                // showResult or the failure path dismisses it.
                progressDialog.setCancelable(false);
                // setMax takes an int, so the byte length is narrowed by the cast; for example, a
                // 3,000,000,000-byte file gives -1,294,967,296.
                progressDialog.setMax((int) videoFile.length());
                progressDialog.show();
                break;
            }
            default: {
                progressDialog = new ProgressDialog(context, R.style.MyDialogThemeprogress);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
                progressDialog.setMessage("Uploading...");
                progressDialog.setCancelable(false);
                progressDialog.setMax((int) videoFile.length());
                progressDialog.show();
                break;
            }
        }
    }

    @Override
    public String doInBackground(Void[] param) {
        // Every branch returns the same success message; a failure caught in upload is reported
        // by onPostExecute instead.
        switch (mode) {
            case 0: upload(); return "Video upload successfully";
            // Mode 1 takes the same path as any other non-zero value, since upload sends every
            // non-zero mode to upload_P.
            case 1: upload(); return "Video upload successfully";
            default: upload(); return "Video upload successfully";
        }
    }

    @Override
    public void onProgressUpdate(Integer[] progress) {
        switch (mode) {
            // Only progress[0] is read; any further values in the array are ignored.
            case 0: progressDialog.setProgress(progress[0]); break;
            default: progressDialog.setProgress(progress[0]); break;
        }
    }

    @Override
    public void onPostExecute(String resultString) {
        // Checked first, so a failed upload dismisses the dialog and shows the failure toast
        // without resetting the form, and the result string goes unused.
        if (uploadFailed) {
            progressDialog.dismiss();
            Toast.makeText(activity.getApplicationContext(), "Video upload failed", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (mode) {
            case 0: showResult(resultString); break;
            default: showResult(resultString); break;
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        switch (mode) {
            case 0: {
                // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so
                // neither the failure toast nor the form reset happens; the dialog is dismissed
                // here instead.
                UploadTask.this.cancel(true);
                dialog.dismiss();
                break;
            }
            default: {
                UploadTask.this.cancel(true);
                dialog.dismiss();
                break;
            }
        }
    }

    /**
     * Runs on the worker thread from doInBackground; each variant catches Exception and records it
     * in uploadFailed, so an upload error does not escape this method.
     */
    public void upload() {
        switch (mode) {
            case 0: upload_D(); break;
            default: upload_P(); break;
        }
    }

    private void upload_D() {
        File thumbFile = this.imageFile;
        String uploadUrl = this.uploadUrl;
        AppCompatActivity uploadActivity = this.activity;

        try {
            // The request is written in a fixed order: action, videoname, title, langauge, tag and
            // userid, then the video as myFile, then imagename and the thumbnail as myFile_image.
            // finish completes it and returns a list of strings that are printed one per line.
            MultipartUploader uploader = new MultipartUploader(uploadUrl);
            // The listener is set only while the video is added and is cleared before the
            // thumbnail, so whatever it reports concerns the video file alone; the dialog's
            // maximum is likewise the video's length.
            uploader.listener = new r0_2(20, this);
            SharedPreferences adConfig = uploadActivity.getApplicationContext()
                    .getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
            boolean userapprove = adConfig.getBoolean("userapprove", false);
            uploader.addField("action", "approved");
            uploader.addField("videoname", ((UploadActivity_D) uploadActivity).cleanTitle);
            uploader.addField("title", ((UploadActivity_D) uploadActivity).cleanTitle);
            uploader.addField("langauge", ((UploadActivity_D) uploadActivity).selectedLanguage);
            uploader.addField("tag", ((UploadActivity_D) uploadActivity).selectedTag);
            // When no u_id is stored in preferences, a fixed default string is sent as userid.
            uploader.addField("userid", ((UploadActivity_D) uploadActivity).preferences.getString("u_id", "1234567890123456"));
            // The video sent is the activity's own videoFile field, not this task's videoFile,
            // which only sizes the progress dialog; the thumbnail sent is this task's imageFile.
            uploader.addFile(((UploadActivity_D) uploadActivity).videoFile, "myFile");
            uploader.listener = null;
            uploader.addField("imagename", ((UploadActivity_D) uploadActivity).cleanTitle);
            uploader.addFile(thumbFile, "myFile_image");
            ArrayList<String> response = uploader.finish();
            System.out.println("SERVER REPLIED:");
            for (String line : response) {
                System.out.println(line);
            }
        } catch (Exception e) {
            // Any exception, such as a failed cast or an I/O error, sets the flag and is printed;
            // doInBackground still returns the success text, which onPostExecute then does not
            // use.
            uploadFailed = true;
            e.printStackTrace();
        }
    }

    private void upload_P() {
        File thumbFile = this.imageFile;
        String uploadUrl = this.uploadUrl;
        AppCompatActivity uploadActivity = this.activity;

        try {
            MultipartUploader uploader = new MultipartUploader(uploadUrl);
            // Builds the same request as upload_D from UploadActivity_P's fields, with a
            // ClickDispatcher as the listener while the video is added.
            uploader.listener = new ClickDispatcher(8, this);
            SharedPreferences adConfig = uploadActivity.getApplicationContext()
                    .getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
            boolean userapprove = adConfig.getBoolean("userapprove", false);
            uploader.addField("action", "approved");
            uploader.addField("videoname", ((UploadActivity_P) uploadActivity).videoTitle);
            uploader.addField("title", ((UploadActivity_P) uploadActivity).videoTitle);
            uploader.addField("langauge", ((UploadActivity_P) uploadActivity).language);
            uploader.addField("tag", ((UploadActivity_P) uploadActivity).extraTag);
            uploader.addField("userid", ((UploadActivity_P) uploadActivity).prefs.getString("u_id", "1234567890123456"));
            uploader.addFile(((UploadActivity_P) uploadActivity).videoFile, "myFile");
            uploader.listener = null;
            uploader.addField("imagename", ((UploadActivity_P) uploadActivity).videoTitle);
            uploader.addFile(thumbFile, "myFile_image");
            ArrayList<String> response = uploader.finish();
            System.out.println("SERVER REPLIED:");
            for (String line : response) {
                System.out.println(line);
            }
        } catch (Exception e) {
            uploadFailed = true;
            e.printStackTrace();
        }
    }

    /**
     * Has the same effect as onProgressUpdate but can be called directly; because it touches the
     * dialog, it has to run on the main thread.
     */
    public void updateProgress(Integer... progress) {
        switch (mode) {
            case 0: progressDialog.setProgress(progress[0]); break;
            default: progressDialog.setProgress(progress[0]); break;
        }
    }

    /**
     * Called from onPostExecute on the main thread after a successful upload. It zeroes and
     * dismisses the dialog, shows the result toast, returns the screen to its pick-a-video state,
     * deletes the thumbnail, and builds a new category list, empty selection and picker dialog, so
     * the next upload starts from scratch.
     */
    public void showResult(String result) {
        File thumbFile = this.imageFile;
        AppCompatActivity uploadActivity = this.activity;

        switch (mode) {
            case 0: {
                System.out.println("SUCCESS");
                progressDialog.setMax(0);
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                UploadActivity_D activityD = (UploadActivity_D) uploadActivity;
                Toast.makeText(activityD.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                activityD.videoPlayLayout.setVisibility(View.GONE);
                activityD.selectVideoLayout.setVisibility(View.VISIBLE);
                activityD.closeVideoImage.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                activityD.titleEditText.setText("");
                activityD.cleanTitle = "";
                activityD.videoSize = 0;
                activityD.frames.clear();
                activityD.thumbAdapter.notifyDataSetChanged();
                // The delete is guarded, so a null file or a failing delete only prints a stack
                // trace and the reset carries on.
                try {
                    String path = thumbFile.getPath();
                    if (AppData.deleteFile(path)) {
                        thumbFile.getPath();
                    } else {
                        thumbFile.getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // New lists are assigned rather than the old ones being cleared, so anything still
                // holding the old lists keeps their contents.
                activityD.selectedCategories = new ArrayList<>();
                activityD.categoryList = new ArrayList<>();
                // Ids run from 1 to 27 in list order, so each id is its index plus one; for
                // example, id 5 sits at index 4.
                activityD.categoryList.add(new b_2(1, "New"));
                activityD.categoryList.add(new b_2(2, "Love, Romantic"));
                activityD.categoryList.add(new b_2(3, "Sad, Emotional"));
                activityD.categoryList.add(new b_2(4, "Dialogue"));
                activityD.categoryList.add(new b_2(5, "Dance"));
                activityD.categoryList.add(new b_2(6, "Festival"));
                activityD.categoryList.add(new b_2(7, "Greetings"));
                activityD.categoryList.add(new b_2(8, "Old"));
                activityD.categoryList.add(new b_2(9, "Shayri, Poetry"));
                activityD.categoryList.add(new b_2(10, "Lyrical"));
                activityD.categoryList.add(new b_2(11, "Attitude"));
                activityD.categoryList.add(new b_2(12, "Friendship"));
                activityD.categoryList.add(new b_2(13, "Devotional"));
                activityD.categoryList.add(new b_2(14, "Old"));
                activityD.categoryList.add(new b_2(15, "Inspiration, Motivation"));
                activityD.categoryList.add(new b_2(16, "Birthday"));
                activityD.categoryList.add(new b_2(17, "Neha Kakkar"));
                activityD.categoryList.add(new b_2(18, "Arijit Singh"));
                activityD.categoryList.add(new b_2(19, "Darshan Raval"));
                activityD.categoryList.add(new b_2(20, "Armaan Malik"));
                // "Old" appears as both 8 and 14.
                activityD.categoryList.add(new b_2(21, "yo yo Honey Singh"));
                activityD.categoryList.add(new b_2(22, "Badshah"));
                activityD.categoryList.add(new b_2(23, "Millind Gaba"));
                activityD.categoryList.add(new b_2(24, "Himesh Reshammiya"));
                activityD.categoryList.add(new b_2(25, "Guru Randhawa"));
                activityD.categoryList.add(new b_2(26, "Mahadev"));
                activityD.categoryList.add(new b_2(27, "Ganpati"));
                MultiSelectDialog categoryDialog = new MultiSelectDialog();
                categoryDialog.Q0 = "Select Category";
                categoryDialog.R0 = 25.0f;
                categoryDialog.S0 = "Done";
                categoryDialog.T0 = "Cancel";
                categoryDialog.c1 = 0;
                // b1 receives the category count, 27, and Y0 gets a copy of the X0 selection list,
                // which is empty at this point.
                categoryDialog.b1 = activityD.categoryList.size();
                categoryDialog.X0 = activityD.selectedCategories;
                categoryDialog.Y0 = new ArrayList<>(categoryDialog.X0);
                categoryDialog.Z(activityD.categoryList);
                categoryDialog.a1 = new CallbackHolder(26, this);
                // The finished dialog replaces the activity's categoryDialog, so the next category
                // click handled by UploadActionListener opens this new dialog.
                activityD.categoryDialog = categoryDialog;
                activityD.tagInput.setText("");
                break;
            }
            // Same reset as mode 0, using UploadActivity_P's fields (closeVideoButton, titleEdit,
            // videoTitle, categories) and an ActionHandler as the dialog callback.
            default: {
                System.out.println("SUCCESS");
                progressDialog.setMax(0);
                progressDialog.setProgress(0);
                progressDialog.dismiss();
                UploadActivity_P activityP = (UploadActivity_P) uploadActivity;
                Toast.makeText(activityP.getApplicationContext(), result, Toast.LENGTH_SHORT).show();
                activityP.videoPlayLayout.setVisibility(View.GONE);
                activityP.selectVideoLayout.setVisibility(View.VISIBLE);
                activityP.closeVideoButton.setVisibility(View.GONE);
                Jzvd.releaseAllVideos();
                activityP.titleEdit.setText("");
                activityP.videoTitle = "";
                activityP.videoSize = 0;
                activityP.frames.clear();
                activityP.thumbAdapter.notifyDataSetChanged();
                try {
                    String path = thumbFile.getPath();
                    if (AppData.deleteFile(path)) {
                        thumbFile.getPath();
                    } else {
                        thumbFile.getPath();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                activityP.selectedCategories = new ArrayList<>();
                activityP.categories = new ArrayList<>();
                activityP.categories.add(new b_2(1, "New"));
                activityP.categories.add(new b_2(2, "Love, Romantic"));
                activityP.categories.add(new b_2(3, "Sad, Emotional"));
                activityP.categories.add(new b_2(4, "Dialogue"));
                activityP.categories.add(new b_2(5, "Dance"));
                activityP.categories.add(new b_2(6, "Festival"));
                activityP.categories.add(new b_2(7, "Greetings"));
                activityP.categories.add(new b_2(8, "Old"));
                activityP.categories.add(new b_2(9, "Shayri, Poetry"));
                activityP.categories.add(new b_2(10, "Lyrical"));
                activityP.categories.add(new b_2(11, "Attitude"));
                activityP.categories.add(new b_2(12, "Friendship"));
                activityP.categories.add(new b_2(13, "Devotional"));
                activityP.categories.add(new b_2(14, "Old"));
                activityP.categories.add(new b_2(15, "Inspiration, Motivation"));
                activityP.categories.add(new b_2(16, "Birthday"));
                activityP.categories.add(new b_2(17, "Neha Kakkar"));
                activityP.categories.add(new b_2(18, "Arijit Singh"));
                activityP.categories.add(new b_2(19, "Darshan Raval"));
                activityP.categories.add(new b_2(20, "Armaan Malik"));
                activityP.categories.add(new b_2(21, "yo yo Honey Singh"));
                activityP.categories.add(new b_2(22, "Badshah"));
                activityP.categories.add(new b_2(23, "Millind Gaba"));
                activityP.categories.add(new b_2(24, "Himesh Reshammiya"));
                activityP.categories.add(new b_2(25, "Guru Randhawa"));
                activityP.categories.add(new b_2(26, "Mahadev"));
                activityP.categories.add(new b_2(27, "Ganpati"));
                MultiSelectDialog categoryDialog = new MultiSelectDialog();
                categoryDialog.Q0 = "Select Category";
                categoryDialog.R0 = 25.0f;
                categoryDialog.S0 = "Done";
                categoryDialog.T0 = "Cancel";
                categoryDialog.c1 = 0;
                categoryDialog.b1 = activityP.categories.size();
                categoryDialog.X0 = activityP.selectedCategories;
                categoryDialog.Y0 = new ArrayList<>(categoryDialog.X0);
                categoryDialog.Z(activityP.categories);
                categoryDialog.a1 = new ActionHandler(10, this);
                activityP.categoryDialog = categoryDialog;
                activityP.tagInput.setText("");
                break;
            }
        }
    }

    /** Lets upload listeners publish progress values of the given task. */
    public static void dispatchProgress(UploadTask task, Object[] values) {
        // The cast needs an array created as Integer[]: an Object[] that holds Integers still
        // throws ClassCastException. publishProgress hands the values to onProgressUpdate on the
        // main thread and skips that call once the task is cancelled.
        task.publishProgress((Integer[]) values);
    }

    /** Lets upload listeners publish progress values of the given task. */
    public static void relayProgress(UploadTask task, Object[] values) {
        // Behaves exactly like dispatchProgress.
        task.publishProgress((Integer[]) values);
    }
}
