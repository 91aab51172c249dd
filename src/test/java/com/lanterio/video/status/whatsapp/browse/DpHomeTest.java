package com.lanterio.video.status.whatsapp.browse;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.paged;
import static com.lanterio.video.status.whatsapp.Lists.pointAt;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static com.lanterio.video.status.whatsapp.Lists.unreachable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import backend.BackendServer;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The DP Home pane, shown when the mode button reaches the DP section. */
@RunWith(RobolectricTestRunner.class)
public class DpHomeTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * The newest DP items whatever the chosen languages (DP home sends none), house-ad row first
     * and a native-ad row in each page, paged until the token is "0"; a tap opens the DP player on
     * the item, the fifth through the house ad.
     */
    @Test
    public void homeListsNewestToTheLastPageAndATapOpensTheDpPlayerThroughTheAdGate() throws Exception {
        DpScreens s = new DpScreens();
        AppData.selectedLanguages = "Hindi";
        try {
            s.start();
            Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage) && !s.home.swipeRefresh.isRefreshing());
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids("d", item -> true, newest())));
            assertTrue("two pages", expected.size() > 12);
            assertEquals(expected, rows(FragmentHome_D.videos));
            GridLayoutManager grid = (GridLayoutManager) s.home.recyclerView.getLayoutManager();
            assertEquals(2, grid.getSpanCount());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i), expected.get(i).matches("\\d+") ? 1 : 2, grid.getSpanSizeLookup().getSpanSize(i));
            }
            TextView houseAd = row(s.home.recyclerView, 0).itemView.findViewById(R.id.adtitle);
            Harness.waitUntil(() -> "Colour Puzzle".contentEquals(houseAd.getText()));
            row(s.home.recyclerView, expected.size() - 1);
            assertEquals(expected, rows(FragmentHome_D.videos));
            assertFalse(shown(s.home.progressBar));

            tap(s.home.recyclerView, 1);
            Intent open = nextStarted();
            assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
            assertEquals(1, open.getIntExtra("position", -1));
            assertEquals("latest", open.getStringExtra("type"));
            assertEquals("d", open.getStringExtra("format"));
            assertEquals("0", open.getStringExtra("TokenNextPage"));
            assertEquals(expected, rows(MainActivity.savedImages));

            AppData.adCounter = AppData.categoryCount;
            tap(s.home.recyclerView, 2);
            assertNull("the player waits for the ad", nextStarted());
            assertTrue(shown(s.main.customAdsBanner));
            s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
            assertFalse(shown(s.main.customAdsBanner));
            open = nextStarted();
            assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
            assertEquals(2, open.getIntExtra("position", -1));
        } finally {
            AppData.selectedLanguages = "";
        }
    }

    /** Pull-to-refresh empties the list and loads it again from page 1. */
    @Test
    public void pullToRefreshReloadsFromPageOne() throws Exception {
        DpScreens s = new DpScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage) && !s.home.swipeRefresh.isRefreshing());
        List<String> full = rows(FragmentHome_D.videos);
        FragmentHome_D.videos.subList(1, 4).clear();
        s.home.adapter.notifyDataSetChanged();

        SwipeRefreshLayout swipe = s.home.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertEquals("1", FragmentHome_D.tokenNextPage);
        assertTrue(FragmentHome_D.videos.isEmpty());
        Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage) && !swipe.isRefreshing());
        assertEquals(full, rows(FragmentHome_D.videos));
    }

    /** Scrolling down shows the top button; tapping it scrolls back to the first row. */
    @Test
    public void topButtonScrollsBackUp() throws Exception {
        DpScreens s = new DpScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage) && s.home.recyclerView.getChildCount() > 0);
        RecyclerView list = s.home.recyclerView;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertFalse(shown(s.home.topButton));
        list.scrollBy(0, 2000);
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() > 0);
        assertTrue(shown(s.home.topButton));

        s.home.topButton.performClick();
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() == 0);
        assertFalse(shown(s.home.topButton));
    }

    /**
     * Home, Trending and Category: an unreachable backend, or one answering without a list, shows
     * the "no video" panel; each pane's retry button loads again once the backend answers.
     */
    @Test
    public void unreachableOrEmptyBackendShowsNoVideoPanelAndRetryReloads() throws Exception {
        BackendServer backend = Harness.backend();
        DpScreens s = new DpScreens();
        try {
            pointAt("getdp", unreachable());
            pointAt("categorynewd", unreachable());
            s.start();
            Harness.waitUntil(() -> shown(s.home.noVideoLayout) && shown(s.trending.noVideoLayout) && shown(s.category.noVideoLayout));
            assertFalse(s.home.swipeRefresh.isRefreshing());
            assertTrue(FragmentHome_D.videos.isEmpty());

            // the backend answers with no body (an address it does not serve)
            pointAt("getdp", backend.baseUrl() + "/none");
            s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            assertTrue(s.home.swipeRefresh.isRefreshing());
            Harness.waitUntil(() -> !s.home.swipeRefresh.isRefreshing());
            assertTrue(shown(s.home.noVideoLayout));
            assertTrue(FragmentHome_D.videos.isEmpty());

            backend.configureEndpoints();
            s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            s.trending.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            s.category.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            Harness.waitUntil(() -> !shown(s.home.noVideoLayout) && !shown(s.trending.noVideoLayout) && !shown(s.category.noVideoLayout));
            Harness.waitUntil(() -> "0".equals(FragmentHome_D.tokenNextPage) && !FragmentTrending_D.videoList.isEmpty()
                    && s.category.recyclerView.getAdapter() == s.category.adapter);
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids("d", item -> true, newest())));
            assertEquals(expected, rows(FragmentHome_D.videos));
            assertFalse(FragmentCategory_D.categories.isEmpty());
        } finally {
            backend.configureEndpoints();
        }
    }
}
