package com.lanterio.video.status.whatsapp.q;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static com.lanterio.video.status.whatsapp.Lists.uploaderId;
import static com.lanterio.video.status.whatsapp.Lists.userTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The uploader's quotes that Quotes' User tab shows, of the kept uploader id (prefs "u_id").
 */
@RunWith(RobolectricTestRunner.class)
public class QuotesUserTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    @Test
    public void userListShowsThatUsersItemsAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        uploaderId("1002");
        QuotesScreens s = new QuotesScreens().start();
        FragmentUser_Q user = userTab(s.quotes, R.id.q_download);
        Harness.waitUntil(() -> user.adapter != null && !user.swipeRefresh.isRefreshing());
        List<Integer> ids = ids("q", item -> "1002".equals(item.get("u_id")), newest());
        assertTrue(ids.size() > 2);
        assertEquals(ids.stream().map(String::valueOf).collect(Collectors.toList()), rows(user.videoList));
        assertFalse(shown(user.emptyLayout));

        tap(user.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals((int) ids.get(1), ((VideoColumname) MainActivity.statusVideos.get(1)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(user.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        assertEquals(2, nextStarted().getIntExtra("position", -1));
    }
}
