package com.lanterio.video.status.whatsapp.wasaver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.MobileAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;

import ads.AdManager;
import app.media.DownloadDirectory;

import com.lanterio.video.status.whatsapp.model.CustomadsColumname;

/** The WhatsApp status saver, from the main screen's menu to the viewers. */
@RunWith(RobolectricTestRunner.class)
public class StatusSaverTest {
    static final String WA = "Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
    static final String WB = "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";

    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Harness.backend();
        Harness.online(true);
        StorageDocuments.register();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        install("com.whatsapp");
        install("com.whatsapp.w4b");
        AppData.adCounter = 0;
        AdManager.interstitialAd = null;
        AdManager.unityReady = false;
        StatusSaverActivity.whatsAppStatuses.clear();
        StatusSaverActivity.savedStatuses.clear();
    }

    @After
    public void tearDown() {
        StorageDocuments.forgetFileProviderRoots();
        MobileAds.fill = false;
        AdManager.interstitialAd = null;
    }

    private void install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Stores the folder grant the picker would have given, under the app's key. */
    private void grant(String key, String folder) {
        app.getSharedPreferences(app.getPackageName(), 0).edit()
                .putString(key, StorageDocuments.treeUri(folder).toString()).commit();
    }

    /** Opens the saver as the user does from the main screen: options menu, "saver". */
    private StatusSaverActivity openSaverFromMenu() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clickMenuItem(R.id.saver);
        return start(StatusSaverActivity.class, shadowOf(app).getNextStartedActivity());
    }

    private <T extends Activity> T start(Class<T> type, Intent intent) {
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static <F extends Fragment> F page(StatusSaverActivity saver, Class<F> type) {
        for (Fragment fragment : saver.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    private static RecyclerView grid(Fragment page) {
        return page.getView().findViewById(R.id.recyclerViewFiles);
    }

    private static int count(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View cell(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no cell " + position, holder);
        return holder.itemView;
    }

    @Test
    public void menuOpensSaverWhoseTabsListImagesAndVideos() throws Exception {
        StorageDocuments.place(WA, ".nomedia", "a.jpg", "b.png", "c.mp4");
        grant("WhatsApp_Uri", WA);

        StatusSaverActivity saver = openSaverFromMenu();

        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        WSP_Video_Fragment videos = page(saver, WSP_Video_Fragment.class);
        assertEquals(View.GONE, images.getView().findViewById(R.id.layout_no_permission).getVisibility());
        assertEquals(2, count(grid(images)));
        assertEquals(1, count(grid(videos)));
        assertEquals(View.VISIBLE, cell(grid(videos), 0).findViewById(R.id.video_icon).getVisibility());
        assertTrue(videos.mediaList.get(0).path.endsWith("c.mp4"));
        assertEquals(3, saver.tabLayout.getTabCount());
    }

    @Test
    public void folderWithNoStatusesShowsTheNoDataView() throws Exception {
        // WhatsApp keeps a .nomedia file in its statuses folder, so an empty one holds just that.
        StorageDocuments.place(WA, ".nomedia");
        grant("WhatsApp_Uri", WA);

        StatusSaverActivity saver = openSaverFromMenu();

        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        assertEquals(0, count(grid(images)));
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.image_container).getVisibility());
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.iv_no_Found_data).getVisibility());
        assertEquals(View.VISIBLE, page(saver, WSP_Video_Fragment.class).getView().findViewById(R.id.iv_no_Found_data).getVisibility());
    }

    @Test
    public void withoutFolderAccessThePermissionPanelShowsAndTheGrantListsStatuses() throws Exception {
        StorageDocuments.place(WA, ".nomedia", "a.jpg");

        StatusSaverActivity saver = openSaverFromMenu();
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        View panel = images.getView().findViewById(R.id.layout_no_permission);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, images.getView().findViewById(R.id.image_container).getVisibility());

        // Allow -> the grant dialog -> Next -> Got it -> the system folder picker at the statuses folder.
        images.getView().findViewById(R.id.tv_enable_notification).performClick();
        assertTrue(images.permissionDialog.isShowing());
        images.permissionDialog.findViewById(R.id.txt_Next).performClick();
        assertEquals(View.VISIBLE, images.permissionDialog.findViewById(R.id.got_it).getVisibility());
        images.permissionDialog.findViewById(R.id.txt_GotIt).performClick();
        assertFalse(images.permissionDialog.isShowing());
        Intent picker = shadowOf(saver).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.getAction());
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI).toString()
                .endsWith("/document/primary%3AAndroid%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses"));

        shadowOf(saver).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(StorageDocuments.treeUri(WA)));

        assertEquals(StorageDocuments.treeUri(WA).toString(),
                app.getSharedPreferences(app.getPackageName(), 0).getString("WhatsApp_Uri", ""));
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(1, count(grid(images)));
    }

    @Test
    public void sideMenuOpensSaverAndModeButtonSwitchesToWhatsAppBusiness() throws Exception {
        StorageDocuments.place(WA, "a.jpg");
        StorageDocuments.place(WB, "x.jpg", "y.jpg", "v.mp4");
        grant("WhatsApp_Uri", WA);
        grant("BusinessWhatsApp_Uri", WB);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        cell(main.findViewById(R.id.list), 0).performClick();
        StatusSaverActivity saver = start(StatusSaverActivity.class, shadowOf(app).getNextStartedActivity());
        assertEquals(View.VISIBLE, saver.viewPager.getVisibility());
        assertEquals(View.GONE, saver.viewPagerbusiness.getVisibility());

        saver.findViewById(R.id.btn_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(2, saver.mode);
        assertEquals(View.GONE, saver.viewPager.getVisibility());
        assertEquals(View.VISIBLE, saver.viewPagerbusiness.getVisibility());
        assertEquals(2, count(grid(page(saver, WSP_B11Image_Fragment.class))));
        WSP_B11Video_Fragment businessVideos = page(saver, WSP_B11Video_Fragment.class);
        assertEquals(1, count(grid(businessVideos)));
        cell(grid(businessVideos), 0).findViewById(R.id.ivThumbnail).performClick();
        Play_Activity_Above viewer = start(Play_Activity_Above.class, shadowOf(app).getNextStartedActivity());
        assertTrue(viewer.getIntent().getStringExtra("path").endsWith("v.mp4"));
        assertEquals(View.VISIBLE, viewer.recyclerView.getChildAt(0).findViewById(R.id.player).getVisibility());
        viewer.onBackPressed();

        saver.findViewById(R.id.btn_mode).performClick();
        assertEquals(1, saver.mode);
        assertEquals(View.VISIBLE, saver.viewPager.getVisibility());
        assertEquals(View.GONE, saver.viewPagerbusiness.getVisibility());
    }

    @Test
    public void tapOpensViewerOnThatStatusAfterTheInterstitialAndSwipingMoves() throws Exception {
        StorageDocuments.place(WA, "a.jpg", "b.jpg", "c.jpg");
        grant("WhatsApp_Uri", WA);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        MobileAds.fill = true;
        new AdManager(app).loadInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(AdManager.interstitialAd);
        AppData.adCounter = AppData.categoryCount;

        cell(grid(images), 1).findViewById(R.id.ivThumbnail).performClick();
        assertNull("the ad shows first", shadowOf(app).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();

        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("myAdapterpos", -1));
        assertEquals(images.mediaList.get(1).path, intent.getStringExtra("path"));
        assertEquals(0, AppData.adCounter);
        Play_Activity_Above viewer = start(Play_Activity_Above.class, intent);
        assertEquals(3, viewer.recyclerView.getAdapter().getItemCount());
        assertEquals(1, viewer.recyclerView.getChildAdapterPosition(viewer.recyclerView.getChildAt(0)));

        viewer.recyclerView.smoothScrollToPosition(2);
        Harness.waitUntil(() -> viewer.startPosition == 2);
        assertEquals(2, viewer.recyclerView.getChildAdapterPosition(viewer.recyclerView.getChildAt(0)));
    }

    /** Opens the viewer on the tapped status of the WhatsApp images tab (no ad due). */
    private Play_Activity_Above openViewer(WSP_Image_Fragment images, int position) {
        cell(grid(images), position).findViewById(R.id.ivThumbnail).performClick();
        return start(Play_Activity_Above.class, shadowOf(app).getNextStartedActivity());
    }

    /** Where Save puts a status: the saved folder, under the last segment of its path. */
    private static File savedCopy(String statusPath) {
        return new File(DownloadDirectory.path, statusPath.substring(statusPath.lastIndexOf('/') + 1));
    }

    private static void pullToRefresh(SwipeRefreshLayout layout) {
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    @Test
    public void saveCopiesTheStatusToTheSavedFolderAndTheSavedTabListsIt() throws Exception {
        StorageDocuments.place(WA, "a.jpg");
        grant("WhatsApp_Uri", WA);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_SavedFragment savedTab = page(saver, WSP_SavedFragment.class);
        assertEquals(0, count(savedTab.recyclerView));
        assertEquals(View.VISIBLE, savedTab.noDataText.getVisibility());
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        Play_Activity_Above viewer = openViewer(images, 0);
        File copy = savedCopy(images.mediaList.get(0).path);
        StorageDocuments.writable(copy);
        View shown = viewer.recyclerView.getChildAt(0);
        assertEquals(View.GONE, shown.findViewById(R.id.img_share).getVisibility());

        shown.findViewById(R.id.img_download).performClick();

        assertEquals("status a.jpg", new String(java.nio.file.Files.readAllBytes(copy.toPath())));
        assertEquals("Successfully Downloaded", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, shown.findViewById(R.id.img_download).getVisibility());
        assertEquals(View.VISIBLE, shown.findViewById(R.id.img_share).getVisibility());

        viewer.onBackPressed();
        saver.tabLayout.getTabAt(2).select();
        pullToRefresh(savedTab.swipeRefreshLayout);
        Harness.waitUntil(() -> count(savedTab.recyclerView) == 1);
        assertEquals(copy.getAbsolutePath(), ((app.media.DownloadedFile) WSP_SavedFragment.savedItems.get(0)).path);
        assertEquals(View.GONE, savedTab.noDataText.getVisibility());
    }

    @Test
    public void shareSendsTheSavedCopyOfTheStatus() throws Exception {
        StorageDocuments.place(WA, "a.jpg");
        grant("WhatsApp_Uri", WA);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        File copy = savedCopy(images.mediaList.get(0).path);
        copy.getParentFile().mkdirs();
        java.nio.file.Files.write(copy.toPath(), "saved".getBytes());
        Play_Activity_Above viewer = openViewer(images, 0);
        View shown = viewer.recyclerView.getChildAt(0);
        assertEquals(View.GONE, shown.findViewById(R.id.img_download).getVisibility());

        shown.findViewById(R.id.img_share).performClick();

        Intent chooser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/*", send.getType());
        android.net.Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("com.lanterio.video.status.whatsapp.provider", stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/Pictures/LanteRio/Status/" + copy.getName()));
    }

    @Test
    public void deleteInTheSavedViewerRemovesTheSavedFile() throws Exception {
        File folder = new File(DownloadDirectory.path);
        folder.mkdirs();
        File first = new File(folder, "one.jpg");
        File second = new File(folder, "two.mp4");
        java.nio.file.Files.write(first.toPath(), "1".getBytes());
        java.nio.file.Files.write(second.toPath(), "2".getBytes());
        second.setLastModified(first.lastModified() + 60000);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_SavedFragment savedTab = page(saver, WSP_SavedFragment.class);
        Harness.waitUntil(() -> count(savedTab.recyclerView) == 2);

        cell(savedTab.recyclerView, 1).findViewById(R.id.ivThumbnail).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(1, intent.getIntExtra("myAdapterpos", -1));
        Play_Activity_Save viewer = start(Play_Activity_Save.class, intent);
        View shown = viewer.recyclerView.getChildAt(0);
        assertEquals(1, viewer.recyclerView.getChildAdapterPosition(shown));

        shown.findViewById(R.id.img_delete).performClick();

        assertEquals("File Deleted", ShadowToast.getTextOfLatestToast());
        assertFalse(first.exists());
        assertTrue(second.exists());
        assertEquals(1, viewer.recyclerView.getAdapter().getItemCount());
        assertEquals(second.getAbsolutePath(), StatusSaverActivity.savedStatuses.get(0).path);
    }

    @Test
    public void withHouseAdsTheGateShowsOneThatHoldsBackUntilClosedThenTheViewerOpens() throws Exception {
        StorageDocuments.place(WA, "a.jpg", "b.jpg");
        grant("WhatsApp_Uri", WA);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        java.util.ArrayList<CustomadsColumname> houseAds = AppData.itemList;
        CustomadsColumname ad = new CustomadsColumname();
        ad.appname = "House App";
        ad.url = "https://house.example/app";
        AppData.itemList = new java.util.ArrayList<>(java.util.Collections.singletonList(ad));
        try {
            AppData.adCounter = AppData.categoryCount;

            cell(grid(images), 1).findViewById(R.id.ivThumbnail).performClick();

            assertNull(shadowOf(app).getNextStartedActivity());
            assertEquals(View.VISIBLE, saver.customAds.getVisibility());
            assertEquals("House App", ((android.widget.TextView) saver.customAds.findViewById(R.id.txtappname)).getText().toString());
            saver.onBackPressed();
            assertFalse("back is held while the ad shows", saver.isFinishing());

            saver.customAds.findViewById(R.id.btn_close).performClick();

            assertEquals(View.GONE, saver.customAds.getVisibility());
            Intent intent = shadowOf(app).getNextStartedActivity();
            assertEquals(Play_Activity_Above.class.getName(), intent.getComponent().getClassName());
            assertEquals(1, intent.getIntExtra("myAdapterpos", -1));
        } finally {
            AppData.itemList = houseAds;
        }
    }

    /** A refresh that finds the Business statuses gone empties the grid and shows the no-data view. */
    @Test
    public void refreshAfterTheStatusesAreGoneEmptiesTheGrid() throws Exception {
        File folder = StorageDocuments.place(WB, ".nomedia", "x.jpg");
        grant("BusinessWhatsApp_Uri", WB);
        StatusSaverActivity saver = openSaverFromMenu();
        saver.findViewById(R.id.btn_mode).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WSP_B11Image_Fragment images = page(saver, WSP_B11Image_Fragment.class);
        cell(grid(images), 0);

        assertTrue(new File(folder, "x.jpg").delete());
        pullToRefresh(images.swipeRefresh);
        RecyclerView list = grid(images);
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);

        assertEquals(0, list.getChildCount());
        assertEquals(View.VISIBLE, images.noDataImage.getVisibility());
    }

    @Test
    public void allowAsksForStorageWhenNotGrantedAndNeedsWhatsApp() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StatusSaverActivity saver = openSaverFromMenu();
        WSP_Image_Fragment images = page(saver, WSP_Image_Fragment.class);
        View allow = images.getView().findViewById(R.id.tv_enable_notification);

        allow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(images.permissionDialog.isShowing());
        String[] asked = shadowOf(saver).getLastRequestedPermission().requestedPermissions;
        assertTrue(java.util.Arrays.asList(asked).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        assertEquals(View.VISIBLE, images.getView().findViewById(R.id.layout_no_permission).getVisibility());

        shadowOf(app.getPackageManager()).deletePackage("com.whatsapp");
        allow.performClick();
        assertEquals("Whatsapp Not Install", ShadowToast.getTextOfLatestToast());
        assertFalse(images.permissionDialog.isShowing());
    }
}
