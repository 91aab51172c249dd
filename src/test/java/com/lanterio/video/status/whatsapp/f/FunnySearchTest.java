package com.lanterio.video.status.whatsapp.f;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.paged;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Funny search screen, opened by the search box atop the Funny section (MainActivity with
 * Funny chosen).
 */
@RunWith(RobolectricTestRunner.class)
public class FunnySearchTest {
    private FunnyScreens s;

    @After
    public void close() throws Exception {
        s.close();
    }

    /**
     * A submitted query lists the matching items of the portrait endpoint, both pages; a tap opens
     * the Portrait player (the fifth through the ad in the screen's own ad layout); offline, a
     * query shows the "no video" panel; clearing the search box empties the list.
     */
    @Test
    public void queryListsMatchingPortraitItemsAndClearingEmptiesTheList() throws Exception {
        s = new FunnyScreens().start();
        s.funny.rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.seachviewclick).performClick();
        Intent start = nextStarted();
        assertEquals(SearchActivity_F.class.getName(), start.getComponent().getClassName());
        SearchActivity_F search = s.open(SearchActivity_F.class, start);
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        search.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();

        search.searchView.setQuery("portrait", true);
        Harness.waitUntil(() -> "0".equals(SearchActivity_F.pageNumber) && !search.swipeRefresh.isRefreshing()
                && !shown(search.bottomProgress));
        List<Integer> found = ids("p", item -> (item.get("title") + " " + item.get("tags")).toLowerCase().contains("portrait"),
                newest());
        assertTrue("two pages", found.size() > 10);
        assertEquals(paged(found), rows(search.videoList));
        assertFalse(shown(search.noVideoLayout));
        assertEquals(2, ((GridLayoutManager) search.recyclerView.getLayoutManager()).getSpanCount());
        row(search.recyclerView, search.videoList.size() - 1);

        tap(search.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("p", open.getStringExtra("format"));
        assertEquals(paged(found), rows(MainActivity.statusImages));
        assertEquals((int) found.get(1), ((VideoColumname) MainActivity.statusImages.get(1)).getId());
        AppData.adCounter = AppData.categoryCount;
        tap(search.recyclerView, 0);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(search.adLayout));
        search.adLayout.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_close).performClick();
        assertFalse(shown(search.adLayout));
        assertEquals(0, nextStarted().getIntExtra("position", -1));

        Harness.online(false);
        search.searchView.setQuery("love", true);
        assertTrue(shown(search.noVideoLayout));
        assertFalse(search.swipeRefresh.isRefreshing());
        assertEquals(paged(found), rows(search.videoList));
        Harness.online(true);

        View clear = search.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        clear.performClick();
        assertEquals("", search.searchView.getQuery().toString());
        clear.performClick();
        assertTrue(search.swipeRefresh.isRefreshing());
        assertFalse(shown(search.noVideoLayout));
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        assertEquals("", search.query);
        assertTrue(search.videoList.isEmpty());
        assertFalse(shown(search.noVideoLayout));
    }
}
