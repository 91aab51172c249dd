package com.lanterio.video.status.whatsapp.browse;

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

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The DP search screen, reached from the DP Category pane's search box. */
@RunWith(RobolectricTestRunner.class)
public class DpSearchTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * A submitted query lists the matching DP items, both pages; a tap opens the DP player (the
     * fifth through the house ad in the screen's own ad layout); clearing the search box empties
     * the list; offline, a query shows the "no video" panel and keeps the list.
     */
    @Test
    public void queryListsMatchingItemsAndClearingEmptiesTheList() throws Exception {
        DpScreens s = new DpScreens().start();
        s.tab(R.id.tab_category);
        s.category.rootView.findViewById(R.id.seachviewclick).performClick();
        Intent open = nextStarted();
        assertEquals(SearchActivity_D.class.getName(), open.getComponent().getClassName());
        SearchActivity_D search = Robolectric.buildActivity(SearchActivity_D.class, open).setup().get();
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        search.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();

        search.searchView.setQuery("dp", true);
        Harness.waitUntil(() -> "0".equals(SearchActivity_D.nextPageToken) && !search.swipeRefresh.isRefreshing());
        List<Integer> all = ids("d", item -> true, newest());
        assertTrue("two pages", all.size() > 10);
        assertEquals(paged(all), rows(search.videoList));
        assertFalse(shown(search.noVideoLayout));
        row(search.recyclerView, search.videoList.size() - 1);

        tap(search.recyclerView, 1);
        open = nextStarted();
        assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("search", open.getStringExtra("type"));
        assertEquals(rows(search.videoList), rows(MainActivity.savedImages));
        AppData.adCounter = AppData.categoryCount;
        tap(search.recyclerView, 0);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(search.adsLayout));
        search.adsLayout.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(search.adsLayout));
        assertEquals(0, nextStarted().getIntExtra("position", -1));

        search.searchView.setQuery("love", true);
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        List<String> love = paged(ids("d", item -> (item.get("title") + " " + item.get("tags")).toLowerCase().contains("love"),
                newest()));
        assertEquals(love, rows(search.videoList));
        Harness.online(false);
        search.searchView.setQuery("cute", true);
        assertTrue(shown(search.noVideoLayout));
        assertEquals(love, rows(search.videoList));
        Harness.online(true);

        View clear = search.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        clear.performClick();
        assertEquals("", search.searchView.getQuery().toString());
        clear.performClick();
        assertTrue(search.swipeRefresh.isRefreshing());
        assertFalse(shown(search.noVideoLayout));
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        assertEquals("", search.searchQuery);
        assertTrue(search.videoList.isEmpty());
        assertFalse(shown(search.noVideoLayout));
    }
}
