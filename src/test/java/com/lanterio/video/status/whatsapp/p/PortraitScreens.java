package com.lanterio.video.status.whatsapp.p;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentPortrait;
import com.lanterio.video.status.whatsapp.home.MainActivity;

import org.robolectric.Robolectric;

/** The Portrait tests' way in: MainActivity (Portrait is its first section) and its panes. */
final class PortraitScreens {
    MainActivity main;
    FragmentPortrait portrait;
    FragmentHome_P home;
    FragmentTrending_P trending;
    FragmentCategory_P category;

    /**
     * Backend up, Wi-Fi on, earlier tests' calls answered; empties the lists they left, so each pane
     * loads from the backend.
     */
    PortraitScreens() throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        FragmentHome_P.videos.clear();
        FragmentTrending_P.videoList.clear();
        FragmentCategory_P.categories.clear();
        AppData.adCounter = 0;
    }

    /** Starts MainActivity and waits until it has read the ad settings (the house ad). */
    PortraitScreens start() throws Exception {
        Object ads = AppData.itemList;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        portrait = (FragmentPortrait) main.getSupportFragmentManager().findFragmentById(R.id.portrait);
        home = (FragmentHome_P) portrait.getChildFragmentManager().findFragmentById(R.id.p_home);
        trending = (FragmentTrending_P) portrait.getChildFragmentManager().findFragmentById(R.id.p_trending);
        category = (FragmentCategory_P) portrait.getChildFragmentManager().findFragmentById(R.id.p_category);
        Harness.waitUntil(() -> AppData.itemList != ads);
        dropStarted();
        return this;
    }

    /** Taps a tab of the Portrait bottom bar. */
    void tab(int id) {
        portrait.rootView.findViewById(R.id.bottomBar).findViewById(id).performClick();
    }
}
