package com.lanterio.video.status.whatsapp.mylists;

import static com.lanterio.video.status.whatsapp.Lists.clear;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.storage.VideoDbHelper;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

/** What the download and favourite screen tests share: the four sections, their tables, screens and files. */
final class MyLists {
    private MyLists() {
    }

    /** One section: its letter, screens, the player its lists open and the shared list that player reads. */
    static final class Section {
        final String letter;
        final Class<? extends Activity> downloads;
        final Class<? extends Activity> favourites;
        final Class<? extends Activity> player;
        final Supplier<List> playerList;

        Section(String letter, Class<? extends Activity> downloads, Class<? extends Activity> favourites,
                Class<? extends Activity> player, Supplier<List> playerList) {
            this.letter = letter;
            this.downloads = downloads;
            this.favourites = favourites;
            this.player = player;
            this.playerList = playerList;
        }

        /** Where the section's player saves a downloaded item (app storage above Android 10). */
        File file(int id, String title) {
            File movies = app().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
            File pictures = app().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            switch (letter) {
                case "p":
                    return new File(movies, "LanteRio/Portrait/" + title + id + "_LanteRio.mp4");
                case "f":
                    return new File(movies, "LanteRio/Funny/" + title + id + "_LanteRio.mp4");
                case "d":
                    return new File(pictures, "LanteRio/DP/DP" + id + "_LanteRio.jpg");
                default:
                    return new File(pictures, "LanteRio/Quotes/Quotes" + id + "_LanteRio.jpg");
            }
        }
    }

    static final Section[] SECTIONS = {
            new Section("p", ActivityDownload_P.class, ActivityFavorite_P.class, PlayerActivity_PF.class, () -> MainActivity.statusImages),
            new Section("q", ActivityDownload_Q.class, ActivityFavorite_Q.class, PlayerActivity_Q.class, () -> MainActivity.statusVideos),
            new Section("d", ActivityDownload_D.class, ActivityFavorite_D.class, PlayerActivity_PF.class, () -> MainActivity.statusImages),
            new Section("f", ActivityDownload_F.class, ActivityFavorite_F.class, PlayerActivity_F.class, () -> MainActivity.savedVideos),
    };

    static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }

    static VideoDbHelper db() {
        return new VideoDbHelper(app());
    }

    /** Adds a row as the player does (insertDownloadX / insertFavouriteX), with its media on the backend. */
    static void insert(String method, Section section, int id, String title) throws Exception {
        String media = Harness.backend().baseUrl() + "/media/";
        VideoDbHelper.class.getMethod(method + section.letter.toUpperCase(), Integer.class, String.class, String.class,
                String.class, String.class, String.class, String.class, String.class, String.class, String.class)
                .invoke(db(), id, title, media + "green.png", media + "blue.png", "Hindi", "p", "1001", "Asha", "Rao", "");
    }

    static Activity open(Class<? extends Activity> screen) throws Exception {
        Harness.backend();
        Harness.online(true);
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Harness.waitUntil(() -> true);
        return activity;
    }

    static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.recyclerview);
    }

    static boolean empty(Activity screen) {
        return screen.findViewById(R.id.novideo).getVisibility() == View.VISIBLE;
    }

    /** The ids of the items the list shows, top to bottom (each one laid out as a row). */
    static List<Integer> ids(Activity screen) throws Exception {
        RecyclerView list = list(screen);
        Harness.waitUntil(() -> !list.isLayoutRequested());
        List<Integer> ids = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            int position = list.getChildAdapterPosition(list.getChildAt(i));
            ids.add(((VideoColumname) ((List) ReflectionHelpers.getField(list.getAdapter(), "items")).get(position)).getId());
        }
        if (ids.size() != list.getAdapter().getItemCount()) {
            throw new AssertionError("not every item is laid out");
        }
        return ids;
    }

    /** Pulls the list down: the screen's refresh listener runs. */
    static void pullToRefresh(Activity screen) throws Exception {
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipeRefreshLayout);
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(swipe, "mListener").onRefresh();
        Harness.waitUntil(() -> !swipe.isRefreshing());
    }

    /** Taps the view `id` of the row at position. */
    static void tap(Activity screen, int position, int id) throws Exception {
        View row = row(list(screen), position).itemView;
        AppData.adCounter = 0;
        shadowOf(app()).clearNextStartedActivities();
        row.findViewById(id).performClick();
        Harness.waitUntil(() -> true);
    }

    /** The dialog the last tap showed. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog shown");
        }
        return dialog;
    }

    /**
     * The path a list screen shares in every section: empty text with no rows; rows added as the
     * player adds them show newest first after pull-to-refresh; a tap opens the player on that item
     * with no paging.
     */
    static void listsNewestFirstAndOpensThePlayer(Section section, Class<? extends Activity> screenClass,
            String table, String insert, String emptyText) throws Exception {
        clear(table);
        Activity screen = open(screenClass);
        assertTrue(section.letter, empty(screen));
        assertEquals(emptyText, ((TextView) screen.findViewById(R.id.dialogue_title)).getText().toString());
        assertEquals(0, list(screen).getAdapter().getItemCount());

        insert(insert, section, 20, "Older");
        insert(insert, section, 10, "Newer");
        assertTrue(ids(screen).isEmpty());
        pullToRefresh(screen);
        assertFalse(empty(screen));
        assertEquals(Arrays.asList(10, 20), ids(screen));

        tap(screen, 1, R.id.Video_Click);
        Intent intent = nextStarted();
        assertEquals(section.player.getName(), intent.getComponent().getClassName());
        assertEquals(1, intent.getIntExtra("position", -1));
        assertEquals("0", intent.getStringExtra("TokenNextPage"));
        assertEquals(20, ((VideoColumname) section.playerList.get().get(1)).getId());
    }

    /**
     * The path the delete icon takes in every section: Cancel keeps rows, list and files; Delete
     * removes the tapped row from the table and the list (and its file when `file` is given), and
     * the last one shows the empty text.
     */
    static void deleteAsksAndRemoves(Section section, Class<? extends Activity> screenClass, String table,
            String insert, int icon, boolean files) throws Exception {
        clear(table);
        insert(insert, section, 20, "Older");
        insert(insert, section, 10, "Newer");
        File older = section.file(20, "Older");
        File newer = section.file(10, "Newer");
        if (files) {
            for (File file : new File[]{older, newer}) {
                file.getParentFile().mkdirs();
                Files.write(file.toPath(), new byte[]{1, 2, 3});
            }
        }
        Activity screen = open(screenClass);
        assertEquals(Arrays.asList(10, 20), ids(screen));

        tap(screen, 0, icon);
        Dialog asked = dialog();
        asked.findViewById(R.id.cancel_btn).performClick();
        assertFalse(asked.isShowing());
        assertEquals(Arrays.asList(10, 20), ids(screen));
        assertEquals(1, rows(table, 10));
        assertEquals(files, newer.exists());

        tap(screen, 0, icon);
        asked = dialog();
        asked.findViewById(R.id.delete_btn).performClick();
        assertFalse(asked.isShowing());
        assertEquals(Arrays.asList(20), ids(screen));
        assertEquals(0, rows(table, 10));
        assertEquals(1, rows(table, 20));
        assertFalse(newer.exists());
        assertEquals(files, older.exists());
        assertFalse(empty(screen));

        tap(screen, 0, icon);
        dialog().findViewById(R.id.delete_btn).performClick();
        assertTrue(ids(screen).isEmpty());
        assertEquals(0, rows(table, 20));
        assertFalse(older.exists());
        assertTrue(empty(screen));
    }
}
