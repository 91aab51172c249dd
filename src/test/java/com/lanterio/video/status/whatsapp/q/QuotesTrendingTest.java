package com.lanterio.video.status.whatsapp.q;

import static com.lanterio.video.status.whatsapp.q.QuotesScreens.paged;
import static com.lanterio.video.status.whatsapp.q.QuotesScreens.quoteIds;
import static com.lanterio.video.status.whatsapp.q.QuotesScreens.rows;
import static com.lanterio.video.status.whatsapp.q.QuotesScreens.shown;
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

/** J5: the Quotes Trending pane, reached by its bottom-bar tab. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTrendingTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * Trending lists by the backend's download counts, both pages; a tap opens the Quotes player
     * on the item, and the fifth tap shows the house ad first, whose close button opens the player.
     */
    @Test
    public void trendingListsByPopularityAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        QuotesScreens s = new QuotesScreens();
        List<Integer> newest = quoteIds(item -> true, QuotesScreens.newest());
        int oldest = newest.get(newest.size() - 1);
        QuotesScreens.makeMostDownloaded(oldest, newest);
        s.start();
        s.tab(R.id.tab_trending);
        assertTrue(shown(s.quotes.trendingView));
        assertFalse(shown(s.quotes.homeView));
        Harness.waitUntil(() -> "0".equals(FragmentTrending_Q.nextPageToken) && !shown(s.trending.loadingView)
                && !s.trending.swipeRefresh.isRefreshing());
        List<Integer> popular = quoteIds(item -> true, QuotesScreens.popular());
        assertTrue("two pages", popular.size() > 10);
        assertEquals(oldest, (int) popular.get(0));
        assertEquals(paged(popular), rows(FragmentTrending_Q.videoList));
        QuotesScreens.row(s.trending.recyclerView, FragmentTrending_Q.videoList.size() - 1);

        QuotesScreens.tap(s.trending.recyclerView, 0);
        Intent open = s.nextStarted();
        assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("position", -1));
        assertEquals("popular", open.getStringExtra("type"));
        assertEquals(oldest, ((VideoColumname) MainActivity.statusVideos.get(0)).getId());

        AppData.adCounter = AppData.categoryCount;
        QuotesScreens.tap(s.trending.recyclerView, 2);
        assertNull("the player waits for the ad", s.nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        open = s.nextStarted();
        assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("position", -1));
    }
}
