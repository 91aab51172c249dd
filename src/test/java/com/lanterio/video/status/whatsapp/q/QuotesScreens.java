package com.lanterio.video.status.whatsapp.q;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;
import static com.lanterio.video.status.whatsapp.Lists.shown;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.FragmentQuotes;
import com.lanterio.video.status.whatsapp.home.MainActivity;

import org.robolectric.Robolectric;

/** The Quotes tests' way in: MainActivity switched to Quotes by its mode button, and its panes. */
final class QuotesScreens {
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
}
