package com.lanterio.video.status.whatsapp.ads;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;

import com.google.android.gms.ads.MobileAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.home.SplashScreen;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.unity3d.ads.UnityAds;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

/** The ads tests' way in: the app started from its launcher up to the Portrait home list. */
final class AdsScreens {
    ActivityController<SplashScreen> splash;
    ActivityController<MainActivity> mainController;
    MainActivity main;
    FragmentHome_P home;

    /** Sets the stand-ins' fill and clears the ad state the earlier tests of the run left. */
    AdsScreens(boolean googleFill, boolean unityFill) throws InterruptedException {
        defaults();
        // the earlier tests' answers land now, not in this test's lists
        Harness.settle();
        MobileAds.fill = googleFill;
        UnityAds.fill = unityFill;
        AppData.adCounter = 0;
        FragmentHome_P.videos.clear();
    }

    private static final List<ActivityController<?>> opened = new ArrayList<>();

    /** Starts a screen as the app asked (the intent it started), to be closed after the test. */
    static <T extends Activity> ActivityController<T> open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(screen);
        return screen;
    }

    /**
     * After each test: the screens it opened are closed (a left window would go on laying out the
     * static lists the next test reloads), and the stand-ins and the ad state are as a new process has
     * them (no fill, no ad held).
     */
    static void defaults() {
        opened.forEach(ActivityController::close);
        opened.clear();
        MobileAds.fill = false;
        UnityAds.fill = false;
        MobileAds.holdOpen = false;
        MobileAds.closeShown();
        AdManager.interstitialAd = null;
        AdManager.unityReady = false;
        AppOpenManager.isShowingAd = false;
        AppData.launchMainAfterAd = false;
    }

    /** Splash, then MainActivity with the Portrait home list shown and the ad settings read. */
    AdsScreens start() throws Exception {
        Harness.backend();
        Harness.online(true);
        splash = open(SplashScreen.class, null);
        Intent next = waitForStart(MainActivity.class);
        Object splashList = AppData.itemList;
        mainController = open(MainActivity.class, next);
        main = mainController.get();
        home = (FragmentHome_P) main.getSupportFragmentManager().findFragmentById(R.id.portrait)
                .getChildFragmentManager().findFragmentById(R.id.p_home);
        // MainActivity reads the ad settings again; its answer replaces the list.
        Harness.waitUntil(() -> AppData.itemList != splashList
                && home.recyclerView.findViewHolderForAdapterPosition(1) != null);
        dropStarted();
        return this;
    }

    /** Waits until the app starts the given activity (other starts are dropped) and returns its intent. */
    Intent waitForStart(Class<? extends Activity> type) throws InterruptedException {
        Intent[] next = new Intent[1];
        Harness.waitUntil(() -> (next[0] = nextStarted()) != null
                && type.getName().equals(next[0].getComponent().getClassName()));
        return next[0];
    }

    /** The user leaves the app (home button): its screens stop, and the app goes to the background. */
    void toBackground() throws InterruptedException {
        if (splash != null) {
            // the splash stays started behind the main screen until the app first leaves
            splash.pause().stop();
            splash = null;
        }
        mainController.pause().stop();
        long end = System.currentTimeMillis() + 1000;
        Harness.waitUntil(() -> System.currentTimeMillis() > end);
    }

    /** The user comes back to the app: its screen starts again. */
    void toFront() {
        mainController.restart().resume();
    }

    RecyclerView.ViewHolder row(int position) throws InterruptedException {
        home.layoutManager.scrollToPositionWithOffset(position, 0);
        Harness.waitUntil(() -> home.recyclerView.findViewHolderForAdapterPosition(position) != null);
        return home.recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** Taps the video at the position of the home list. */
    void tap(int position) throws InterruptedException {
        row(position).itemView.findViewById(R.id.Video_Click).performClick();
    }
}
