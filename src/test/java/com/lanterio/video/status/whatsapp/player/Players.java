package com.lanterio.video.status.whatsapp.player;

import static android.os.Looper.getMainLooper;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

/** What the player tests share: reaching a section's list, tapping an item, swiping, reading the database. */
final class Players {
    private Players() {
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    /**
     * Lets earlier tests' calls answer, so that the section's home list, emptied by the caller,
     * loads afresh from the backend replacement (all languages).
     */
    static void settle() throws Exception {
        Harness.backend();
        Harness.online(true);
        Harness.settle();
        AppData.selectedLanguages = "";
    }

    /** After each test: its calls answered, its screens closed (a left window goes on laying out the static lists). */
    static void closeAll() throws Exception {
        Harness.settle();
        for (ActivityController<?> screen : opened) {
            screen.close();
        }
        opened.clear();
    }

    /** Starts MainActivity on Wi-Fi against the backend replacement and switches to the section (0 P, 1 Q, 2 D, 3 F). */
    static MainActivity main(int modeTaps) throws Exception {
        // a player left by an earlier test belongs to an application that is gone
        cn.jzvd.Jzvd.CURRENT_JZVD = null;
        // FileProvider keeps the roots it read first (an earlier test's files directory) in a static cache
        ((java.util.Map<?, ?>) org.robolectric.util.ReflectionHelpers.getStaticField(
                androidx.core.content.FileProvider.class, "sCache")).clear();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        opened.add(controller);
        MainActivity main = controller.get();
        for (int i = 0; i < modeTaps; i++) {
            main.modeButton.performClick();
        }
        Harness.waitUntil(() -> true);
        return main;
    }

    /** Taps the list row at position (its view `clickId`) and returns the intent the app started. */
    static Intent tap(RecyclerView list, int position, int clickId) throws Exception {
        View row = row(list, position).itemView;
        AppData.adCounter = 0;
        shadowOf(app()).clearNextStartedActivities();
        row.findViewById(clickId).performClick();
        Intent next = nextStarted();
        if (next == null) {
            throw new AssertionError("the tap started nothing");
        }
        return next;
    }

    static <T extends Activity> ActivityController<T> open(Class<T> player, Intent intent) throws Exception {
        ActivityController<T> controller = Robolectric.buildActivity(player, intent).setup();
        opened.add(controller);
        Harness.waitUntil(() -> true);
        return controller;
    }

    /** The page on screen (the pager shows one page at a time). */
    static View page(RecyclerView pager) {
        return pager.getChildAt(0);
    }

    static int pagePosition(RecyclerView pager) {
        return pager.getChildAdapterPosition(page(pager));
    }

    /** Swipes the pager up by a finger drag and lets it settle. */
    static void swipeUp(RecyclerView pager) throws Exception {
        int x = pager.getWidth() / 2;
        int from = pager.getHeight() * 4 / 5;
        int to = pager.getHeight() / 5;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        for (int i = 1; i <= 10; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE,
                    x, from + (to - from) * i / 10f, 0));
        }
        pager.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, to, 0));
        Harness.waitUntil(() -> pager.getScrollState() == RecyclerView.SCROLL_STATE_IDLE);
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Leaves in a section's list only what its first page put there (the backend pages by 10). */
    static void keepFirstPage(List list) {
        int items = 0;
        for (int i = 0; i < list.size(); i++) {
            if (((com.lanterio.video.status.whatsapp.model.VideoColumname) list.get(i)).getViewtype() == 0 && ++items > 10) {
                list.subList(i, list.size()).clear();
                return;
            }
        }
    }

    /** Runs the main looper one task at a time until the condition holds, so no later task runs. */
    static void stepUntil(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (shadowOf(getMainLooper()).isIdle()) {
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
                Thread.sleep(5);
            } else {
                shadowOf(getMainLooper()).runOneTask();
            }
        }
    }

    /** Moves the pager to a page at once, laying it out without running the main looper. */
    static void jumpTo(RecyclerView pager, int position) {
        pager.scrollToPosition(position);
        pager.measure(View.MeasureSpec.makeMeasureSpec(pager.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(pager.getHeight(), View.MeasureSpec.EXACTLY));
        pager.layout(pager.getLeft(), pager.getTop(), pager.getRight(), pager.getBottom());
    }

    static void grantStorage() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Without the storage permission, which Android 13 and later never grant, the page's download
     * button saves its item (the server counts it), then shares it.
     */
    static void downloadAndShareWithoutStoragePermission(View page, int id) throws Exception {
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        backend.BackendServer backend = Harness.backend();
        int before = backend.downloadCount(id);
        page.findViewById(R.id.btn_download).performClick();
        Harness.waitUntil(() -> backend.downloadCount(id) == before + 1);
        shadowOf(app()).clearNextStartedActivities();
        page.findViewById(R.id.btn_download).performClick();
        org.junit.Assert.assertEquals(Intent.ACTION_CHOOSER, shadowOf(app()).getNextStartedActivity().getAction());
    }

    /**
     * Past the page limit with no ad to show (no network ad, house ads off), a swipe moves the player
     * on, and its counter is left at the limit, so the next page tries again.
     */
    static void swipePastTheLimitWithNoAd(RecyclerView pager, java.util.function.IntConsumer setCounter,
            java.util.function.IntSupplier counter) throws Exception {
        ads.AdManager.interstitialAd = null;
        ads.AdManager.unityReady = false;
        String flag = AppData.trueFlag;
        AppData.trueFlag = "false";
        try {
            setCounter.accept(AppData.itemLimit);
            int at = pagePosition(pager);
            swipeUp(pager);
            org.junit.Assert.assertEquals(at + 1, pagePosition(pager));
            org.junit.Assert.assertEquals(AppData.itemLimit, counter.getAsInt());
        } finally {
            AppData.trueFlag = flag;
        }
    }

    static void whatsApp(boolean installed) {
        if (installed) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.whatsapp";
            shadowOf(app().getPackageManager()).installPackage(info);
        } else {
            shadowOf(app().getPackageManager()).deletePackage("com.whatsapp");
        }
    }

    static int drawableOf(View image) {
        return shadowOf(((android.widget.ImageView) image).getDrawable()).getCreatedFromResId();
    }

    static String lastToast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }
}
