package com.lanterio.video.status.whatsapp.f;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static com.lanterio.video.status.whatsapp.Lists.uploaderId;
import static com.lanterio.video.status.whatsapp.Lists.userTab;
import static com.lanterio.video.status.whatsapp.f.FunnyScreens.strings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The uploader's list that Funny's User tab (UserLogin_P in its f_download pane) shows, of the
 * kept uploader id (prefs "u_id").
 */
@RunWith(RobolectricTestRunner.class)
public class FunnyUserTest {
    private FunnyScreens s;

    @After
    public void close() throws Exception {
        s.close();
    }

    /**
     * The user's items from the portrait user endpoint in a three-column grid; pull-to-refresh
     * loads them again; a tap opens the Portrait player on the item, the fifth through the house ad.
     */
    @Test
    public void userListShowsThatUsersItemsAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        uploaderId("1002");
        s = new FunnyScreens().start();
        FragmentUser_F user = userTab(s.funny, R.id.f_download);
        Harness.waitUntil(() -> user.adapter != null && !user.swipeRefresh.isRefreshing());
        List<Integer> ids = ids("p", item -> "1002".equals(item.get("u_id")), newest());
        assertEquals(strings(ids), rows(user.videoList));
        assertEquals("0", FragmentUser_F.pageNumber);
        assertEquals(3, ((GridLayoutManager) user.recyclerView.getLayoutManager()).getSpanCount());
        assertFalse(shown(user.noVideoLayout));

        Object firstAdapter = user.adapter;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(user.swipeRefresh, "mListener")).onRefresh();
        assertTrue(user.swipeRefresh.isRefreshing());
        Harness.waitUntil(() -> !user.swipeRefresh.isRefreshing());
        assertNotSame(firstAdapter, user.adapter);
        assertEquals(strings(ids), rows(user.videoList));

        tap(user.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("p", open.getStringExtra("format"));
        assertEquals((int) ids.get(1), ((VideoColumname) MainActivity.statusImages.get(1)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(user.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        assertEquals(2, nextStarted().getIntExtra("position", -1));
    }
}
