/*
 * Lets the user pick an MP4 video, previews it in a JzvdStd player, extracts preview frames and a
 * thumbnail, and uploads the video with that thumbnail. Tapping the select area checks storage
 * permission and opens a picker with request code 1. onActivityResult then fills videoPath,
 * videoFile, frames, thumbFile and videoSize, which the upload branch of onClick reads. That
 * branch checks size and title, reads width, height and rotation from the file, and starts an
 * UploadTask against a landscape or portrait endpoint. onCreate binds the views, builds the
 * category dialog and the language spinner, and routes their events to handler objects that take
 * this activity and an index.
 */
package com.lanterio.video.status.whatsapp.p;

import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ClickHandler;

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

import cn.jzvd.Jzvd;
import cn.jzvd.JZDataSource;

import n2.CategoryItem;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import com.bumptech.glide.request.RequestOptions;

import app.writer.FilePathUtils;

import app.callbacks.UploadTask;

/**
 * The activity itself is the click listener only for the select-video area and the upload button.
 * The close, terms, privacy and category views get ClickHandler instances carrying an index
 * instead.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class UploadActivity_P extends AppCompatActivity implements android.view.View.OnClickListener {
    /**
     * Only storage read access is checked before the picker opens. The same array is passed to
     * requestPermissions with request code 2.
     */
    public final String[] permissions = new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE};
    public EditText titleEdit;
    public File videoFile;
    public File thumbFile;
    public String videoPath;
    public String thumbPath;

    public String videoTitle;
    /**
     * Size in bytes of the picked file, set in onActivityResult. Zero means no usable video and
     * blocks the upload.
     */
    public long videoSize;

    public RelativeLayout selectVideoLayout;
    public RelativeLayout videoPlayLayout;

    public JzvdStd videoPlayer;
    public ImageView closeVideoButton;

    public MultiSelectDialog categoryDialog;
    /**
     * Raw list of CategoryItem entries filled in onCreate. selectedCategories starts empty and is
     * handed to the category dialog.
     */
    public ArrayList categories;
    public ArrayList selectedCategories;
    public EditText tagInput;
    public ImageView categoryIcon;

    public RecyclerView thumbList;
    public MediaAdapter thumbAdapter;
    /**
     * Frames grabbed from the picked video every two seconds, shown in thumbList through
     * thumbAdapter.
     */
    public ArrayList<Bitmap> frames;

    public String language,extraTag;

    public SharedPreferences prefs;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.uploadRLSelectVideo:
                boolean hasPermission = true;
                // The check runs only on API 23 and up, where runtime permissions exist. Older
                // versions grant the permission at install.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && permissions != null) {
                    for (String permission : permissions) {
                        if (ActivityCompat.checkSelfPermission(UploadActivity_P.this, permission) != PackageManager.PERMISSION_GRANTED) {
                            hasPermission = false;
                            break;
                        }
                    }
                }
                if (hasPermission) {
                    Intent intent = new Intent();
                    intent.setType("video/mp4");
                    intent.setAction(Intent.ACTION_GET_CONTENT);
                    // Request code 1 sends the result to onActivityResult, which handles only that
                    // code.
                    startActivityForResult(Intent.createChooser(intent, "Select Video"), 1);
                } else {
                    ActivityCompat.requestPermissions(UploadActivity_P.this, permissions, 2);
                }
                return;

            case R.id.uploadBtnNewVideo:
                // The checks run in order, so the first one that fails shows its toast and stops
                // the rest: no video, then a size of 40388608 bytes or more, then an empty title.
                if (videoSize == 0L) {
                    Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
                } else if (videoSize >= 40388608L) {
                    Toast.makeText(getApplicationContext(), "Please select less then 20 MB", Toast.LENGTH_SHORT).show();
                } else if (titleEdit.getText().toString().isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter title", Toast.LENGTH_SHORT).show();
                } else if (videoSize != 0) {

                    videoTitle = titleEdit.getText().toString();
                    // The regex drops every character outside the letter, mark, number,
                    // punctuation, separator, format and surrogate categories and whitespace, so
                    // symbols go: "Hi $5 +" becomes "Hi 5 ".
                    videoTitle = videoTitle.replaceAll("[^\\p{L}\\p{M}\\p{N}\\p{P}\\p{Z}\\p{Cf}\\p{Cs}\\s]", "");

                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    // Width and height are read from the file's metadata because the endpoint
                    // choice below depends on the frame shape.
                    mmr.setDataSource(UploadActivity_P.this, Uri.fromFile(videoFile));
                    String height = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
                    int Video_width = Integer.parseInt(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
                    int Video_height = Integer.parseInt(height);
                    // A 90 or 270 degree rotation swaps the shown width and height.
                    String rotation = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_ROTATION);
                    if ("90".equals(rotation) || "270".equals(rotation)) {
                        int swap = Video_width;
                        Video_width = Video_height;
                        Video_height = swap;
                    }
                    try {
                        // The retriever is released before the upload starts. A failure here is
                        // only logged.
                        mmr.release();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String URL;
                    // Only a strictly wider frame takes the landscape endpoint; square and taller
                    // videos use the portrait one. Example: a 1080x1920 frame with rotation 90
                    // becomes 1920x1080 after the swap and goes landscape.
                    if (Video_width > Video_height){

                        // The endpoint is kept encoded and is decoded with URL-safe, no-wrap,
                        // no-padding Base64 flags just before use. Both branches pass the same
                        // video and thumbnail files to UploadTask.
                        URL = new String(Base64.decode(AppData.calluploadlandscape(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                        new UploadTask(UploadActivity_P.this,UploadActivity_P.this,URL, videoFile, thumbFile,1).execute();

                    }else {
                        URL = new String(Base64.decode(AppData.calluploadportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
                        new UploadTask(UploadActivity_P.this,UploadActivity_P.this,URL, videoFile, thumbFile,1).execute();
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Please select video", Toast.LENGTH_SHORT).show();
                }
                break;

        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.upload_activity);

        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);

        categoryIcon = findViewById(R.id.selectcategory);
        tagInput = findViewById(R.id.textviewtag);

        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        thumbList = findViewById(R.id.recyclerview_thumb);
        // Orientation 0 is horizontal, so the extracted frames scroll sideways.
        LinearLayoutManager lm = new LinearLayoutManager(this, 0, false);
        thumbList.setLayoutManager(lm);

        // permitAll removes StrictMode's main-thread checks, so blocking calls made on the main
        // thread in this activity are not flagged.
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);

        prefs =  getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", MODE_PRIVATE);

        titleEdit = findViewById(R.id.uploadEdtVideoTitle);
        selectVideoLayout = findViewById(R.id.uploadRLSelectVideo);

        Button uploadButton = findViewById(R.id.uploadBtnNewVideo);

        videoPlayLayout = findViewById(R.id.video_play);

        closeVideoButton = findViewById(R.id.close_video);

        // The screen starts in the picking state with only the select area visible.
        // onActivityResult swaps these visibilities once a video loads.
        videoPlayLayout.setVisibility(View.GONE);
        selectVideoLayout.setVisibility(View.VISIBLE);
        closeVideoButton.setVisibility(View.GONE);
        videoPlayer = findViewById(R.id.video_view);

        selectVideoLayout.setOnClickListener(this);
        uploadButton.setOnClickListener(this);
        closeVideoButton.setOnClickListener(new ClickHandler(this,0));

        Button tearms_of_use = findViewById(R.id.tearmsofuse_button);
        Button privacypolicy = findViewById(R.id.privacypolicy_button);

        tearms_of_use.setPaintFlags(tearms_of_use.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        privacypolicy.setPaintFlags(privacypolicy.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tearms_of_use.setOnClickListener(new ClickHandler(this,1));
        privacypolicy.setOnClickListener(new ClickHandler(this,2));

        setTitle("Upload Video");

        try {
            if (getSupportActionBar() != null)
                getSupportActionBar().setElevation(0f);
        } catch (Exception e) {
            e.printStackTrace();
        }

        selectedCategories = new ArrayList();
        categories = new ArrayList();

        // Ids run from 1 to 27 in list order, and the labels are shown as given.
        categories.add(new CategoryItem(1, "New"));
        categories.add(new CategoryItem(2, "Love, Romantic"));
        categories.add(new CategoryItem(3, "Sad, Emotional"));
        categories.add(new CategoryItem(4, "Dialogue"));
        categories.add(new CategoryItem(5, "Dance"));
        categories.add(new CategoryItem(6, "Festival"));
        categories.add(new CategoryItem(7, "Greetings"));
        categories.add(new CategoryItem(8, "Old"));
        categories.add(new CategoryItem(9, "Shayri, Poetry"));
        categories.add(new CategoryItem(10, "Lyrical"));
        categories.add(new CategoryItem(11, "Attitude"));
        categories.add(new CategoryItem(12, "Friendship"));
        categories.add(new CategoryItem(13, "Devotional"));
        categories.add(new CategoryItem(14, "Old"));
        categories.add(new CategoryItem(15, "Inspiration, Motivation"));
        categories.add(new CategoryItem(16, "Birthday"));
        categories.add(new CategoryItem(17, "Neha Kakkar"));
        categories.add(new CategoryItem(18, "Arijit Singh"));
        categories.add(new CategoryItem(19, "Darshan Raval"));
        categories.add(new CategoryItem(20, "Armaan Malik"));
        categories.add(new CategoryItem(21, "yo yo Honey Singh"));
        categories.add(new CategoryItem(22, "Badshah"));
        categories.add(new CategoryItem(23, "Millind Gaba"));
        categories.add(new CategoryItem(24, "Himesh Reshammiya"));
        categories.add(new CategoryItem(25, "Guru Randhawa"));
        categories.add(new CategoryItem(26, "Mahadev"));
        categories.add(new CategoryItem(27, "Ganpati"));

        // The dialog is built once here and kept in categoryDialog. It gets the full category list
        // and shares the selectedCategories list, and an ActionHandler bound to this activity with
        // index 9 is assigned to it.
        MultiSelectDialog dialog = new MultiSelectDialog();
        dialog.Q0 = "Select Category";
        dialog.R0 = 25.0F;
        dialog.S0 = "Done";
        dialog.T0 = "Cancel";
        dialog.c1 = 0;
        dialog.b1 = categories.size();
        dialog.X0 = selectedCategories;
        dialog.Y0 = new ArrayList<>(dialog.X0);
        dialog.Z(categories);
        dialog.a1 = new ActionHandler(9,this);

        categoryDialog = dialog;
        // Nothing opens the dialog in this method; the category icon only gets a ClickHandler with
        // index 3.
        categoryIcon.setOnClickListener(new ClickHandler(this,3));

        // Set to match selected index 0, so language holds a valid value before any selection
        // event.
        language = "Hindi";
        MaterialSpinner spinner = findViewById(R.id.spinner);
        spinner.setItems("Hindi", "Punjabi", "Gujarati", "Marathi", "Tamil","Kannada","Telugu","Bhojpuri","Haryanvi","Bangla","Malayalam","Odia");
        spinner.setHint("Select langauge");
        spinner.setSelectedIndex(0);
        // Selection events go to app.listeners.CallbackDispatcher. This is a different class from
        // the imported app.callback.CallbackDispatcher that the thumbnail adapter uses.
        spinner.setOnItemSelectedListener(new app.listeners.CallbackDispatcher(3,this));


    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context routes view inflation through ViewPump's interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // finish marks the activity as finishing. onBackPressed below still lets the player
        // consume the press first.
        finish();
        onBackPressed();
        return true;
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionList, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissionList, grantResults);
        // Only the first result is checked, matching the single permission requested; 0 is
        // PackageManager.PERMISSION_GRANTED.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            // After a grant the picker is the media-store PICK action instead of the GET_CONTENT
            // chooser. It uses the same request code 1, so onActivityResult handles both paths
            // alike.
            startActivityForResult(Intent.createChooser(new Intent("android.intent.action.PICK", android.provider.MediaStore.Video.Media.EXTERNAL_CONTENT_URI), "Select Video"), 1);
        } else {
            Toast.makeText(getApplicationContext(), "Permission denied", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Scales so the shorter side becomes 250 pixels and the longer side keeps the aspect ratio.
     * xScale ends up as the target height and yScale as the target width.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap) {
        // Get current dimensions
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        float xScale = 250;
        float yScale = 250;
        // Determine the scale by dividing the new dimension with the current dimension
        if (width < height) {
            // Example 500x1000: fHeight = 250*1000/500 = 500, which rounds to 500, so the result
            // is 250 wide and 500 tall.
            float fHeight = (float) (yScale * height) / (float) width;
            xScale = (int) (fHeight + (float) 0.5);
            // (f + 0.5) minus its truncated value is below 1, so it is 0 only when f ends in
            // exactly .5. Such halves are rounded down instead of up.
            if (((fHeight + (float) 0.5) - (float) xScale) % 2 == 0) {
                xScale = (int) fHeight;
            }
        }
        if (width > height) {
            // Example 1920x1080: fWidth = 250*1920/1080 ≈ 444.44, which rounds to 444, giving
            // 444x250.
            float fWidth = (float) (xScale * width) / (float) height;
            yScale = (int) (fWidth + (float) 0.5);
            if (((fWidth + (float) 0.5) - (float) yScale) % 2 == 0) {
                yScale = (int) fWidth;
            }
        }
        if (width == height) {
            // A square image keeps both sides at 250.
            xScale = yScale;
        }

        return Bitmap.createScaledBitmap(bitmap, (int) yScale, (int) xScale, true);
    }

    @Override
    public final void onBackPressed() {
        // Leaving the screen happens only when the player does not use the back press itself (for
        // example to leave full screen).
        if (!Jzvd.backPress()) {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Playback is released together with the activity.
        Jzvd.releaseAllVideos();
    }


    /**
     * Writes the bitmap as a quality-100 JPEG into a Temp folder under AppData.rootFolder and
     * returns its path.
     */
    public final String saveThumbnail(Bitmap bitmap) {
        String filename = "";
        File f = null;
        String mmDirToSave = "";
        try {
            // Above API 29 the app-specific Pictures directory is used; older versions write to
            // the shared public Pictures directory.
            if(android.os.Build.VERSION.SDK_INT > 29) {
                mmDirToSave = getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES).toString() +"/" + AppData.rootFolder + "/Temp";
            } else {
                mmDirToSave = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString() +"/" + AppData.rootFolder + "/Temp" ;
            }
            f = new File(mmDirToSave);
            // mkdirs creates any missing parent folders and does nothing if the folder already
            // exists.
            f.mkdirs();
       int dot = videoFile.getName().lastIndexOf(".");
       // The name follows the video's name: "clip.mp4" gives "clip.jpg", and a name with no dot
       // gets ".jpg" appended.
       filename = (dot < 0 ? videoFile.getName() : videoFile.getName().substring(0, dot)) + ".jpg";


            File saveFile = new File(f, filename);
            FileOutputStream out = new FileOutputStream(saveFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            out.flush();
            out.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The path is built from the directory and the name whether or not the write succeeded.
        return (f.getAbsolutePath() + "/" + filename);
    }

    @Override
    public final void onActivityResult(int reqCode, int resultCode, Intent data) {
        // A cancelled pick, or any request code other than 1, leaves all fields as they were.
        if (resultCode == RESULT_OK) {
            if (reqCode == 1) {
                // FilePathUtils.getPath turns the picked Uri into the file path used for playback,
                // metadata and upload.
                videoPath = FilePathUtils.getPath(this, data.getData());
                videoFile = new File(videoPath);

                Uri videoUri = Uri.parse(videoFile.toString());
                MediaMetadataRetriever mmExtract = new MediaMetadataRetriever();
                mmExtract.setDataSource(videoFile.getAbsolutePath());

                frames = new ArrayList();

                // MediaPlayer.create returns null when it cannot open the file. millis then stays
                // 0 and no frames are grabbed.
                MediaPlayer mp = MediaPlayer.create(getBaseContext(), videoUri);
                int millis = 0;
                if (mp != null) {
                    millis = mp.getDuration();
                    mp.release();
                }
                // Strips only the last extension, so "my.clip.mp4" becomes "my.clip", and that
                // prefills the title.
                String title = videoFile.getName().replaceFirst("[.][^.]+$", "");
                titleEdit.setText(title);

                // Grab a frame every two seconds (times are in microseconds)
                for (long videoTime = 2000000; videoTime < (millis * 1000L); videoTime += 2000000) {
                    // For a 7000 ms clip the limit is 7,000,000 µs, so frames come from 2, 4 and 6
                    // s; clips of 2 s or less give none. OPTION_CLOSEST_SYNC takes the nearest
                    // sync frame, so a frame may come from a slightly different time.
                    Bitmap bb = mmExtract.getFrameAtTime(videoTime, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                    frames.add(bb);
                }

                Bitmap thumbnail = null;
                try {
                    if (!frames.isEmpty()) {
                        // The first grabbed frame, taken at 2 s, becomes the thumbnail. With no
                        // frames, getFrameAtTime() without arguments lets the retriever choose a
                        // frame.
                        thumbnail = (Bitmap) frames.get(0);
                    } else {
                        thumbnail = mmExtract.getFrameAtTime();
                    }
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                try {
                    mmExtract.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The adapter shows the same frames list and gets a CallbackDispatcher with index
                // 9 bound to this activity.
                thumbAdapter = new MediaAdapter(this.getApplicationContext(), this.frames, new CallbackDispatcher(9,this));
                thumbList.setAdapter(thumbAdapter);

                // The player plays from the local path with the system media engine. The
                // visibility swap below moves the screen from the picking state to the preview
                // state.
                videoPlayer.setUp(new JZDataSource(this.videoPath, ""), Jzvd.SCREEN_NORMAL, JZMediaSystem.class);
                videoPlayLayout.setVisibility(View.VISIBLE);
                selectVideoLayout.setVisibility(View.GONE);
                closeVideoButton.setVisibility(View.VISIBLE);

                // Clicking the start button from code begins playback at once.
                videoPlayer.startButton.performClick();

                try {
                    RequestManager requestManager = Glide.with(this);
                    // Glide loads the in-memory thumbnail into the player's poster. Errors here
                    // are only logged and do not stop the rest of the setup.
                    RequestBuilder<Drawable> request = requestManager.as(Drawable.class).load(thumbnail);
                    request.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(videoPlayer.posterImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Without a thumbnail, thumbPath and thumbFile keep whatever they held before.
                if (thumbnail != null) {
                    // The saved file is the scaled copy, with its shorter side at 250 px.
                    thumbPath = this.saveThumbnail(scaleBitmap(thumbnail));
                    thumbFile = new File(thumbPath);
                }

                try {
                    // The stream is opened only to confirm that the Uri can be read. It is closed
                    // right after the size is taken.
                    InputStream stream = this.getContentResolver().openInputStream(data.getData());
                    if (stream != null) {
                        // The length of the picked video file is taken as its size. This value
                        // drives the empty and size-limit checks in onClick.
                        videoSize = videoFile.length();
                        stream.close();
                    }
                } catch (Exception e) {
                    // Any failure resets the size to 0, so the upload button reports that no video
                    // is selected.
                    videoSize = 0;
                    e.printStackTrace();
                }
            }

        }

        // Called for every result, including those this activity ignores.
        super.onActivityResult(reqCode, resultCode, data);
    }
}
