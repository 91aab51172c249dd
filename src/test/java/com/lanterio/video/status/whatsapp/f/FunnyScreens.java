package com.lanterio.video.status.whatsapp.f;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;
import static com.lanterio.video.status.whatsapp.Lists.shown;

import android.app.Application;
import android.content.Intent;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentFunny;
import com.lanterio.video.status.whatsapp.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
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

    static List<String> strings(List<Integer> ids) {
        return ids.stream().map(String::valueOf).collect(Collectors.toList());
    }
}
