/*
 * Screen for picking one video and sending it to a server. Tapping the selection area either opens
 * a content picker or, if the storage read permission is missing, requests it. On a grant, the
 * grant handler opens a video picker instead. Both pickers return with request code 1 to
 * onActivityResult, which resolves the Uri to a File, shows the preview and records the file's
 * byte length in size. onClick checks size before starting a DownloadProgressTask with the decoded
 * endpoint and the file. The fields file and size carry state from picking to uploading, so a pick
 * must come before an upload.
 */
package com.lanterio.video.status.whatsapp.q;

import android.Manifest;
import android.annotation.TargetApi;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.lanterio.video.status.whatsapp.AppData;

import app.listeners2.ActivityClickListener;
import app.listeners2.DownloadProgressTask;
import app.writer.FilePathUtils;

import androidx.core.app.ActivityCompat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import cn.jzvd.Jzvd;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UploadActivity_Q extends AppCompatActivity implements View.OnClickListener {
    /**
     * Byte length of the picked file; 0 means nothing usable has been picked, and onClick refuses
     * to upload then.
     */
    public long size;
    /**
     * The picked video, built from the path FilePathUtils derives from the picker's Uri. It is
     * always assigned before size is updated, so a non-zero size implies file is set.
     */
    public File file;
    public String selectedImagePath;
    public RelativeLayout selectImage;
    public RelativeLayout playVideo;
    public ImageView closeIV;
    public ImageView videoView;
    public String fileName;
    public SharedPreferences sharePref;
 
    /**
     * The runtime permission onClick checks before opening the picker, and also the set it
     * requests when that check fails.
     */
    public final String[] permissions = {Manifest.permission.READ_EXTERNAL_STORAGE};
    
    @Override
    public final void attachBaseContext(Context newBase) {
        // Wraps the base context with ViewPump so its inflation interceptors apply to the views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanterio.video.status.whatsapp.R.layout.upload_activity_q);
        Toolbar toolbar = findViewById(com.lanterio.video.status.whatsapp.R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        // Lifts every StrictMode thread check on the main thread, so disk or network calls made
        // there are not reported.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        // Mode 0 is MODE_PRIVATE; this is the same preferences file that UserLogin_P reads "u_id"
        // from.
        sharePref = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
        selectImage = (RelativeLayout) findViewById(com.lanterio.video.status.whatsapp.R.id.uploadRLSelectVideo);
        Button upload = (Button) findViewById(com.lanterio.video.status.whatsapp.R.id.uploadBtnNewVideo);
        playVideo=findViewById(com.lanterio.video.status.whatsapp.R.id.video_play);
        closeIV= findViewById(com.lanterio.video.status.whatsapp.R.id.close_video);
        // Starts in the empty state: the selection area shows, while the preview and close button
        // stay hidden until onActivityResult swaps them.
        playVideo.setVisibility(View.GONE);
        selectImage.setVisibility(View.VISIBLE);
        closeIV.setVisibility(View.GONE);
        videoView= findViewById(com.lanterio.video.status.whatsapp.R.id.video_view);
        selectImage.setOnClickListener(this);
        upload.setOnClickListener(this);
        // Each ActivityClickListener gets this activity and its own index: 0 here, and 1 and 2 for
        // the terms and privacy buttons below.
        closeIV.setOnClickListener(new ActivityClickListener(this,0));

        Button btnterms = findViewById(com.lanterio.video.status.whatsapp.R.id.tearmsofuse_button);
        Button btnprivacy = findViewById(com.lanterio.video.status.whatsapp.R.id.privacypolicy_button);
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the buttons' other paint flags while drawing the
        // text underlined.
        btnterms.setPaintFlags(btnterms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnprivacy.setPaintFlags(btnprivacy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        btnterms.setOnClickListener(new ActivityClickListener(this,1));
        btnprivacy.setOnClickListener(new ActivityClickListener(this,2));
        setTitle("Upload Video");
        try {
         if (getSupportActionBar()!=null){
             getSupportActionBar().setElevation(0);
         }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
 
    @Override
    public final void onPause() {
        super.onPause();
        // Stops and frees every Jzvd player so the preview does not keep playing while the screen
        // is not in front.
        Jzvd.releaseAllVideos();
    }
    @Override
    public final void onBackPressed() {
        // Back first goes to the video player (Jzvd.backPress, e.g. to leave full screen); only
        // otherwise is the screen left.
        if(!Jzvd.backPress()) {
            super.onBackPressed();
            finish();
        }
    }
    @Override
 public void onClick(View v) {

        if (v.getId() == com.lanterio.video.status.whatsapp.R.id.uploadRLSelectVideo) {
            // Below API 23 permissions are granted at install time
            boolean granted = true;
            // With a single permission in the array, the loop looks at that one and stops as soon
            // as it is found not granted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
                for (String permission : permissions) {
                    if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }
                }
            }
            if(granted) {
                Intent intent = new Intent();
                intent.setType("image/jpg");
                intent.setAction(Intent.ACTION_GET_CONTENT);
                // Request code 1 is what onActivityResult matches; the permission path reuses it,
                // so both pickers end up there.
                startActivityForResult(Intent.createChooser(intent, "Select Video"), 1);
            }
            else {
                // Asks for the permission; the answer arrives in onRequestPermissionsResult, which
                // opens a picker itself on a grant.
                ActivityCompat.requestPermissions(this,permissions,2);
            }
        }

        else if (v.getId() == com.lanterio.video.status.whatsapp.R.id.uploadBtnNewVideo) {
        // size stays 0 until a pick succeeds, so this branch is the no-selection case.
        if (size==0){
            Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
           }
           else {
            // Only files below 10388608 bytes go on. A 5000000-byte clip passes, while a
            // 10388608-byte one gets the size toast.
            if(size<10388608L) {
                if (size!=0) {
                    fileName = file.getName();
                    // Drops every character outside the letter, mark, digit, punctuation,
                    // separator, format, surrogate and whitespace classes, so symbols and control
                    // characters go: "clip★.mp4" becomes "clip.mp4".
                    fileName = fileName.replaceAll("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]", "");
                    // The endpoint is kept Base64-encoded in AppData and decoded here with
                    // URL-safe, unwrapped, unpadded flags, which must match how that string was
                    // encoded.
                    String url11 = new String(Base64.decode(AppData.calluploadquotes(),
                            Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                    // The task receives this activity twice, as context and as a second argument,
                    // plus the decoded endpoint and the picked file.
                    new DownloadProgressTask(this, this, url11,file).execute();
                }
                else {
                    Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
                }
            }
            else {
                Toast.makeText(getApplicationContext(), "Please select less then 10 MB", Toast.LENGTH_SHORT).show();
            }
            }
         }
    }
 
    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
     // A cancelled pick leaves all state untouched, including size and the preview.
     if(resultCode == RESULT_OK){
            if(requestCode == 1){
                Uri selectedImageUri = data.getData();
                // Turns the content Uri into a filesystem path so that a File, and from it a byte
                // length, can be had.
                selectedImagePath = FilePathUtils.getPath(this, selectedImageUri);
             file=new File(selectedImagePath);
                ThumbnailUtils.createVideoThumbnail(selectedImagePath,
                        MediaStore.Video.Thumbnails.MINI_KIND);
                // Shows the picked item in the preview and switches to the selected state,
                // revealing the close button.
                videoView.setImageURI(selectedImageUri);
                playVideo.setVisibility(View.VISIBLE);
                selectImage.setVisibility(View.GONE);
                closeIV.setVisibility(View.VISIBLE);
                File sd = Environment.getExternalStorageDirectory();
                File dest = null;
                try {
                    // Creates an empty thumbnail file in the Temp folder
                    sd = new File(sd.getAbsolutePath() + "/" + AppData.portraitFolder+"/Temp");
                    sd.mkdirs();
                    // The base name runs up to the last dot, so "clip.mp4" gives "clipthumb.jpg";
                    // a name with no dot is used whole.
                    int dot = file.getName().lastIndexOf(".");
                    dest = new File(sd, (dot >= 0 ? file.getName().substring(0, dot) : file.getName()) + "thumb" + ".jpg");
                    FileOutputStream out = new FileOutputStream(dest);
                    out.flush();
                    out.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (Throwable throwable) {
                    throw throwable;
                }
                String Dir= sd.getAbsolutePath();
                try {
                    ContentResolver resolver = getContentResolver();
                    InputStream in = null;
                    in = resolver.openInputStream(selectedImageUri);
                    if (in != null) {
                        // The length of the picked file, which is what gets uploaded, is the
                        // only value the size limit in onClick sees.
                        size = file.length();
                        in.close();
                    }
                }
                catch (Exception e){
                    size = 0;
                    e.printStackTrace();
                }

            }
 }
        super.onActivityResult(requestCode, resultCode, data);
    }

 @Override
 public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
  super.onRequestPermissionsResult(requestCode, permissions, grantResults);
  // Only the first result is checked, which covers the single permission this screen requests.
  if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
   // On a grant, ACTION_PICK on external video media opens at once with request code 1, so it ends
   // in onActivityResult like the other path.
   Intent photoPicker = new Intent(Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI);
   startActivityForResult(Intent.createChooser(photoPicker, "Select Photo"), 1);
  } else {
   Toast.makeText(getApplicationContext(),"Permission denied",Toast.LENGTH_SHORT).show();
  }
 }
}
