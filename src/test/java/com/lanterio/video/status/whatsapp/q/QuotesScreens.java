package com.lanterio.video.status.whatsapp.q;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentQuotes;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/** The Quotes tests' way in: MainActivity switched to Quotes by its mode button, and its panes. */
final class QuotesScreens {
    final Application app = RuntimeEnvironment.getApplication();
    MainActivity main;
    FragmentQuotes quotes;
    FragmentHome_Q home;
    FragmentTrending_Q trending;
    FragmentCategory_Q category;

    /**
     * Backend up, Wi-Fi on, earlier tests' calls answered; empties the lists they left, so each pane
     * loads from the backend.
     */
    QuotesScreens() throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        FragmentHome_Q.videoList.clear();
        FragmentTrending_Q.videoList.clear();
        FragmentCategory_Q.categories.clear();
        AppData.adCounter = 0;
    }

    /** Starts MainActivity, waits for its ad settings (the house ad), and chooses Quotes (mode button). */
    QuotesScreens start() throws Exception {
        Object ads = AppData.itemList;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        quotes = (FragmentQuotes) main.getSupportFragmentManager().findFragmentById(R.id.quotes);
        home = (FragmentHome_Q) quotes.getChildFragmentManager().findFragmentById(R.id.q_home);
        trending = (FragmentTrending_Q) quotes.getChildFragmentManager().findFragmentById(R.id.q_trending);
        category = (FragmentCategory_Q) quotes.getChildFragmentManager().findFragmentById(R.id.q_category);
        Harness.waitUntil(() -> AppData.itemList != ads);
        main.modeButton.performClick();
        Harness.waitUntil(() -> shown(main.quotesView));
        dropStarted();
        return this;
    }

    /** Taps a tab of the Quotes bottom bar. */
    void tab(int id) {
        quotes.rootView.findViewById(R.id.bottomBar).findViewById(id).performClick();
    }

    Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    void dropStarted() {
        while (nextStarted() != null) { }
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Harness.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the item at the position of a list. */
    static void tap(RecyclerView list, int position) throws InterruptedException {
        row(list, position).itemView.findViewById(R.id.Video_Click).performClick();
    }

    /** A list as rows: item ids, "house" for the house-ad row, "native" for a native-ad row. */
    static List<String> rows(List<?> list) {
        List<String> rows = new ArrayList<>();
        for (Object o : list) {
            VideoColumname v = (VideoColumname) o;
            rows.add(v.getViewtype() == 2 ? "house" : v.getViewtype() == 1 ? "native" : String.valueOf(v.getId()));
        }
        return rows;
    }

    /** The ids of the backend's Quotes items that match, in the given order. */
    static List<Integer> quoteIds(Predicate<Map<String, Object>> filter, Comparator<Map<String, Object>> order) throws Exception {
        return Harness.backend().items().stream()
                .filter(item -> "q".equals(item.get("t")))
                .filter(filter).sorted(order).map(item -> (Integer) item.get("id")).collect(Collectors.toList());
    }

    static Comparator<Map<String, Object>> newest() {
        return Comparator.comparing(item -> -(Integer) item.get("id"));
    }

    /** Most downloaded first, newer first among equals (the backend's popular order). */
    static Comparator<Map<String, Object>> popular() {
        return Comparator.<Map<String, Object>, Integer>comparing(item -> -count((Integer) item.get("id"))).thenComparing(newest());
    }

    static int count(int id) {
        try {
            return Harness.backend().downloadCount(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Rows as the list shows the pages of these ids: ten items a page, a native-ad row before
     * every sixth item of a page.
     */
    static List<String> paged(List<Integer> ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (i % 10 % 6 == 0 && i % 10 > 0) {
                rows.add("native");
            }
            rows.add(String.valueOf(ids.get(i)));
        }
        return rows;
    }

    /** Counts downloads of the item at the backend (as the Quotes player's download does) until it leads. */
    static void makeMostDownloaded(int id, List<Integer> among) throws Exception {
        int top = among.stream().filter(other -> other != id).mapToInt(QuotesScreens::count).max().orElse(0);
        while (count(id) <= top) {
            HttpURLConnection post = (HttpURLConnection) new URL(Harness.backend().baseUrl() + "/downloadcountQ").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write(("id=" + id).getBytes(StandardCharsets.UTF_8));
            if (post.getResponseCode() != 200) {
                throw new IOException("downloadcountQ answered " + post.getResponseCode());
            }
            post.disconnect();
        }
    }

    /** Points one native getter of the app at another address (restored by Harness.backend()). */
    static void pointAt(String getter, String url) {
        System.setProperty("nativesecure." + getter, java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(url.getBytes(StandardCharsets.UTF_8)));
    }

    /** An address on this machine where nothing listens. */
    static String unreachable() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/gone";
        }
    }

    static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }
}
