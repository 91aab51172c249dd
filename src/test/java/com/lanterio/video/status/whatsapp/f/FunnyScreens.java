package com.lanterio.video.status.whatsapp.f;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentFunny;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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

/** The Funny tests' way in: MainActivity switched to Funny by its mode button, and its panes. */
final class FunnyScreens {
    final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<?>> opened = new ArrayList<>();
    MainActivity main;
    FragmentFunny funny;
    FragmentHome_F home;
    FragmentTrending_F trending;

    /**
     * Backend up, Wi-Fi on, all languages, earlier tests' calls answered; empties the static lists
     * they left, so each pane loads from the backend.
     */
    FunnyScreens() throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        AppData.selectedLanguages = "";
        FragmentHome_F.videoList.clear();
        FragmentHome_F.pageToken = null;
        FragmentTrending_F.videoList.clear();
        FragmentTrending_F.pageToken = null;
        AppData.adCounter = 0;
    }

    /** Starts MainActivity, waits for its ad settings (the house ad), and chooses Funny (three mode taps). */
    FunnyScreens start() throws Exception {
        Object ads = AppData.itemList;
        main = open(MainActivity.class, null);
        funny = (FragmentFunny) main.getSupportFragmentManager().findFragmentById(R.id.funny);
        home = (FragmentHome_F) funny.getChildFragmentManager().findFragmentById(R.id.f_home);
        trending = (FragmentTrending_F) funny.getChildFragmentManager().findFragmentById(R.id.f_trending);
        Harness.waitUntil(() -> AppData.itemList != ads);
        for (int i = 0; i < 3; i++) {
            main.modeButton.performClick();
        }
        Harness.waitUntil(() -> shown(main.funnyView) && main.mode == 4);
        dropStarted();
        return this;
    }

    /** Starts an activity (kept, to be closed after the test). */
    <T extends android.app.Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The test's calls answered and its screens closed (a left window would go on laying out the static lists). */
    void close() throws Exception {
        Harness.settle();
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        AppData.selectedLanguages = "";
        Harness.backend().configureEndpoints();
    }

    /** Taps a tab of the Funny bottom bar. */
    void tab(int id) {
        funny.rootView.findViewById(R.id.bottomBar).findViewById(id).performClick();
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

    /** Taps the video at the position of a list. */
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

    /** The ids of the backend's items of a section ("f", or "p" with "l") that match, in the given order. */
    static List<Integer> ids(String section, Predicate<Map<String, Object>> filter, Comparator<Map<String, Object>> order) throws Exception {
        return Harness.backend().items().stream()
                .filter(item -> section.equals(item.get("t")) || "p".equals(section) && "l".equals(item.get("t")))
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

    static List<String> strings(List<Integer> ids) {
        return ids.stream().map(String::valueOf).collect(Collectors.toList());
    }

    /** Counts downloads of the item at the backend (as the player's download does) until it leads. */
    static void makeMostDownloaded(int id, List<Integer> among) throws Exception {
        int top = among.stream().filter(other -> other != id).mapToInt(FunnyScreens::count).max().orElse(0);
        while (count(id) <= top) {
            HttpURLConnection post = (HttpURLConnection) new URL(Harness.backend().baseUrl() + "/downloadcountP").openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write(("id=" + id).getBytes(StandardCharsets.UTF_8));
            if (post.getResponseCode() != 200) {
                throw new IOException("downloadcountP answered " + post.getResponseCode());
            }
            post.disconnect();
        }
    }

    /** Points one native getter of the app at another address (restored by close()). */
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
