package com.lanterio.video.status.whatsapp.q;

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
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The Quotes search screen, reached from the Category pane's search box. */
@RunWith(RobolectricTestRunner.class)
public class QuotesSearchTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * A submitted query lists the matching quotes; a tap opens the Quotes player (the fifth through
     * the ad in the screen's own ad layout); clearing the search box empties the list.
     */
    @Test
    public void queryListsMatchingItemsAndClearingEmptiesTheList() throws Exception {
        AppData.selectedLanguages = "";
        QuotesScreens s = new QuotesScreens().start();
        s.tab(R.id.tab_category);
        s.category.rootView.findViewById(R.id.seachviewclick).performClick();
        Intent start = nextStarted();
        assertEquals(SearchActivity_Q.class.getName(), start.getComponent().getClassName());
        SearchActivity_Q search = Robolectric.buildActivity(SearchActivity_Q.class, start).setup().get();
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        search.searchView.findViewById(androidx.appcompat.R.id.search_button).performClick();

        search.searchView.setQuery("love", true);
        Harness.waitUntil(() -> !search.videoList.isEmpty() && !search.swipeRefresh.isRefreshing());
        List<Integer> love = ids("q", item -> (item.get("title") + " " + item.get("tags")).toLowerCase().contains("love"),
                newest());
        assertTrue(love.size() > 2);
        assertEquals(paged(love), rows(search.videoList));
        assertFalse(shown(search.errorView));

        tap(search.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals((int) love.get(1), ((VideoColumname) MainActivity.statusVideos.get(1)).getId());
        AppData.adCounter = AppData.categoryCount;
        tap(search.recyclerView, 0);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(search.customAdsLayout));
        search.customAdsLayout.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(search.customAdsLayout));
        assertEquals(0, nextStarted().getIntExtra("position", -1));

        View clear = search.searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        clear.performClick();
        assertEquals("", search.searchView.getQuery().toString());
        clear.performClick();
        assertTrue(search.swipeRefresh.isRefreshing());
        Harness.waitUntil(() -> !search.swipeRefresh.isRefreshing());
        assertEquals("", search.searchQuery);
        assertTrue(search.videoList.isEmpty());
        assertFalse(shown(search.errorView));
    }
}
