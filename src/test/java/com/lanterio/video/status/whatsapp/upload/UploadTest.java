package com.lanterio.video.status.whatsapp.upload;

import static android.os.Looper.getMainLooper;
import static com.lanterio.video.status.whatsapp.Lists.pointAt;
import static com.lanterio.video.status.whatsapp.Lists.unreachable;
import static com.lanterio.video.status.whatsapp.Lists.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.jaredrummler.materialspinner.MaterialSpinner;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.UploadActivity_P;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.UploadActivity_Q;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.RandomAccessFile;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Random;

/**
 * The upload screens, reached by the Upload button of the section's User pane (UserLogin_*):
 * a file handed back through the picker's result, preview and frame strip, refusals, the multipart
 * upload to the backend replacement and the item then listed by the app.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /** Portrait: a portrait video goes to the portrait endpoint and shows in the latest and the uploader's list. */
    @Test
    public void portraitVideoUploadReachesTheBackendAndTheLatestAndUploaderLists() throws Exception {
        MainActivity main = startMain(R.id.portrait);
        UploadActivity_P screen = (UploadActivity_P) openUpload(main, R.id.portrait, R.id.p_download, UploadActivity_P.class);
        Map<String, Object> item = uploadVideo(screen, "Diwali wishes", 720, 1280);
        assertEquals("p", item.get("t"));
        assertVideoItemListed(item);
    }

    /** DP's upload screen (its own listeners and task mode): a wide video goes to the landscape endpoint. */
    @Test
    public void dpScreenVideoUploadReachesTheLandscapeEndpointAndThePortraitLists() throws Exception {
        MainActivity main = startMain(R.id.dp);
        UploadActivity_D screen = (UploadActivity_D) openUpload(main, R.id.dp, R.id.d_download, UploadActivity_D.class);
        Map<String, Object> item = uploadVideo(screen, "Holi colours", 1280, 720);
        assertEquals("l", item.get("t"));
        assertVideoItemListed(item);
    }

    /** Quotes: an image goes to the quotes endpoint and shows in the Quotes latest and uploader's list. */
    @Test
    public void quoteImageUploadReachesTheBackendAndTheLatestAndUploaderLists() throws Exception {
        MainActivity main = startMain(R.id.quotes);
        UploadActivity_Q screen = (UploadActivity_Q) openUpload(main, R.id.quotes, R.id.q_download, UploadActivity_Q.class);
        File image = image("Good morning+.jpg", 0);
        pick(screen, image, "image/jpg");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.uploadRLSelectVideo).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.close_video).getVisibility());
        assertNotNull(((ImageView) screen.findViewById(R.id.video_view)).getDrawable());

        int before = Harness.backend().items().size();
        screen.findViewById(R.id.uploadBtnNewVideo).performClick();
        Harness.waitUntil(() -> "Video upload successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> items = Harness.backend().items();
        assertEquals(before + 1, items.size());
        Map<String, Object> item = items.get(items.size() - 1);
        assertEquals("q", item.get("t"));
        assertEquals("Good morning.jpg", item.get("title"));
        assertEquals("2070832449622266", item.get("u_id"));
        assertTrue(Arrays.equals(Files.readAllBytes(image.toPath()), stored(item.get("video"))));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploadRLSelectVideo).getVisibility());
        assertEquals(0, screen.size);

        int id = (Integer) item.get("id");
        FragmentHome_Q.videoList.clear();
        MainActivity again = startMain(R.id.quotes);
        Harness.waitUntil(() -> ids(FragmentHome_Q.videoList).contains(id));
        assertEquals(id, (int) ids(FragmentHome_Q.videoList).get(0));
        FragmentUser_Q user = userTab(again.getSupportFragmentManager().findFragmentById(R.id.quotes), R.id.q_download);
        Harness.waitUntil(() -> ids(user.videoList).contains(id));
        assertEquals(id, (int) ids(user.videoList).get(0));
    }

    /** Nothing picked, too large a file, an empty title: each refused with the code's message and nothing sent. */
    @Test
    public void uploadsAreRefusedWithoutAFileWithTooLargeAFileAndWithoutATitle() throws Exception {
        int before = Harness.backend().items().size();
        for (Class<? extends Activity> kind : Arrays.asList(UploadActivity_P.class, UploadActivity_D.class)) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(kind).setup().get();
            refused(screen, "Please select video");
            pick(screen, video("big.mp4", 40388608, 720, 1280), "video/mp4");
            refused(screen, "Please select less then 20 MB");
            pick(screen, video("small.mp4", 40388607, 720, 1280), "video/mp4");
            ((EditText) screen.findViewById(R.id.uploadEdtVideoTitle)).setText("");
            refused(screen, "Please enter title");
        }
        UploadActivity_Q quote = Robolectric.buildActivity(UploadActivity_Q.class).setup().get();
        refused(quote, "Please select video");
        pick(quote, image("big.jpg", 10388608), "image/jpg");
        refused(quote, "Please select less then 10 MB");
        assertEquals(before, Harness.backend().items().size());
    }

    /** A clip shorter than two seconds gives no strip frame: the video screens preview it and keep its first frame as the thumbnail. */
    @Test
    public void aClipShorterThanTwoSecondsKeepsItsFirstFrame() throws Exception {
        File clip = file("short.mp4", 5000);
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 1, Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1500, 0));
        for (Class<? extends Activity> kind : Arrays.asList(UploadActivity_P.class, UploadActivity_D.class)) {
            AppCompatActivity screen = (AppCompatActivity) Robolectric.buildActivity(kind).setup().get();
            pick(screen, clip, "video/mp4");
            assertEquals(View.VISIBLE, screen.findViewById(R.id.video_play).getVisibility());
            String thumb = screen instanceof UploadActivity_P ? ((UploadActivity_P) screen).thumbPath : ((UploadActivity_D) screen).thumbnailPath;
            assertTrue(new File(thumb).length() > 0);
        }
    }

    /** An upload that can't reach the server says so and keeps the chosen file, on the video and the quote screens. */
    @Test
    public void uploadsThatFailSaySoAndKeepTheChosenFile() throws Exception {
        try {
            Harness.backend();
            pointAt("calluploadportrait", unreachable());
            pointAt("calluploadquotes", unreachable());
            UploadActivity_P video = Robolectric.buildActivity(UploadActivity_P.class).setup().get();
            pick(video, video("clip.mp4", 5000, 720, 1280), "video/mp4");
            UploadActivity_Q quote = Robolectric.buildActivity(UploadActivity_Q.class).setup().get();
            pick(quote, image("quote.jpg", 0), "image/jpg");
            for (Activity screen : Arrays.asList(video, quote)) {
                ShadowToast.reset();
                screen.findViewById(R.id.uploadBtnNewVideo).performClick();
                Harness.waitUntil(() -> "Video upload failed".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(View.GONE, screen.findViewById(R.id.uploadRLSelectVideo).getVisibility());
            }
        } finally {
            Harness.backend().configureEndpoints();
        }
    }

    // --- the way in ---

    /** MainActivity on the section (mode button), backend up, Wi-Fi on, no language chosen. */
    private MainActivity startMain(int section) throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        AppData.selectedLanguages = "";
        AppData.adCounter = 0;
        Object ads = AppData.itemList;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitUntil(() -> AppData.itemList != ads);
        for (int taps = 0; main.findViewById(section).getVisibility() != View.VISIBLE && taps < 4; taps++) {
            main.modeButton.performClick();
        }
        assertEquals(View.VISIBLE, main.findViewById(section).getVisibility());
        while (shadowOf(app).getNextStartedActivity() != null) { }
        return main;
    }

    /** Taps the section's User tab, then the pane's Upload button, and starts the screen it opens. */
    private Activity openUpload(MainActivity main, int section, int pane, Class<? extends Activity> expected) {
        Fragment list = userTab(main.getSupportFragmentManager().findFragmentById(section), pane);
        list.requireParentFragment().requireView().findViewById(R.id.upload_button).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(expected.getName(), open.getComponent().getClassName());
        return Robolectric.buildActivity(expected, open).setup().get();
    }

    /**
     * Picks a video (frames at 2 s and 4 s, the second of other proportions), sees preview and strip,
     * chooses the second frame, a category and Punjabi, and uploads; returns the item the backend stored.
     */
    private Map<String, Object> uploadVideo(AppCompatActivity screen, String title, int width, int height) throws Exception {
        Bitmap first = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Bitmap second = Bitmap.createBitmap(height, width, Bitmap.Config.ARGB_8888);
        File clip = video(title + ".mp4", 5000, width, height);
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 2000000, first);
        ShadowMediaMetadataRetriever.addFrame(clip.getAbsolutePath(), 4000000, second);
        pick(screen, clip, "video/mp4");

        assertEquals(View.VISIBLE, screen.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.uploadRLSelectVideo).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.close_video).getVisibility());
        assertEquals(title, ((EditText) screen.findViewById(R.id.uploadEdtVideoTitle)).getText().toString());
        RecyclerView strip = screen.findViewById(R.id.recyclerview_thumb);
        assertEquals(2, strip.getAdapter().getItemCount());
        strip.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        strip.layout(0, 0, 1080, 400);
        strip.findViewHolderForAdapterPosition(1).itemView.performClick();

        screen.findViewById(R.id.selectcategory).performClick();
        shadowOf(getMainLooper()).idle();
        AlertDialog categories = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(27, categories.getListView().getCount());
        categories.getListView().performItemClick(null, 4, 4);
        categories.getListView().performItemClick(null, 10, 10);
        categories.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals("Dance, Attitude", ((EditText) screen.findViewById(R.id.textviewtag)).getText().toString());

        MaterialSpinner language = screen.findViewById(R.id.spinner);
        language.expand();
        language.getListView().performItemClick(null, 0, 0);

        ((EditText) screen.findViewById(R.id.uploadEdtVideoTitle)).setText(title + " ★");
        int before = Harness.backend().items().size();
        screen.findViewById(R.id.uploadBtnNewVideo).performClick();
        Harness.waitUntil(() -> "Video upload successfully".equals(ShadowToast.getTextOfLatestToast()));
        List<Map<String, Object>> items = Harness.backend().items();
        assertEquals(before + 1, items.size());
        Map<String, Object> item = items.get(items.size() - 1);
        assertEquals(title + " ", item.get("title"));
        assertEquals("Punjabi", item.get("language"));
        assertEquals("Dance, Attitude", item.get("tags"));
        assertEquals("1234567890123456", item.get("u_id"));
        assertTrue(Arrays.equals(Files.readAllBytes(clip.toPath()), stored(item.get("video"))));
        ByteArrayOutputStream chosen = new ByteArrayOutputStream();
        (screen instanceof UploadActivity_P ? UploadActivity_P.scaleBitmap(second) : UploadActivity_D.scaleBitmap(second))
                .compress(Bitmap.CompressFormat.JPEG, 100, chosen);
        byte[] thumb = stored(item.get("image"));
        assertTrue("the chosen frame is sent", thumb.length >= chosen.size()
                && Arrays.equals(chosen.toByteArray(), Arrays.copyOf(thumb, chosen.size())));

        assertEquals(View.GONE, screen.findViewById(R.id.video_play).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.uploadRLSelectVideo).getVisibility());
        assertEquals("", ((EditText) screen.findViewById(R.id.uploadEdtVideoTitle)).getText().toString());
        assertEquals(0, strip.getAdapter().getItemCount());
        return item;
    }

    /** The uploaded video heads the Portrait latest list (pulled again) and the uploader's list of Portrait's User tab. */
    private void assertVideoItemListed(Map<String, Object> item) throws Exception {
        int id = (Integer) item.get("id");
        FragmentHome_P.videos.clear();
        MainActivity again = startMain(R.id.portrait);
        Harness.waitUntil(() -> ids(FragmentHome_P.videos).contains(id));
        assertEquals(id, (int) ids(FragmentHome_P.videos).get(0));
        FragmentUser_P user = userTab(again.getSupportFragmentManager().findFragmentById(R.id.portrait), R.id.p_download);
        Harness.waitUntil(() -> ids(user.videoList).contains(id));
        assertEquals(id, (int) ids(user.videoList).get(0));
    }

    // --- files and the picker ---

    /**
     * Taps the select area (read permission granted) and answers the picker as a phone's picker
     * does: a content Uri whose provider tells the file's path (the _data column) and opens it.
     */
    private void pick(Activity screen, File file, String type) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screen.findViewById(R.id.uploadRLSelectVideo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(1, picker.requestCode);
        Intent asked = picker.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, asked.getAction());
        assertEquals(type, asked.getType());
        Uri picked = Uri.parse("content://" + Picked.AUTHORITY + "/" + Picked.paths.size());
        Picked.paths.put(picked, file.getAbsolutePath());
        if (ShadowContentResolver.getProvider(picked) == null) {
            Robolectric.setupContentProvider(Picked.class, Picked.AUTHORITY);
        }
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(picked, () -> {
            try {
                return new java.io.FileInputStream(file);
            } catch (java.io.FileNotFoundException e) {
                throw new IllegalStateException(e);
            }
        });
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(picked));
        shadowOf(getMainLooper()).idle();
    }

    /** The picker's provider: the picked file's path in the _data column. */
    public static final class Picked extends ContentProvider {
        static final String AUTHORITY = "upload.test.picked";
        static final Map<Uri, String> paths = new java.util.HashMap<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {MediaStore.MediaColumns.DATA});
            cursor.addRow(new Object[] {paths.get(uri)});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void refused(Activity screen, String message) {
        ShadowToast.reset();
        screen.findViewById(R.id.uploadBtnNewVideo).performClick();
        assertEquals(message, ShadowToast.getTextOfLatestToast());
    }

    /** A video of the size (bytes) and dimensions, 5 s long, as the media framework will read it. */
    private File video(String name, long size, int width, int height) throws Exception {
        File clip = file(name, size);
        String path = clip.getAbsolutePath();
        for (DataSource source : Arrays.asList(DataSource.toDataSource(path), DataSource.toDataSource(app, Uri.fromFile(clip)))) {
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, String.valueOf(width));
            ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, String.valueOf(height));
        }
        ShadowMediaMetadataRetriever.addFrame(path, 2000000, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        ShadowMediaMetadataRetriever.addFrame(path, 4000000, Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888));
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(path), new ShadowMediaPlayer.MediaInfo(5000, 0));
        return clip;
    }

    /** A file of the size: random bytes when small, a sparse file when large. */
    private File file(String name, long size) throws Exception {
        File dir = new File(app.getExternalFilesDir(null), "picked");
        dir.mkdirs();
        File file = new File(dir, name);
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            if (size < 100000) {
                byte[] bytes = new byte[(int) size];
                new Random(size).nextBytes(bytes);
                out.write(bytes);
            } else {
                out.setLength(size);
            }
        }
        return file;
    }

    /** A JPEG picture (made on the host), padded to the size when one is given. */
    private File image(String name, long size) throws Exception {
        File file = file(name, 0);
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", file);
        if (size > file.length()) {
            try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                out.setLength(size);
            }
        }
        return file;
    }

    /** The bytes the backend stored for a media URL it serves. */
    private static byte[] stored(Object url) throws Exception {
        String address = String.valueOf(url).replace("{base}", Harness.backend().baseUrl());
        try (java.io.InputStream in = new java.net.URL(address).openStream()) {
            return in.readAllBytes();
        }
    }

    private static List<Integer> ids(List<?> list) {
        List<Integer> ids = new ArrayList<>();
        for (Object o : list) {
            if (((VideoColumname) o).getViewtype() == 0) {
                ids.add(((VideoColumname) o).getId());
            }
        }
        return ids;
    }
}
