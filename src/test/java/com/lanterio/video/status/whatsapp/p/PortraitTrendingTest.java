package com.lanterio.video.status.whatsapp.p;

import static com.lanterio.video.status.whatsapp.p.PortraitScreens.paged;
import static com.lanterio.video.status.whatsapp.p.PortraitScreens.portraitIds;
import static com.lanterio.video.status.whatsapp.p.PortraitScreens.rows;
import static com.lanterio.video.status.whatsapp.p.PortraitScreens.shown;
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
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** J5: the Portrait Trending pane, reached by its bottom-bar tab. */
@RunWith(RobolectricTestRunner.class)
public class PortraitTrendingTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * Trending lists by the backend's download counts; a tap opens the player on the item, and
     * the fifth tap shows the house ad first, whose close button opens the player.
     */
    @Test
    public void trendingListsByPopularityAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        PortraitScreens s = new PortraitScreens();
        List<Integer> newest = portraitIds(item -> true, PortraitScreens.newest());
        int oldest = newest.get(newest.size() - 1);
        PortraitScreens.makeMostDownloaded(oldest, newest);
        s.start();
        s.tab(R.id.tab_trending);
        assertTrue(shown(s.portrait.trendingView));
        assertFalse(shown(s.portrait.homeView));
        Harness.waitUntil(() -> "0".equals(FragmentTrending_P.nextPageToken) && !s.trending.swipeRefreshLayout.isRefreshing());
        List<Integer> popular = portraitIds(item -> true, PortraitScreens.popular());
        assertEquals(oldest, (int) popular.get(0));
        assertEquals(paged(popular), rows(FragmentTrending_P.videoList));

        PortraitScreens.tap(s.trending.recyclerView, 0);
        Intent open = s.nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(0, open.getIntExtra("position", -1));
        assertEquals("popular", open.getStringExtra("type"));
        assertEquals(oldest, ((VideoColumname) MainActivity.statusImages.get(0)).getId());

        AppData.adCounter = AppData.categoryCount;
        PortraitScreens.tap(s.trending.recyclerView, 2);
        assertNull("the player waits for the ad", s.nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        assertEquals("Colour Puzzle", ((TextView) s.main.customAdsBanner.findViewById(R.id.txtappname)).getText().toString());
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        open = s.nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
        assertEquals(2, open.getIntExtra("position", -1));
    }
}
