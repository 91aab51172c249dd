/*
 * Lets the user pick a video from storage, preview it, and start an UploadTask that carries the
 * video and a generated JPEG thumbnail. onCreate wires the views, the category dialog and the
 * language spinner. Tapping the select area checks the storage permission and opens a chooser with
 * request code 1. onActivityResult then fills videoFile, thumbnailFile and videoSize, and onClick
 * reads all three when the upload button is pressed, so uploading works only after a pick has
 * succeeded.
 */
package com.lanterio.video.status.whatsapp.browse;

import android.content.pm.PackageManager;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JZMediaSystem;
import cn.jzvd.JzvdStd;

import com.abdeveloper.library.MultiSelectDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;

import androidx.core.app.ActivityCompat;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Objects;

import app.status.MediaAdapter;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import androidx.appcompat.app.ActionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.bumptech.glide.request.RequestOptions;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;

import app.appbar.DownloadErrorListener;

import app.writer.FilePathUtils;

import app.callbacks.UploadActionListener;
import app.callbacks.UploadTask;

/**
 * Activity whose public fields hold the picked video, its extracted frames and thumbnail, and the
 * category and language choices shared with the listener and callback objects created in onCreate.
 */
@TargetApi(16)
public class UploadActivity_D extends AppCompatActivity implements View.OnClickListener {
    public File videoFile, thumbnailFile;
    public RelativeLayout selectVideoLayout, videoPlayLayout;
    public EditText titleEditText;
    public JzvdStd videoPlayer;
    public SharedPreferences preferences;
    public ImageView selectCategoryImage, closeVideoImage;
    public EditText tagInput;
    public String thumbnailPath;
    public RecyclerView thumbRecyclerView;
    public MultiSelectDialog categoryDialog;
    public ArrayList<Bitmap> frames;
    public ArrayList selectedCategories;
    public ArrayList categoryList;
    public String cleanTitle;
    public String selectedTag;
    public String selectedLanguage;

    /**
     * Stays 0 until onActivityResult measures the picked file, and onClick reads 0 as no video
     * selected.
     */
    public long videoSize = 0;

    public String videoPath = null;

    /**
     * Created once per picked video from the frames list, and shown in the horizontal thumbnail
     * strip.
     */
    public MediaAdapter thumbAdapter = null;

    /**
     * Checked one by one in onClick, and the same array is passed to requestPermissions when any
     * entry is missing.
     */
    public final String[] requiredPermissions = {"android.permission.READ_EXTERNAL_STORAGE"};

    // Scales the bitmap so that its shorter side becomes 250 px, keeping the aspect ratio
    public static Bitmap scaleBitmap(Bitmap sbitmap) {
        int n;
        int m;
        int width = sbitmap.getWidth();
        int height = sbitmap.getHeight();

        n = 250;
        // For a 1080x1920 frame, scaled is 250*1920/1080 = 444.44, rounded is 444.94 and m is 444,
        // so the output is 250 wide and 444 tall.
        if (width < height) {
            float scaled = (float) 250 * height / width;
            float rounded = scaled + 0.5f;
            m = (int) rounded;
            // The fraction left after adding 0.5 is below 1, so this test holds only when scaled
            // ends in exactly .5; then the truncated value is kept, so 300.5 gives 300 rather than
            // 301.
            if ((rounded - m) % 2.0f == 0.0f) {
                m = (int) scaled;
            }
        } else {
            m = 250;
        }

        int scaledWidth;
        // Mirrors the height branch for landscape input: 1920x1080 gives scaledWidth 444 and
        // height 250, so the result is 444x250.
        if (width > height) {
            float scaled = (float) 250 * width / height;
            float rounded = 0.5f + scaled;
            scaledWidth = (int) rounded;
            if ((rounded - scaledWidth) % 2.0f == 0.0f)
                scaledWidth = (int) scaled;
            m = 250;
        } else {
            scaledWidth = 250;
        }

        // Square input skips both branches and ends at 250x250, because scaledWidth fell back to
        // 250 and m is reset here.
        if (width == height) {
            m = 250;
        } else {
            n = scaledWidth;
        }
        return Bitmap.createScaledBitmap(sbitmap, n, m, true);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // -1 is RESULT_OK, and request code 1 is used by both the GET_CONTENT chooser in onClick
        // and the PICK chooser in onRequestPermissionsResult.
        if (resultCode == -1 && requestCode == 1) {
            Uri data = intent.getData();
            videoPath = FilePathUtils.getPath(this, data);
            videoFile = new File(videoPath);
            Uri videoUri = Uri.parse(videoFile.toString());
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            mediaMetadataRetriever.setDataSource(videoFile.getAbsolutePath());
            frames = new ArrayList();
            Bitmap frame = null;
            Bitmap firstFrame = null;
            // MediaPlayer is created only to read the duration in milliseconds and is released at
            // once. If it cannot be created, duration stays 0 and the frame loop does not run.
            MediaPlayer durationPlayer = MediaPlayer.create(getBaseContext(), videoUri);
            int duration = 0;
            if (durationPlayer != null) {
                duration = durationPlayer.getDuration();
                durationPlayer.release();
            }
            // The regex removes only the last extension, so "clip.final.mp4" becomes the title
            // "clip.final".
            titleEditText.setText(videoFile.getName().replaceFirst("[.][^.]+$", ""));
            // one frame every two seconds (times in microseconds)
            for (long j = 2000000; j < ((long) duration) * 1000; j += 2000000) {
                // OPTION_CLOSEST_SYNC returns the sync frame nearest to each
                // time.
                frame = mediaMetadataRetriever.getFrameAtTime(j, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                // A 7000 ms video gives the times 2, 4 and 6 seconds, so three frames. Anything
                // shorter than 2 seconds gives none.
                frames.add(frame);
            }
            try {
                // With no two-second frames, the retriever's default frame is used, so short clips
                // still get a poster and a thumbnail.
                if (!frames.isEmpty()) {
                    firstFrame = (Bitmap) frames.get(0);
                } else {
                    firstFrame = mediaMetadataRetriever.getFrameAtTime();
                }
            } catch (Throwable th) {
                th.printStackTrace();
                firstFrame = null;
            }
            // The retriever is released only after the fallback frame has been read, since
            // getFrameAtTime needs it open.
            releaseRetriever(mediaMetadataRetriever);
            thumbAdapter = new MediaAdapter(getApplicationContext(), frames, new SwitchCallback(26, this));
            thumbRecyclerView.setAdapter(thumbAdapter);
            JzvdStd jzvdStd = videoPlayer;
            String path = videoPath;
            int screen = Jzvd.SCREEN_NORMAL;
            // Points the player at the local file path and starts playback by clicking its start
            // button.
            jzvdStd.setUp(new JZDataSource(path, ""), screen, JZMediaSystem.class);
            // The player and close button replace the
            // select area once a video is chosen.
            videoPlayLayout.setVisibility(View.VISIBLE);
            selectVideoLayout.setVisibility(View.GONE);
            closeVideoImage.setVisibility(View.VISIBLE);
            videoPlayer.startButton.performClick();
            try {
                RequestManager requestManager = Glide.with(this);
                RequestBuilder<Drawable> requestBuilder = requestManager.as(Drawable.class).load(firstFrame);
                // The first frame is shown as the player's poster. Glide errors are only logged,
                // so a failed poster does not stop thumbnail saving.
                requestBuilder.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(videoPlayer.posterImageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Saves the first frame after scaling it, and this file is the thumbnail that onClick
            // passes to UploadTask.
            thumbnailPath = saveThumbnail(scaleBitmap(firstFrame));
            thumbnailFile = new File(thumbnailPath);
            try {
                // videoSize holds the length of the picked video file. The upload button
                // treats 0 as "no video chosen".
                InputStream openInputStream = getContentResolver().openInputStream(data);
                // The content URI is opened only to confirm it is readable, and the size itself
                // comes from the File, not from the stream.
                if (openInputStream != null) {
                    videoSize = videoFile.length();
                    openInputStream.close();
                }
            } catch (Exception e2) {
                videoSize = 0;
                e2.printStackTrace();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final void onBackPressed() {
        // Runs the normal back handling only when the player does not use the back press itself.
        if (!Jzvd.backPress()) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        boolean granted;
        int id = view.getId();
        if (id != R.id.uploadBtnNewVideo) {
            if (id == R.id.uploadRLSelectVideo) {
                String[] perms = requiredPermissions;
                int sdk = Build.VERSION.SDK_INT;
                // Below API 23 storage access is granted at install time, so no runtime check is
                // made.
                if (sdk < 23 || perms == null) {
                    granted = true;
                } else {
                    granted = true;
                    // Every entry is checked, and a single missing permission sends the user to
                    // the permission request with request code 2.
                    for (String permission : perms) {
                        if (ActivityCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                            granted = false;
                        }
                    }
                }
                if (granted) {
                    Intent intent = new Intent();
                    intent.setType("video/mp4");
                    intent.setAction("android.intent.action.GET_CONTENT");
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), 1);
                } else {
                    ActivityCompat.requestPermissions(this, perms, 2);
                }
            }
        } else if (videoSize == 0) {
            Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
        } else if (videoSize >= 40388608) {
            Toast.makeText(getApplicationContext(), "Please select less then 20 MB", Toast.LENGTH_SHORT).show();
        } else if (titleEditText.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_SHORT).show();
        } else if (videoSize != 0) {
            cleanTitle = titleEditText.getText().toString();
            // Keeps letters, marks, digits, punctuation, separators, format and surrogate
            // characters and whitespace, and drops symbols. "Price $5+" becomes "Price 5", since $
            // and + are symbol categories.
            cleanTitle = cleanTitle.replaceAll("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]", "");
            MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
            // A second retriever reads the dimensions from the file at upload time and is released
            // before either task starts.
            mediaMetadataRetriever.setDataSource(this, Uri.fromFile(videoFile));
            // A video wider than it
            // is tall goes to the landscape upload endpoint, and all others go to the portrait
            // one. Width and height are swapped for a 90 or 270 degree rotation, so the displayed
            // shape decides.
            String height = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
            String width = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
            String rotation = mediaMetadataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
            releaseRetriever(mediaMetadataRetriever);
            // For example, a 1920x1080 stream with rotation 90 becomes 1080 wide and 1920 tall,
            // and so takes the portrait path.
            if ("90".equals(rotation) || "270".equals(rotation)) {
                String swap = width;
                width = height;
                height = swap;
            }
            if (Integer.parseInt(width) > Integer.parseInt(height)) {
                // The decoded text
                // must have been encoded with the same flags.
                new UploadTask(this, this, new String(Base64.decode(AppData.calluploadlandscape(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), videoFile, thumbnailFile, 0).execute(new Void[0]);
            } else {
                new UploadTask(this, this, new String(Base64.decode(AppData.calluploadportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)), videoFile, thumbnailFile, 0).execute(new Void[0]);
            }
        } else {
            Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.upload_activity);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        this.selectCategoryImage = (ImageView) findViewById(R.id.selectcategory);
        this.tagInput = (EditText) findViewById(R.id.textviewtag);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        this.thumbRecyclerView = (RecyclerView) findViewById(R.id.recyclerview_thumb);
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the extracted frames scroll
        // sideways.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, 0, false);
        this.thumbRecyclerView.setLayoutManager(linearLayoutManager);
        // Permits all main-thread work, so the frame extraction, file checks and JPEG writing done
        // in onActivityResult and saveThumbnail pass the thread policy.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().permitAll().build());
        this.preferences = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
        this.titleEditText = (EditText) findViewById(R.id.uploadEdtVideoTitle);
        this.selectVideoLayout = (RelativeLayout) findViewById(R.id.uploadRLSelectVideo);
        Button button = (Button) findViewById(R.id.uploadBtnNewVideo);
        this.videoPlayLayout = (RelativeLayout) findViewById(R.id.video_play);
        this.closeVideoImage = (ImageView) findViewById(R.id.close_video);
        // Starts in the no-video state: the select area shows while the player and close button
        // stay hidden until onActivityResult swaps them.
        this.videoPlayLayout.setVisibility(View.GONE);
        this.selectVideoLayout.setVisibility(View.VISIBLE);
        this.closeVideoImage.setVisibility(View.GONE);
        this.videoPlayer = (JzvdStd) findViewById(R.id.video_view);
        this.selectVideoLayout.setOnClickListener(this);
        button.setOnClickListener(this);
        this.closeVideoImage.setOnClickListener(new UploadActionListener(this, 0));
        Button button2 = (Button) findViewById(R.id.tearmsofuse_button);
        Button button3 = (Button) findViewById(R.id.privacypolicy_button);
        // Flag 8 is Paint.UNDERLINE_TEXT_FLAG, so the terms and privacy buttons look like links.
        button2.setPaintFlags(button2.getPaintFlags() | 8);
        button3.setPaintFlags(button3.getPaintFlags() | 8);
        // One listener class serves several buttons, told apart by the integer passed with the
        // activity, with 0 through 3 used in this method.
        button2.setOnClickListener(new UploadActionListener(this, 1));
        button3.setOnClickListener(new UploadActionListener(this, 2));
        setTitle("Upload Video");
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().setElevation(0.0f);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String[] strArr = new String[12];
        strArr[0] = "Hindi";
        strArr[1] = "Punjabi";
        strArr[2] = "Gujarati";
        strArr[3] = "Marathi";
        strArr[4] = "Tamil";
        strArr[5] = "Kannada";
        strArr[6] = "Telugu";
        strArr[7] = "Bhojpuri";
        strArr[8] = "Haryanvi";
        strArr[9] = "Bangla";
        strArr[10] = "Malayalam";
        strArr[11] = "Odia";
        // selectedCategories starts empty each time the activity is created.
        this.selectedCategories = new ArrayList();
        this.categoryList = new ArrayList();
        // Category ids run from 1 to 27 in list order, and the dialog size below is taken from
        // this list.
        categoryList.add(new n2.b_2(Integer.valueOf(1), "New"));
        categoryList.add(new n2.b_2(Integer.valueOf(2), "Love, Romantic"));
        categoryList.add(new n2.b_2(Integer.valueOf(3), "Sad, Emotional"));
        categoryList.add(new n2.b_2(Integer.valueOf(4), "Dialogue"));
        categoryList.add(new n2.b_2(Integer.valueOf(5), "Dance"));
        categoryList.add(new n2.b_2(Integer.valueOf(6), "Festival"));
        categoryList.add(new n2.b_2(Integer.valueOf(7), "Greetings"));
        categoryList.add(new n2.b_2(Integer.valueOf(8), "Old"));
        categoryList.add(new n2.b_2(Integer.valueOf(9), "Shayri, Poetry"));
        categoryList.add(new n2.b_2(Integer.valueOf(10), "Lyrical"));
        categoryList.add(new n2.b_2(Integer.valueOf(11), "Attitude"));
        categoryList.add(new n2.b_2(Integer.valueOf(12), "Friendship"));
        categoryList.add(new n2.b_2(Integer.valueOf(13), "Devotional"));
        categoryList.add(new n2.b_2(Integer.valueOf(14), "Old"));
        categoryList.add(new n2.b_2(Integer.valueOf(15), "Inspiration, Motivation"));
        categoryList.add(new n2.b_2(Integer.valueOf(16), "Birthday"));
        categoryList.add(new n2.b_2(Integer.valueOf(17), "Neha Kakkar"));
        categoryList.add(new n2.b_2(Integer.valueOf(18), "Arijit Singh"));
        categoryList.add(new n2.b_2(Integer.valueOf(19), "Darshan Raval"));
        categoryList.add(new n2.b_2(Integer.valueOf(20), "Armaan Malik"));
        categoryList.add(new n2.b_2(Integer.valueOf(21), "yo yo Honey Singh"));
        categoryList.add(new n2.b_2(Integer.valueOf(22), "Badshah"));
        categoryList.add(new n2.b_2(Integer.valueOf(23), "Millind Gaba"));
        categoryList.add(new n2.b_2(Integer.valueOf(24), "Himesh Reshammiya"));
        categoryList.add(new n2.b_2(Integer.valueOf(25), "Guru Randhawa"));
        categoryList.add(new n2.b_2(Integer.valueOf(26), "Mahadev"));
        categoryList.add(new n2.b_2(Integer.valueOf(27), "Ganpati"));

        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.Q0 = "Select Category";
        dialog.R0 = 25.0f;
        dialog.S0 = "Done";
        dialog.T0 = "Cancel";
        dialog.c1 = 0;
        dialog.b1 = categoryList.size();
        // X0 is the same list object as selectedCategories, so changes made through either are
        // visible to both, while Y0 is a separate copy of it.
        dialog.X0 = selectedCategories;
        dialog.Y0 = new ArrayList(dialog.X0);
        dialog.Z(categoryList);
        dialog.a1 = new CallbackHolder(25, this);
        this.categoryDialog = dialog;
        this.selectCategoryImage.setOnClickListener(new UploadActionListener(this, 3));

        // Matches index 0 of the language array, so the stored language agrees with the spinner's
        // initial selection before any change.
        this.selectedLanguage = "Hindi";
        MaterialSpinner materialSpinner = (MaterialSpinner) findViewById(R.id.spinner);
        materialSpinner.setItems(strArr);
        materialSpinner.setHint("Select langauge");
        materialSpinner.setSelectedIndex(0);
        materialSpinner.setOnItemSelectedListener(new DownloadErrorListener(24, this));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Stops and releases every player instance when the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is checked, and 0 is PERMISSION_GRANTED. Any refusal or an
        // empty result shows a toast and opens no picker.
        if (grantResults.length <= 0 || grantResults[0] != 0) {
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
            return;
        }
        // After a grant the picker uses ACTION_PICK on the external video collection rather than
        // GET_CONTENT for mp4, but returns with the same request code 1.
        startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", MediaStore.Video.Media.EXTERNAL_CONTENT_URI), "Select Video"), 1);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Closes the screen and still runs onBackPressed, so the player gets its chance to handle
        // back as well.
        finish();
        onBackPressed();
        return true;
    }

    // Writes the bitmap as JPEG into the pictures "Temp" folder and returns the file path
    public final String saveThumbnail(Bitmap bitmap) {
        String str = "";
        File file = null;
        try {
            StringBuilder sb = new StringBuilder();
            // Above API 29 the app-specific Pictures directory is used, and on API 29 and below
            // the shared Pictures directory. In both cases the path is followed by the AppData
            // folder and Temp.
            sb.append((Build.VERSION.SDK_INT > 29 ? getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() + "/" : Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() + "/"));
            sb.append(AppData.portraitFolder);
            sb.append("/Temp");
            file = new File(sb.toString());
            // The mkdirs result is ignored, and an existing folder is fine.
            file.mkdirs();
            int dot = videoFile.getName().lastIndexOf(".");
            // Only the last extension is cut, so "clip.mp4" gives "clip.jpg" and a name with no
            // dot just gets ".jpg" added.
            str = (dot < 0 ? videoFile.getName() : videoFile.getName().substring(0, dot)) + ".jpg";
            File file2 = new File(file, str);
            FileOutputStream fileOutputStream = new FileOutputStream(file2);
            try {
                // The JPEG is written at quality 100, and the stream is closed in finally even
                // when compression throws.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.flush();
            } finally {
                fileOutputStream.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            throw th;
        }
        // The path is built from the folder and name, so it is returned even when an IOException
        // stopped the file from being written.
        return file.getAbsolutePath() + "/" + str;
    }

    /**
     * Release errors are logged and swallowed, so callers go on to build the adapter or start the
     * upload.
     */
    private static void releaseRetriever(MediaMetadataRetriever retriever) {
        try {
            retriever.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context with ViewPump, so views inflated by this activity pass through
        // its inflation interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
