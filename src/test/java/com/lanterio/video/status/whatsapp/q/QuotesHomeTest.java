package com.lanterio.video.status.whatsapp.q;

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

import ads.AdManager;
import backend.BackendServer;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.unity3d.ads.UnityAds;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Quotes Home pane, shown when the mode button chooses Quotes. */
@RunWith(RobolectricTestRunner.class)
public class QuotesHomeTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * The newest quotes of the chosen languages (one page of ten) in a two-column grid, house-ad
     * row first and a native-ad row before the sixth item; a tap opens the Quotes player on that
     * item, the fifth through the house ad.
     */
    @Test
    public void homeListsNewestOfChosenLanguagesAndATapOpensThePlayerThroughTheGate() throws Exception {
        QuotesScreens s = new QuotesScreens();
        List<String> languages = Arrays.asList("Hindi", "Punjabi", "Gujarati", "Marathi", "Tamil");
        AppData.selectedLanguages = String.join(",", languages);
        try {
            s.start();
            Harness.waitUntil(() -> "0".equals(FragmentHome_Q.nextPageToken) && !s.home.swipeRefresh.isRefreshing());
            List<Integer> ids = ids("q", item -> languages.contains(item.get("language")), newest());
            assertEquals(10, ids.size());
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids));
            assertEquals(expected, rows(FragmentHome_Q.videoList));
            GridLayoutManager grid = (GridLayoutManager) s.home.recyclerView.getLayoutManager();
            assertEquals(2, grid.getSpanCount());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i), expected.get(i).matches("\\d+") ? 1 : 2, grid.getSpanSizeLookup().getSpanSize(i));
            }
            TextView houseAd = row(s.home.recyclerView, 0).itemView.findViewById(R.id.adtitle);
            Harness.waitUntil(() -> "Colour Puzzle".contentEquals(houseAd.getText()));
            row(s.home.recyclerView, expected.size() - 1);
            assertEquals(expected, rows(FragmentHome_Q.videoList));
            assertFalse(shown(s.home.loadingView));

            tap(s.home.recyclerView, 1);
            Intent open = nextStarted();
            assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
            assertEquals(1, open.getIntExtra("position", -1));
            assertEquals("latest", open.getStringExtra("type"));
            assertEquals("q", open.getStringExtra("format"));
            assertEquals("0", open.getStringExtra("TokenNextPage"));
            assertEquals(expected, rows(MainActivity.statusVideos));
            PlayerActivity_Q player = Robolectric.buildActivity(PlayerActivity_Q.class, open).setup().get();
            assertEquals(1, player.position);
            assertEquals((int) ids.get(0), ((VideoColumname) MainActivity.statusVideos.get(player.position)).getId());

            AppData.adCounter = AppData.categoryCount;
            tap(s.home.recyclerView, 3);
            assertNull("the player waits for the ad", nextStarted());
            assertTrue(shown(s.main.customAdsBanner));
            s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
            assertFalse(shown(s.main.customAdsBanner));
            assertEquals(3, nextStarted().getIntExtra("position", -1));
        } finally {
            AppData.selectedLanguages = "";
        }
    }

    /** With Google at no fill, the Unity ad shown before the player is followed by the next Unity ad. */
    @Test
    public void aUnityAdBeforeThePlayerLoadsTheNextOne() throws Exception {
        UnityAds.fill = true;
        try {
            QuotesScreens s = new QuotesScreens().start();
            Harness.waitUntil(() -> AdManager.unityReady && FragmentHome_Q.videoList.size() > 3);
            AppData.adCounter = AppData.categoryCount;
            tap(s.home.recyclerView, 3);
            Intent[] open = new Intent[1];
            Harness.waitUntil(() -> (open[0] = nextStarted()) != null);
            assertEquals(3, open[0].getIntExtra("position", -1));
            Harness.waitUntil(() -> AdManager.unityReady);
        } finally {
            UnityAds.fill = false;
            AdManager.unityReady = false;
        }
    }

    /**
     * All languages: the shown list asks for page 2 near its end and appends it (token "0" then
     * ends paging); pull-to-refresh empties the list and loads it again from page 1.
     */
    @Test
    public void listPagesToTheLastPageAndPullToRefreshReloadsFromPageOne() throws Exception {
        QuotesScreens s = new QuotesScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_Q.nextPageToken) && !s.home.swipeRefresh.isRefreshing());
        Harness.waitUntil(() -> !shown(s.home.loadingView));
        List<Integer> ids = ids("q", item -> true, newest());
        assertTrue("two pages", ids.size() > 10);
        List<String> full = new ArrayList<>();
        full.add("house");
        full.addAll(paged(ids));
        assertEquals(full, rows(FragmentHome_Q.videoList));
        row(s.home.recyclerView, full.size() - 1);
        assertEquals(full, rows(FragmentHome_Q.videoList));
        FragmentHome_Q.videoList.subList(1, 4).clear();
        s.home.adapter.notifyDataSetChanged();

        SwipeRefreshLayout swipe = s.home.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertEquals("1", FragmentHome_Q.nextPageToken);
        assertTrue(FragmentHome_Q.videoList.isEmpty());
        Harness.waitUntil(() -> "0".equals(FragmentHome_Q.nextPageToken) && !swipe.isRefreshing());
        assertEquals(full, rows(FragmentHome_Q.videoList));
    }

    /** Scrolling down shows the top button; tapping it scrolls back to the first row. */
    @Test
    public void topButtonScrollsBackUp() throws Exception {
        QuotesScreens s = new QuotesScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_Q.nextPageToken) && s.home.recyclerView.getChildCount() > 0);
        RecyclerView list = s.home.recyclerView;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertFalse(shown(s.home.topMoveButton));
        list.scrollBy(0, 2000);
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() > 0);
        assertTrue(shown(s.home.topMoveButton));

        s.home.topMoveButton.performClick();
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() == 0);
    }

    /**
     * Home, Trending and Category: an unreachable backend, or one answering without a list, shows
     * the "no video" panel; each pane's retry button loads again once the backend answers.
     */
    @Test
    public void unreachableOrEmptyBackendShowsNoVideoPanelAndRetryReloads() throws Exception {
        BackendServer backend = Harness.backend();
        QuotesScreens s = new QuotesScreens();
        try {
            pointAt("getvideoquotes", unreachable());
            pointAt("categorynewq", unreachable());
            s.start();
            Harness.waitUntil(() -> shown(s.home.emptyLayout) && shown(s.trending.emptyLayout) && shown(s.category.emptyLayout));
            assertFalse(s.home.swipeRefresh.isRefreshing());
            assertTrue(FragmentHome_Q.videoList.isEmpty());

            // the backend answers with no body (an address it does not serve)
            pointAt("getvideoquotes", backend.baseUrl() + "/none");
            pointAt("categorynewq", backend.baseUrl() + "/none");
            s.home.emptyLayout.findViewById(R.id.btn_retry).performClick();
            s.category.emptyLayout.findViewById(R.id.btn_retry).performClick();
            assertTrue(s.home.swipeRefresh.isRefreshing());
            Harness.waitUntil(() -> !s.home.swipeRefresh.isRefreshing() && !s.category.swipeRefresh.isRefreshing());
            assertTrue(shown(s.home.emptyLayout));
            assertTrue(shown(s.category.emptyLayout));
            assertTrue(FragmentHome_Q.videoList.isEmpty());

            backend.configureEndpoints();
            s.home.emptyLayout.findViewById(R.id.btn_retry).performClick();
            s.trending.emptyLayout.findViewById(R.id.btn_retry).performClick();
            s.category.emptyLayout.findViewById(R.id.btn_retry).performClick();
            Harness.waitUntil(() -> !shown(s.home.emptyLayout) && !shown(s.trending.emptyLayout) && !shown(s.category.emptyLayout));
            Harness.waitUntil(() -> "0".equals(FragmentHome_Q.nextPageToken) && !FragmentTrending_Q.videoList.isEmpty());
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids("q", item -> true, newest())));
            assertEquals(expected, rows(FragmentHome_Q.videoList));
            assertFalse(FragmentCategory_Q.categories.isEmpty());
            assertEquals(s.category.categoryAdapter, s.category.recyclerView.getAdapter());
        } finally {
            backend.configureEndpoints();
        }
    }
}
