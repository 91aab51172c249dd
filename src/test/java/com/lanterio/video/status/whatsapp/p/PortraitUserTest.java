package com.lanterio.video.status.whatsapp.p;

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
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/**
 * The uploader's list that Portrait's User tab shows, of the kept uploader id (prefs "u_id").
 */
@RunWith(RobolectricTestRunner.class)
public class PortraitUserTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    @Test
    public void userListShowsThatUsersItemsAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        uploaderId("1002");
        PortraitScreens s = new PortraitScreens().start();
        FragmentUser_P user = userTab(s.portrait, com.lanterio.video.status.whatsapp.R.id.p_download);
        Harness.waitUntil(() -> user.adapter != null && !user.swipeRefreshLayout.isRefreshing());
        List<Integer> ids = ids("p", item -> "1002".equals(item.get("u_id")), newest());
        assertEquals(ids.stream().map(String::valueOf).collect(Collectors.toList()), rows(user.videoList));

        tap(user.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals((int) ids.get(1), ((VideoColumname) MainActivity.statusImages.get(1)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(user.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        s.main.customAdsBanner.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        assertEquals(2, nextStarted().getIntExtra("position", -1));
    }
}
