package com.lanterio.video.status.whatsapp.p;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.paged;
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
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** The Portrait search screen, reached from the Category pane's search box. */
@RunWith(RobolectricTestRunner.class)
public class PortraitSearchTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /** Opens the search screen the way the app does, with its search box opened. */
    private static SearchActivity_P openSearch(PortraitScreens s) throws Exception {
        s.tab(R.id.tab_category);
        s.category.rootView.findViewById(R.id.seachviewclick).performClick();
        Intent open = nextStarted();
        assertEquals(SearchActivity_P.class.getName(), open.getComponent().getClassName());
        SearchActivity_P search = Robolectric.buildActivity(SearchActivity_P.class, open).setup().get();
        Harness.waitUntil(() -> !search.swipeRefreshLayout.isRefreshing());
        search.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();
        return search;
    }

    /**
     * A submitted query lists the matching items; a tap opens the player (the fifth through the ad
     * in the screen's own ad layout); clearing the search box empties the list.
     */
    @Test
    public void queryListsMatchingItemsAndClearingEmptiesTheList() throws Exception {
        PortraitScreens s = new PortraitScreens().start();
        SearchActivity_P search = openSearch(s);
        search.searchView.setQuery("love", true);
        Harness.waitUntil(() -> !search.videoList.isEmpty() && !search.swipeRefreshLayout.isRefreshing());
        List<Integer> love = ids("p", item -> (item.get("title") + " " + item.get("tags")).toLowerCase().contains("love"),
                newest());
        assertEquals(paged(love), rows(search.videoList));
        assertFalse(shown(search.noVideoLayout));

        tap(search.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals((int) love.get(1), ((VideoColumname) MainActivity.statusImages.get(1)).getId());
        AppData.adCounter = AppData.categoryCount;
        tap(search.recyclerView, 0);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(search.adLayout));
        search.adLayout.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(search.adLayout));
        assertEquals(0, nextStarted().getIntExtra("position", -1));

        View clear = search.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        clear.performClick();
        assertEquals("", search.searchView.getQuery().toString());
        clear.performClick();
        assertTrue(search.swipeRefreshLayout.isRefreshing());
        Harness.waitUntil(() -> !search.swipeRefreshLayout.isRefreshing());
        assertEquals("", search.searchQuery);
        assertTrue(search.videoList.isEmpty());
        assertFalse(shown(search.noVideoLayout));
    }

    /** With no network a submitted query shows the "no video" panel and sends nothing. */
    @Test
    public void offlineQueryShowsTheNoVideoPanelAndKeepsTheList() throws Exception {
        PortraitScreens s = new PortraitScreens().start();
        SearchActivity_P search = openSearch(s);
        search.searchView.setQuery("sad", true);
        Harness.waitUntil(() -> !search.videoList.isEmpty() && !search.swipeRefreshLayout.isRefreshing());
        List<String> sad = rows(search.videoList);

        Harness.online(false);
        search.searchView.setQuery("love", true);
        assertTrue(shown(search.noVideoLayout));
        assertFalse(search.swipeRefreshLayout.isRefreshing());
        assertEquals(sad, rows(search.videoList));
        Harness.online(true);
    }

    /** The player opened on a result pages on through the same search, not through the latest videos. */
    @Test
    public void thePlayerPagesOnThroughTheSameSearch() throws Exception {
        PortraitScreens s = new PortraitScreens().start();
        SearchActivity_P search = openSearch(s);
        search.searchView.setQuery("love", true);
        Harness.waitUntil(() -> !search.videoList.isEmpty() && !search.swipeRefreshLayout.isRefreshing());
        List<String> love = rows(search.videoList);
        // as if the results had a second page
        SearchActivity_P.nextPageToken = "2";
        AppData.adCounter = 0;
        tap(search.recyclerView, 0);
        ActivityController<PlayerActivity_PF> player = Robolectric.buildActivity(PlayerActivity_PF.class, nextStarted()).setup();
        Harness.waitUntil(() -> "0".equals(PlayerActivity_PF.nextPageToken));
        assertEquals(love, rows(MainActivity.statusImages));
        player.close();
    }
}
