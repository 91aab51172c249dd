package com.lanterio.video.status.whatsapp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.Lists;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The DP player (PlayerActivity_D), opened from the DP home list. */
@RunWith(RobolectricTestRunner.class)
public class PlayerDTest {

    @After
    public void closeScreens() throws Exception {
        Players.closeAll();
    }

    /**
     * Opens the player from a tap on the section's home list, loaded afresh from the backend; with
     * firstPageOnly the list is left as its first page left it. A negative position counts from the end.
     */
    private ActivityController<PlayerActivity_D> openFromHome(int position, boolean firstPageOnly) throws Exception {
        Players.settle();
        FragmentHome_D.videos.clear();
        FragmentHome_D.tokenNextPage = null;
        MainActivity main = Players.main(2);
        Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage));
        RecyclerView list = main.dpView.findViewById(R.id.recyclerview);
        if (firstPageOnly) {
            Players.keepFirstPage(FragmentHome_D.videos);
            FragmentHome_D.tokenNextPage = "2";
            list.getAdapter().notifyDataSetChanged();
        }
        int at = position < 0 ? FragmentHome_D.videos.size() + position : position;
        Intent intent = Players.tap(list, at, R.id.Video_Click);
        assertEquals(PlayerActivity_D.class.getName(), intent.getComponent().getClassName());
        return Players.open(PlayerActivity_D.class, intent);
    }

    private static File saved(ActivityController<PlayerActivity_D> controller, VideoColumname item) {
        return new File(controller.get().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "LanteRio/DP/DP" + item.getId() + "_LanteRio.jpg");
    }

    @Test
    public void tapOpensPlayerOnItemAndSwipeMovesOnAndLoadsNextPage() throws Exception {
        PlayerActivity_D player = openFromHome(1, true).get();
        VideoColumname tapped = (VideoColumname) MainActivity.savedImages.get(1);
        assertEquals(1, Players.pagePosition(player.recyclerView));
        ImageView image = Players.page(player.recyclerView).findViewById(R.id.img_original);
        Harness.waitUntil(() -> image.getDrawable() != null);
        // near the end of the first page the pager asked the backend for the next one
        Harness.waitUntil(() -> !"2".equals(PlayerActivity_D.nextPageToken));
        assertTrue(MainActivity.savedImages.size() > FragmentHome_D.videos.size());

        Players.swipeUp(player.recyclerView);
        assertEquals(2, Players.pagePosition(player.recyclerView));
    }

    @Test
    public void downloadSavesRecordsCountsAndSwitchesToShare() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(2, false);
        VideoColumname item = (VideoColumname) MainActivity.savedImages.get(2);
        File file = saved(controller, item);
        file.delete();
        Lists.clear("downloadtable_d");
        Players.grantStorage();
        BackendServer backend = Harness.backend();
        int before = backend.downloadCount(item.getId());
        View page = Players.page(controller.get().recyclerView);

        page.findViewById(R.id.btn_download).performClick();
        Harness.waitUntil(() -> backend.downloadCount(item.getId()) == before + 1);

        assertTrue(file.length() > 0);
        assertEquals(1, Lists.rows("downloadtable_d", item.getId()));
        assertEquals(R.drawable.ic_share_white, Players.drawableOf(page.findViewById(R.id.img_download)));

        // the button now shares the saved file
        shadowOf(Players.app()).clearNextStartedActivities();
        page.findViewById(R.id.btn_download).performClick();
        Intent chooser = shadowOf(Players.app()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void downloadAndShareNeedNoStoragePermission() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(2, false);
        VideoColumname item = (VideoColumname) MainActivity.savedImages.get(2);
        saved(controller, item).delete();
        Players.downloadAndShareWithoutStoragePermission(Players.page(controller.get().recyclerView), item.getId());
    }

    @Test
    public void whatsAppButtonDownloadsThenSharesToWhatsApp() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(3, false);
        VideoColumname item = (VideoColumname) MainActivity.savedImages.get(3);
        File file = saved(controller, item);
        file.delete();
        Players.grantStorage();
        Players.whatsApp(true);
        shadowOf(Players.app()).clearNextStartedActivities();

        Players.page(controller.get().recyclerView).findViewById(R.id.btn_wtsp).performClick();
        Intent[] shared = new Intent[1];
        Harness.waitUntil(() -> (shared[0] = shadowOf(Players.app()).getNextStartedActivity()) != null);

        assertTrue(file.length() > 0);
        assertEquals(Intent.ACTION_SEND, shared[0].getAction());
        assertEquals("com.whatsapp", shared[0].getPackage());
        assertNotNull(shared[0].getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppButtonWithoutWhatsAppSaysSo() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(3, false);
        Players.grantStorage();
        Players.whatsApp(false);
        Players.page(controller.get().recyclerView).findViewById(R.id.btn_wtsp).performClick();
        Harness.waitUntil(() -> "Whatsapp is not currently installed on your phone".equals(Players.lastToast()));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheItem() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(2, false);
        VideoColumname item = (VideoColumname) MainActivity.savedImages.get(2);
        Lists.clear("fvrttable_d");
        View page = Players.page(controller.get().recyclerView);

        page.findViewById(R.id.btn_favorite).performClick();
        assertEquals(1, Lists.rows("fvrttable_d", item.getId()));
        assertEquals(R.drawable.ic_favorite_click, Players.drawableOf(page.findViewById(R.id.img_favorite)));

        page.findViewById(R.id.btn_favorite).performClick();
        assertEquals(0, Lists.rows("fvrttable_d", item.getId()));
        assertEquals(R.drawable.ic_favorite_white, Players.drawableOf(page.findViewById(R.id.img_favorite)));
    }

    @Test
    public void reportRefusesEmptyDescriptionThenPostsTheReport() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(2, false);
        VideoColumname item = (VideoColumname) MainActivity.savedImages.get(2);
        BackendServer backend = Harness.backend();
        int before = backend.reports().size();

        Players.page(controller.get().recyclerView).findViewById(R.id.btn_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.decription_txt)).getError());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.copyright).performClick();
        ((EditText) dialog.findViewById(R.id.decription_txt)).setText("someone else's picture");
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        Harness.waitUntil(() -> backend.reports().size() == before + 1);
        BackendServer.Report report = backend.reports().get(before);
        assertEquals(item.getId(), report.videoId);
        assertEquals("Copyright", report.type);
        assertEquals("someone else's picture", report.text);
        Harness.waitUntil(() -> "Report submited successfully".equals(Players.lastToast()));
    }

    @Test
    public void backLeavesThePlayer() throws Exception {
        ActivityController<PlayerActivity_D> controller = openFromHome(1, false);
        controller.get().backButton.performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pastThePageLimitWithNoAdASwipeMovesOn() throws Exception {
        PlayerActivity_D player = openFromHome(1, false).get();
        Players.swipePastTheLimitWithNoAd(player.recyclerView, count -> player.adCounter = count, () -> player.adCounter);
    }
}
