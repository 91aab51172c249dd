package com.lanterio.video.status.whatsapp.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.Lists;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;

import backend.BackendServer;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The Funny player (PlayerActivity_F), opened from the Funny home list. */
@RunWith(RobolectricTestRunner.class)
public class PlayerFTest {

    @After
    public void closeScreens() throws Exception {
        Players.closeAll();
    }

    /**
     * Opens the player from a tap on the section's home list, loaded afresh from the backend; with
     * firstPageOnly the list is left as its first page left it. A negative position counts from the end.
     */
    private ActivityController<PlayerActivity_F> openFromHome(int position, boolean firstPageOnly) throws Exception {
        Players.settle();
        FragmentHome_F.videoList.clear();
        FragmentHome_F.pageToken = null;
        MainActivity main = Players.main(3);
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken));
        RecyclerView list = main.funnyView.findViewById(R.id.recyclerview);
        if (firstPageOnly) {
            Players.keepFirstPage(FragmentHome_F.videoList);
            FragmentHome_F.pageToken = "2";
            list.getAdapter().notifyDataSetChanged();
        }
        int at = position < 0 ? FragmentHome_F.videoList.size() + position : position;
        Intent intent = Players.tap(list, at, R.id.Video_Click);
        assertEquals(PlayerActivity_F.class.getName(), intent.getComponent().getClassName());
        return Players.open(PlayerActivity_F.class, intent);
    }

    @Test
    public void tapOpensPlayerOnItemAndSwipeMovesOnAndLoadsNextPage() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(1, true);
        PlayerActivity_F player = controller.get();
        VideoColumname tapped = (VideoColumname) MainActivity.savedVideos.get(1);
        View page = Players.page(player.recyclerView);
        assertEquals(1, Players.pagePosition(player.recyclerView));
        assertEquals(tapped.getTitle(), ((TextView) page.findViewById(R.id.songname)).getText().toString());
        JzvdStd video = page.findViewById(R.id.videoplayer);
        assertEquals(tapped.getVid_url(), video.jzDataSource.getCurrentUrl().toString());
        assertTrue(video.state != Jzvd.STATE_IDLE && video.state != Jzvd.STATE_NORMAL);
        // near the end of the first page the pager asked the backend for the next one
        Harness.waitUntil(() -> !"2".equals(PlayerActivity_F.nextPageToken));
        assertTrue(MainActivity.savedVideos.size() > FragmentHome_F.videoList.size());

        Players.swipeUp(player.recyclerView);
        assertEquals(2, Players.pagePosition(player.recyclerView));
        VideoColumname next = (VideoColumname) MainActivity.savedVideos.get(2);
        assertEquals(next.getTitle(), ((TextView) Players.page(player.recyclerView).findViewById(R.id.songname)).getText().toString());
    }

    @Test
    public void nextPageArrivingWhileOnTheLastItemKeepsThePagerOnIt() throws Exception {
        PlayerActivity_F player = openFromHome(-1, true).get();
        int at = FragmentHome_F.videoList.size() - 1;
        VideoColumname last = (VideoColumname) MainActivity.savedVideos.get(at);
        Harness.waitUntil(() -> !"2".equals(PlayerActivity_F.nextPageToken));
        assertTrue(MainActivity.savedVideos.size() > at + 1);
        assertEquals(at, Players.pagePosition(player.recyclerView));
        assertEquals(last.getTitle(), ((TextView) Players.page(player.recyclerView).findViewById(R.id.songname)).getText().toString());

        Players.swipeUp(player.recyclerView);
        assertEquals(at + 1, Players.pagePosition(player.recyclerView));
        VideoColumname next = (VideoColumname) MainActivity.savedVideos.get(at + 1);
        assertEquals(next.getTitle(), ((TextView) Players.page(player.recyclerView).findViewById(R.id.songname)).getText().toString());
    }

    @Test
    public void downloadSavesRecordsCountsAndSwitchesToShare() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(2, false);
        PlayerActivity_F player = controller.get();
        VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(2);
        File file = new File(player.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "LanteRio/Funny/" + item.getTitle() + item.getId() + "_LanteRio.mp4");
        file.delete();
        Lists.clear("downloadtable_f");
        Players.grantStorage();
        BackendServer backend = Harness.backend();
        int before = backend.downloadCount(item.getId());
        View page = Players.page(player.recyclerView);

        page.findViewById(R.id.btn_download).performClick();
        Harness.waitUntil(() -> backend.downloadCount(item.getId()) == before + 1);

        assertTrue(file.length() > 0);
        assertEquals(1, Lists.rows("downloadtable_f", item.getId()));
        assertEquals(R.drawable.ic_share_white, Players.drawableOf(page.findViewById(R.id.img_download)));
        assertFalse(app.videolist.VideoAdapter4.initialized);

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
        ActivityController<PlayerActivity_F> controller = openFromHome(2, false);
        VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(2);
        new File(controller.get().getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "LanteRio/Funny/" + item.getTitle() + item.getId() + "_LanteRio.mp4").delete();
        Players.downloadAndShareWithoutStoragePermission(Players.page(controller.get().recyclerView), item.getId());
    }

    @Test
    public void secondDownloadWhileOneRunsAsksToWait() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(2, false);
        PlayerActivity_F player = controller.get();
        Players.grantStorage();
        for (int position : new int[]{2, 3}) {
            VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(position);
            new File(player.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                    "LanteRio/Funny/" + item.getTitle() + item.getId() + "_LanteRio.mp4").delete();
        }
        Players.page(player.recyclerView).findViewById(R.id.btn_download).performClick();
        Players.stepUntil(() -> app.videolist.VideoAdapter4.initialized);
        Players.jumpTo(player.recyclerView, 3);
        assertEquals(3, Players.pagePosition(player.recyclerView));
        ShadowToast.reset();
        Players.page(player.recyclerView).findViewById(R.id.btn_download).performClick();
        assertEquals("Wait for other download complete", Players.lastToast());
        Harness.waitUntil(() -> !app.videolist.VideoAdapter4.initialized);
    }

    @Test
    public void whatsAppButtonDownloadsThenSharesToWhatsApp() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(4, false);
        PlayerActivity_F player = controller.get();
        VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(4);
        File file = new File(player.getExternalFilesDir(Environment.DIRECTORY_MOVIES),
                "LanteRio/Funny/" + item.getTitle() + item.getId() + "_LanteRio.mp4");
        file.delete();
        Players.grantStorage();
        Players.whatsApp(true);
        shadowOf(Players.app()).clearNextStartedActivities();

        Players.page(player.recyclerView).findViewById(R.id.btn_wtsp).performClick();
        Intent[] shared = new Intent[1];
        Harness.waitUntil(() -> (shared[0] = shadowOf(Players.app()).getNextStartedActivity()) != null);

        assertTrue(file.length() > 0);
        assertEquals(Intent.ACTION_SEND, shared[0].getAction());
        assertEquals("com.whatsapp", shared[0].getPackage());
        assertNotNull(shared[0].getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void whatsAppButtonWithoutWhatsAppSaysSo() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(4, false);
        PlayerActivity_F player = controller.get();
        Players.grantStorage();
        Players.whatsApp(false);
        Players.page(player.recyclerView).findViewById(R.id.btn_wtsp).performClick();
        Harness.waitUntil(() -> "Whatsapp is not currently installed on your phone".equals(Players.lastToast()));
    }

    @Test
    public void favouriteButtonAddsAndRemovesTheItem() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(3, false);
        PlayerActivity_F player = controller.get();
        VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(3);
        Lists.clear("fvrttable_f");
        View page = Players.page(player.recyclerView);

        page.findViewById(R.id.btn_favorite).performClick();
        assertEquals(1, Lists.rows("fvrttable_f", item.getId()));
        assertEquals(R.drawable.ic_favorite_click, Players.drawableOf(page.findViewById(R.id.img_favorite)));

        page.findViewById(R.id.btn_favorite).performClick();
        assertEquals(0, Lists.rows("fvrttable_f", item.getId()));
        assertEquals(R.drawable.ic_favorite_white, Players.drawableOf(page.findViewById(R.id.img_favorite)));
    }

    @Test
    public void reportRefusesEmptyDescriptionThenPostsTheReport() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(3, false);
        PlayerActivity_F player = controller.get();
        VideoColumname item = (VideoColumname) MainActivity.savedVideos.get(3);
        BackendServer backend = Harness.backend();
        int before = backend.reports().size();

        Players.page(player.recyclerView).findViewById(R.id.btn_report).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.ok_btn).performClick();
        assertNotNull(((EditText) dialog.findViewById(R.id.decription_txt)).getError());
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.sexual).performClick();
        ((EditText) dialog.findViewById(R.id.decription_txt)).setText("not a status");
        dialog.findViewById(R.id.ok_btn).performClick();
        assertFalse(dialog.isShowing());
        Harness.waitUntil(() -> backend.reports().size() == before + 1);
        BackendServer.Report report = backend.reports().get(before);
        assertEquals(item.getId(), report.videoId);
        assertEquals("Sexual", report.type);
        assertEquals("not a status", report.text);
        Harness.waitUntil(() -> "Report submited successfully".equals(Players.lastToast()));
    }

    @Test
    public void backLeavesThePlayer() throws Exception {
        ActivityController<PlayerActivity_F> controller = openFromHome(1, false);
        controller.get().backButton.performClick();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pastThePageLimitWithNoAdASwipeMovesOn() throws Exception {
        PlayerActivity_F player = openFromHome(1, false).get();
        Players.swipePastTheLimitWithNoAd(player.recyclerView, count -> player.adCounter = count, () -> player.adCounter);
    }
}
