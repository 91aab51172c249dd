package com.lanterio.video.status.whatsapp.p;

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
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Portrait Home pane, the list MainActivity shows first. */
@RunWith(RobolectricTestRunner.class)
public class PortraitHomeTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * The newest items of the chosen languages, house-ad row first and a native-ad row in each
     * page, paged until the token is "0"; a tap opens the player on that item.
     */
    @Test
    public void homeListsNewestOfChosenLanguagesToTheLastPageAndATapOpensThePlayerOnIt() throws Exception {
        PortraitScreens s = new PortraitScreens();
        List<String> languages = Arrays.asList("Hindi", "Punjabi", "Gujarati", "Marathi", "Tamil");
        AppData.selectedLanguages = String.join(",", languages);
        try {
            s.start();
            Harness.waitUntil(() -> "0".equals(FragmentHome_P.nextPageToken) && !s.home.swipeRefresh.isRefreshing());
            List<Integer> ids = ids("p", item -> languages.contains(item.get("language")), newest());
            assertTrue("two pages", ids.size() > 10);
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids));
            assertEquals(expected, rows(FragmentHome_P.videos));
            // a two-column grid whose ad rows take the whole width
            GridLayoutManager grid = (GridLayoutManager) s.home.recyclerView.getLayoutManager();
            assertEquals(2, grid.getSpanCount());
            for (int i = 0; i < expected.size(); i++) {
                assertEquals(expected.get(i), expected.get(i).matches("\\d+") ? 1 : 2, grid.getSpanSizeLookup().getSpanSize(i));
            }
            TextView houseAd = row(s.home.recyclerView, 0).itemView.findViewById(R.id.adtitle);
            Harness.waitUntil(() -> "Colour Puzzle".contentEquals(houseAd.getText()));

            // at the end of the list, with the token "0", nothing more is asked
            row(s.home.recyclerView, expected.size() - 1);
            assertEquals(expected, rows(FragmentHome_P.videos));
            assertFalse(shown(s.home.bottomProgress));

            tap(s.home.recyclerView, 1);
            Intent open = nextStarted();
            assertEquals(PlayerActivity_PF.class.getName(), open.getComponent().getClassName());
            assertEquals(1, open.getIntExtra("position", -1));
            assertEquals("latest", open.getStringExtra("type"));
            assertEquals("p", open.getStringExtra("format"));
            assertEquals("0", open.getStringExtra("TokenNextPage"));
            assertEquals(expected, rows(MainActivity.statusImages));
            PlayerActivity_PF player = Robolectric.buildActivity(PlayerActivity_PF.class, open).setup().get();
            assertEquals(1, player.currentPosition);
            assertEquals((int) ids.get(0), ((VideoColumname) MainActivity.statusImages.get(player.currentPosition)).getId());
        } finally {
            AppData.selectedLanguages = "";
        }
    }

    /** Pull-to-refresh empties the list and loads it again from page 1. */
    @Test
    public void pullToRefreshReloadsFromPageOne() throws Exception {
        PortraitScreens s = new PortraitScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_P.nextPageToken) && !s.home.swipeRefresh.isRefreshing());
        List<String> full = rows(FragmentHome_P.videos);
        FragmentHome_P.videos.subList(1, 4).clear();
        s.home.adapter.notifyDataSetChanged();

        SwipeRefreshLayout swipe = s.home.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertEquals("1", FragmentHome_P.nextPageToken);
        assertTrue(FragmentHome_P.videos.isEmpty());
        Harness.waitUntil(() -> "0".equals(FragmentHome_P.nextPageToken) && !swipe.isRefreshing());
        assertEquals(full, rows(FragmentHome_P.videos));
    }

    /** Scrolling down shows the top button; tapping it scrolls back to the first row. */
    @Test
    public void topButtonScrollsBackUp() throws Exception {
        PortraitScreens s = new PortraitScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_P.nextPageToken) && s.home.recyclerView.getChildCount() > 0);
        RecyclerView list = s.home.recyclerView;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertFalse(shown(s.home.topMoveButton));
        list.scrollBy(0, 2000);
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() > 0);
        assertTrue(shown(s.home.topMoveButton));

        s.home.topMoveButton.performClick();
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() == 0);
        assertFalse(shown(s.home.topMoveButton));
    }

    /**
     * Home, Trending and Category: an unreachable backend, or one answering without a list, shows
     * the "no video" panel; each pane's retry button loads again once the backend answers.
     */
    @Test
    public void unreachableOrEmptyBackendShowsNoVideoPanelAndRetryReloads() throws Exception {
        BackendServer backend = Harness.backend();
        PortraitScreens s = new PortraitScreens();
        try {
            pointAt("getvideoportrait", unreachable());
            pointAt("categorynewp", unreachable());
            s.start();
            Harness.waitUntil(() -> shown(s.home.noVideoLayout) && shown(s.trending.noVideoLayout) && shown(s.category.noVideoLayout));
            assertFalse(s.home.swipeRefresh.isRefreshing());
            assertTrue(FragmentHome_P.videos.isEmpty());

            // the backend answers with no body (an address it does not serve)
            pointAt("getvideoportrait", backend.baseUrl() + "/none");
            s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            assertTrue(s.home.swipeRefresh.isRefreshing());
            Harness.waitUntil(() -> !s.home.swipeRefresh.isRefreshing());
            assertTrue(shown(s.home.noVideoLayout));
            assertTrue(FragmentHome_P.videos.isEmpty());

            backend.configureEndpoints();
            s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            s.trending.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            s.category.noVideoLayout.findViewById(R.id.btn_retry).performClick();
            Harness.waitUntil(() -> !shown(s.home.noVideoLayout) && !shown(s.trending.noVideoLayout) && !shown(s.category.noVideoLayout));
            Harness.waitUntil(() -> "0".equals(FragmentHome_P.nextPageToken) && !FragmentTrending_P.videoList.isEmpty());
            List<String> expected = new ArrayList<>();
            expected.add("house");
            expected.addAll(paged(ids("p", item -> true, newest())));
            assertEquals(expected, rows(FragmentHome_P.videos));
            assertFalse(FragmentCategory_P.categories.isEmpty());
            assertEquals(s.category.adapter, s.category.recyclerView.getAdapter());
        } finally {
            backend.configureEndpoints();
        }
    }
}
