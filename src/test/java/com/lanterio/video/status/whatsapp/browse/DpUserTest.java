package com.lanterio.video.status.whatsapp.browse;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.pointAt;
import static com.lanterio.video.status.whatsapp.Lists.row;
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

import androidx.recyclerview.widget.GridLayoutManager;

import backend.BackendServer;

import com.google.gson.Gson;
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

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The uploader's list that DP's User tab shows, of the kept uploader id (prefs "u_id").
 */
@RunWith(RobolectricTestRunner.class)
public class DpUserTest {
    private BackendServer uploader;

    @After
    public void settle() throws Exception {
        Harness.settle();
        Harness.backend();
        if (uploader != null) {
            uploader.stop();
        }
    }

    /**
     * The user's items from the portrait user endpoint in a three-column grid, paged until the
     * token is "0" (a backend replacement whose seed gives user 1001 two pages of portrait items,
     * and the others to user 1002); a tap opens the Portrait player on the item, the fifth
     * through the house ad.
     */
    @Test
    public void userListShowsThatUsersItemsPagedAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        Path dir = Files.createTempDirectory("uploader");
        Files.copy(Paths.get("stubs/backend/settings.json"), dir.resolve("settings.json"));
        List<Map<String, Object>> seed = new ArrayList<>();
        for (Map<String, Object> item : Harness.backend().items()) {
            Map<String, Object> copy = new LinkedHashMap<>(item);
            copy.put("u_id", mine(copy) ? "1001" : "1002");
            seed.add(copy);
        }
        Files.write(dir.resolve("seed.json"), new Gson().toJson(seed).getBytes(StandardCharsets.UTF_8));
        System.setProperty("backend.dir", dir.toString());
        uploader = BackendServer.start();
        System.clearProperty("backend.dir");

        uploaderId("1001");
        DpScreens s = new DpScreens();
        pointAt("getuserportrait", uploader.baseUrl() + "/getuserportrait");
        s.start();
        FragmentUser_D user = userTab(s.dp, R.id.d_download);
        Harness.waitUntil(() -> "0".equals(FragmentUser_D.nextPageToken) && user.adapter != null
                && !user.swipeRefresh.isRefreshing() && !shown(user.bottomProgress));
        List<Integer> ids = ids("p", DpUserTest::mine, newest());
        assertTrue("two pages", ids.size() > 10);
        assertEquals(ids.stream().map(String::valueOf).collect(Collectors.toList()), rows(user.videoList));
        assertEquals(3, ((GridLayoutManager) user.recyclerView.getLayoutManager()).getSpanCount());
        assertFalse(shown(user.noVideoLayout));
        row(user.recyclerView, user.videoList.size() - 1);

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

    /** The items the uploader backend gives user 1001: all but every seventh id (so not the newest portrait item, 14). */
    private static boolean mine(Map<String, Object> item) {
        return (Integer) item.get("id") % 7 != 0;
    }
}
