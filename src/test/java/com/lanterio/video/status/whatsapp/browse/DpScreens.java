package com.lanterio.video.status.whatsapp.browse;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;

import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentDp;
import com.lanterio.video.status.whatsapp.home.MainActivity;

import org.robolectric.Robolectric;

/** The DP tests' way in: MainActivity switched to the DP section by its mode button, and its panes. */
final class DpScreens {
    MainActivity main;
    FragmentDp dp;
    FragmentHome_D home;
    FragmentTrending_D trending;
    FragmentCategory_D category;

    /** Backend up, Wi-Fi on, earlier tests' calls answered; empties the DP lists they left. */
    DpScreens() throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        FragmentHome_D.videos.clear();
        FragmentTrending_D.videoList.clear();
        FragmentCategory_D.categories.clear();
        AppData.adCounter = 0;
    }

    /** Starts MainActivity, waits for the ad settings, and taps the mode button to the DP section. */
    DpScreens start() throws Exception {
        Object ads = AppData.itemList;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Harness.waitUntil(() -> AppData.itemList != ads);
        while (main.dpView.getVisibility() != View.VISIBLE) {
            main.modeButton.performClick();
        }
        dp = (FragmentDp) main.getSupportFragmentManager().findFragmentById(R.id.dp);
        home = (FragmentHome_D) dp.getChildFragmentManager().findFragmentById(R.id.d_home);
        trending = (FragmentTrending_D) dp.getChildFragmentManager().findFragmentById(R.id.d_trending);
        category = (FragmentCategory_D) dp.getChildFragmentManager().findFragmentById(R.id.d_category);
        dropStarted();
        return this;
    }

    /** Taps a tab of the DP bottom bar. */
    void tab(int id) {
        dp.rootView.findViewById(R.id.bottomBar).findViewById(id).performClick();
    }
}
