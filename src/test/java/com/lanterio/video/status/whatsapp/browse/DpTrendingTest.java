package com.lanterio.video.status.whatsapp.browse;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.makeMostDownloaded;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.paged;
import static com.lanterio.video.status.whatsapp.Lists.popular;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The DP Trending pane, reached by its bottom-bar tab. */
@RunWith(RobolectricTestRunner.class)
public class DpTrendingTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * Trending lists the DP items by the backend's download counts, both pages; a tap opens the
     * DP player on the item, and the fifth tap shows the house ad first, whose close button opens
     * the player.
     */
    @Test
    public void trendingListsByPopularityAndATapOpensTheDpPlayerThroughTheAdGate() throws Exception {
        DpScreens s = new DpScreens();
        List<Integer> newest = ids("d", item -> true, newest());
        int oldest = newest.get(newest.size() - 1);
        makeMostDownloaded("downloadcountP", oldest, newest);
        s.start();
        s.tab(R.id.tab_trending);
        assertTrue(shown(s.dp.trendingView));
        assertFalse(shown(s.dp.homeView));
        Harness.waitUntil(() -> "0".equals(FragmentTrending_D.nextPageToken) && !s.trending.swipeRefresh.isRefreshing());
        List<Integer> popular = ids("d", item -> true, popular());
        assertEquals(oldest, (int) popular.get(0));
        assertTrue("two pages", popular.size() > 10);
        assertEquals(paged(popular), rows(FragmentTrending_D.videoList));
        row(s.trending.recyclerView, FragmentTrending_D.videoList.size() - 1);

        tap(s.trending.recyclerView, 0);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("position", -1));
        assertEquals("popular", open.getStringExtra("type"));
        assertEquals(oldest, ((VideoColumname) MainActivity.savedImages.get(0)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(s.trending.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        assertEquals("Colour Puzzle", ((TextView) s.main.customAdsBanner.findViewById(R.id.txtappname)).getText().toString());
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        open = nextStarted();
        assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("position", -1));
    }
}
