package com.lanterio.video.status.whatsapp;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.storage.VideoDbHelper;

import com.lanterio.video.status.whatsapp.model.VideoColumname;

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

/** What the section tests share: the lists' rows, the backend's items in the lists' orders, the started screens. */
public final class Lists {
    private Lists() {
    }

    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    public static void dropStarted() {
        while (nextStarted() != null) { }
    }

    public static RecyclerView.ViewHolder row(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        Harness.waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps the item at the position of a list. */
    public static void tap(RecyclerView list, int position) throws InterruptedException {
        row(list, position).itemView.findViewById(R.id.Video_Click).performClick();
    }

    /** A list as rows: item ids, "house" for the house-ad row, "native" for a native-ad row. */
    public static List<String> rows(List<?> list) {
        List<String> rows = new ArrayList<>();
        for (Object o : list) {
            VideoColumname v = (VideoColumname) o;
            rows.add(v.getViewtype() == 2 ? "house" : v.getViewtype() == 1 ? "native" : String.valueOf(v.getId()));
        }
        return rows;
    }

    /** The ids of the backend's items of a section ("q", "d", "f", or "p" with "l") that match, in the given order. */
    public static List<Integer> ids(String section, Predicate<Map<String, Object>> filter, Comparator<Map<String, Object>> order) throws Exception {
        return Harness.backend().items().stream()
                .filter(item -> section.equals(item.get("t")) || section.equals("p") && "l".equals(item.get("t")))
                .filter(filter).sorted(order).map(item -> (Integer) item.get("id")).collect(Collectors.toList());
    }

    public static Comparator<Map<String, Object>> newest() {
        return Comparator.comparing(item -> -(Integer) item.get("id"));
    }

    /** Most downloaded first, newer first among equals (the backend's popular order). */
    public static Comparator<Map<String, Object>> popular() {
        return Comparator.<Map<String, Object>, Integer>comparing(item -> -count((Integer) item.get("id"))).thenComparing(newest());
    }

    public static int count(int id) {
        try {
            return Harness.backend().downloadCount(id);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Rows as a list shows pages of these ids: ten items a page, a native-ad row before every sixth item of a page. */
    public static List<String> paged(List<Integer> ids) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < ids.size(); i++) {
            if (i % 10 % 6 == 0 && i % 10 > 0) {
                rows.add("native");
            }
            rows.add(String.valueOf(ids.get(i)));
        }
        return rows;
    }

    /**
     * Counts downloads of the item at the backend's counter (e.g. "downloadcountP", as the player's
     * download does) until it leads.
     */
    public static void makeMostDownloaded(String counter, int id, List<Integer> among) throws Exception {
        int top = among.stream().filter(other -> other != id).mapToInt(Lists::count).max().orElse(0);
        while (count(id) <= top) {
            HttpURLConnection post = (HttpURLConnection) new URL(Harness.backend().baseUrl() + "/" + counter).openConnection();
            post.setRequestMethod("POST");
            post.setDoOutput(true);
            post.getOutputStream().write(("id=" + id).getBytes(StandardCharsets.UTF_8));
            if (post.getResponseCode() != 200) {
                throw new IOException(counter + " answered " + post.getResponseCode());
            }
            post.disconnect();
        }
    }

    /** Points one native getter of the app at another address (restored by Harness.backend()). */
    public static void pointAt(String getter, String url) {
        System.setProperty("nativesecure." + getter, java.util.Base64.getUrlEncoder().withoutPadding()
                .encodeToString(url.getBytes(StandardCharsets.UTF_8)));
    }

    /** An address on this machine where nothing listens. */
    public static String unreachable() throws IOException {
        try (java.net.ServerSocket socket = new java.net.ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/gone";
        }
    }

    public static boolean shown(View view) {
        return view.getVisibility() == View.VISIBLE;
    }

    /** The rows of a table of the app's database with this id. */
    public static int rows(String table, int id) {
        try (Cursor cursor = new VideoDbHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
                .rawQuery("SELECT id FROM " + table + " WHERE id = ?", new String[]{String.valueOf(id)})) {
            return cursor.getCount();
        }
    }

    public static void clear(String table) {
        new VideoDbHelper(RuntimeEnvironment.getApplication()).getWritableDatabase().delete(table, null, null);
    }

    /** Sets the uploader id the app keeps (prefs "u_id"): the one its uploads send and its User tabs list. */
    public static void uploaderId(String id) {
        RuntimeEnvironment.getApplication().getSharedPreferences("com.lanterio.video.status.whatsapp", 0).edit()
                .putString("u_id", id).commit();
    }

    /** Taps a section's User tab and returns the uploader list beneath its profile pane. */
    @SuppressWarnings("unchecked")
    public static <T extends Fragment> T userTab(Fragment section, int pane) {
        section.requireView().findViewById(R.id.bottomBar).findViewById(R.id.tab_user).performClick();
        Fragment profile = section.getChildFragmentManager().findFragmentById(pane);
        if (!shown((View) profile.requireView().getParent())) {
            throw new AssertionError("the User tab shows its pane");
        }
        return (T) profile.getChildFragmentManager().findFragmentById(R.id.user_list);
    }
}
