package com.lanterio.video.status.whatsapp.f;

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

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The Funny Home pane, shown once the mode button has chosen the Funny section. */
@RunWith(RobolectricTestRunner.class)
public class FunnyHomeTest {
    private FunnyScreens s;

    @After
    public void close() throws Exception {
        s.close();
    }

    /**
     * The newest Funny items, house-ad row first and a native-ad row in each page, in a two-column
     * grid, paged until the token is "0"; a tap opens the Funny player on the item, the fifth
     * through the house ad in MainActivity's ad layout.
     */
    @Test
    public void homeListsNewestToTheLastPageAndATapOpensThePlayerThroughTheAdGate() throws Exception {
        s = new FunnyScreens().start();
        assertTrue(shown(s.funny.homeView));
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken) && !shown(s.home.loadingIndicator));
        List<Integer> ids = ids("f", item -> true, newest());
        assertTrue("two pages", ids.size() > 10);
        List<String> expected = new ArrayList<>();
        expected.add("house");
        expected.addAll(paged(ids));
        assertEquals(expected, rows(FragmentHome_F.videoList));
        GridLayoutManager grid = (GridLayoutManager) s.home.recyclerView.getLayoutManager();
        assertEquals(2, grid.getSpanCount());
        for (int i = 0; i < expected.size(); i++) {
            assertEquals(expected.get(i), expected.get(i).matches("\\d+") ? 1 : 2, grid.getSpanSizeLookup().getSpanSize(i));
        }
        TextView houseAd = row(s.home.recyclerView, 0).itemView.findViewById(R.id.adtitle);
        Harness.waitUntil(() -> "Colour Puzzle".contentEquals(houseAd.getText()));
        row(s.home.recyclerView, expected.size() - 1);
        assertEquals(expected, rows(FragmentHome_F.videoList));

        tap(s.home.recyclerView, 1);
        Intent open = nextStarted();
        assertEquals(PlayerActivity_F.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("latest", open.getStringExtra("type"));
        assertEquals("f", open.getStringExtra("format"));
        assertEquals("0", open.getStringExtra("TokenNextPage"));
        assertEquals(expected, rows(MainActivity.savedVideos));
        assertEquals((int) ids.get(0), ((VideoColumname) MainActivity.savedVideos.get(1)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(s.home.recyclerView, 3);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(s.main.customAdsBanner));
        assertEquals("Colour Puzzle", ((TextView) s.main.customAdsBanner.findViewById(R.id.txtappname)).getText().toString());
        s.main.customAdsBanner.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(s.main.customAdsBanner));
        open = nextStarted();
        assertEquals(PlayerActivity_F.class.getName(), open.getComponent().getClassName());
        assertEquals(3, open.getIntExtra("position", -1));
    }

    /** Pull-to-refresh empties the list and loads page 1 again, for the languages chosen now. */
    @Test
    public void pullToRefreshReloadsPageOneForTheChosenLanguages() throws Exception {
        s = new FunnyScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken) && !s.home.swipeRefresh.isRefreshing());
        assertTrue(FragmentHome_F.videoList.size() > 10);

        List<String> languages = Arrays.asList("Hindi", "Tamil");
        AppData.selectedLanguages = String.join(",", languages);
        SwipeRefreshLayout swipe = s.home.swipeRefresh;
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(swipe, "mListener")).onRefresh();
        assertTrue(swipe.isRefreshing());
        assertEquals("1", FragmentHome_F.pageToken);
        assertTrue(FragmentHome_F.videoList.isEmpty());
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken) && !swipe.isRefreshing());
        List<String> expected = new ArrayList<>();
        expected.add("house");
        expected.addAll(paged(ids("f", item -> languages.contains(item.get("language")), newest())));
        assertEquals(expected, rows(FragmentHome_F.videoList));
    }

    /** Scrolling down shows the top button; tapping it scrolls back to the first row. */
    @Test
    public void topButtonScrollsBackUp() throws Exception {
        s = new FunnyScreens().start();
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken) && s.home.recyclerView.getChildCount() > 0);
        RecyclerView list = s.home.recyclerView;
        GridLayoutManager grid = (GridLayoutManager) list.getLayoutManager();
        assertFalse(shown(s.home.scrollTopButton));
        list.scrollBy(0, 2000);
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() > 0);
        assertTrue(shown(s.home.scrollTopButton));

        s.home.scrollTopButton.performClick();
        Harness.waitUntil(() -> grid.findFirstVisibleItemPosition() == 0);
        assertFalse(shown(s.home.scrollTopButton));
    }

    /**
     * Home and Trending: an unreachable backend, or one answering without a list, shows the "no
     * video" panel; each pane's retry button loads again once the backend answers.
     */
    @Test
    public void unreachableOrEmptyBackendShowsNoVideoPanelAndRetryReloads() throws Exception {
        s = new FunnyScreens();
        pointAt("getvideofunny", unreachable());
        s.start();
        Harness.waitUntil(() -> shown(s.home.noVideoLayout) && shown(s.trending.noVideoLayout));
        assertFalse(s.home.swipeRefresh.isRefreshing());
        assertTrue(FragmentHome_F.videoList.isEmpty());

        // the backend answers with no body (an address it does not serve)
        pointAt("getvideofunny", Harness.backend().baseUrl() + "/none");
        s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
        assertTrue(s.home.swipeRefresh.isRefreshing());
        Harness.waitUntil(() -> !s.home.swipeRefresh.isRefreshing());
        assertTrue(shown(s.home.noVideoLayout));
        assertTrue(FragmentHome_F.videoList.isEmpty());

        Harness.backend().configureEndpoints();
        s.home.noVideoLayout.findViewById(R.id.btn_retry).performClick();
        s.trending.noVideoLayout.findViewById(R.id.btn_retry).performClick();
        Harness.waitUntil(() -> !shown(s.home.noVideoLayout) && !shown(s.trending.noVideoLayout));
        Harness.waitUntil(() -> "0".equals(FragmentHome_F.pageToken) && !FragmentTrending_F.videoList.isEmpty());
        List<String> expected = new ArrayList<>();
        expected.add("house");
        expected.addAll(paged(ids("f", item -> true, newest())));
        assertEquals(expected, rows(FragmentHome_F.videoList));
    }
}
