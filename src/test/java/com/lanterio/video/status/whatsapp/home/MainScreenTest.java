package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.library.IconItem;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

import app.videolist.MultiTypeVideoAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The home screen shell (toolbar menu, sections, side menu, Back, offline dialog). */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private MainActivity activity;
    private Toolbar toolbar;

    @Before
    public void start() throws Exception {
        Harness.backend();
        Harness.online(true);
    }

    private void open() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        toolbar = activity.findViewById(R.id.toolbar);
    }

    private String nextStarted() {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent.getComponent().getClassName();
    }

    @Test
    public void optionsMenuOpensTheScreenOfTheSectionTheModeButtonChose() {
        open();
        assertEquals("Status", toolbar.getTitle().toString());
        Menu menu = toolbar.getMenu();
        assertEquals(4, menu.size());
        Class<?>[][] screens = {
                {ActivityDownload_P.class, ActivityFavorite_P.class},
                {ActivityDownload_Q.class, ActivityFavorite_Q.class},
                {ActivityDownload_D.class, ActivityFavorite_D.class},
                {ActivityDownload_F.class, ActivityFavorite_F.class}};
        String[] titles = {"Status", "Quotes", "DP", "Funny"};
        View[] sections = {activity.portraitView, activity.quotesView, activity.dpView, activity.funnyView};
        for (int s = 0; s < 4; s++) {
            assertEquals(titles[s], toolbar.getTitle().toString());
            for (int v = 0; v < 4; v++) {
                assertEquals(titles[s] + " " + v, v == s ? View.VISIBLE : View.GONE, sections[v].getVisibility());
            }
            menu.performIdentifierAction(R.id.download, 0);
            assertEquals(screens[s][0].getName(), nextStarted());
            menu.performIdentifierAction(R.id.favorite, 0);
            assertEquals(screens[s][1].getName(), nextStarted());
            activity.modeButton.performClick();
        }
        assertEquals("Status", toolbar.getTitle().toString());
        assertEquals(View.VISIBLE, activity.portraitView.getVisibility());

        menu.performIdentifierAction(R.id.saver, 0);
        assertEquals(StatusSaverActivity.class.getName(), nextStarted());
        menu.performIdentifierAction(R.id.language, 0);
        assertTrue(activity.languageDialog.isShowing());
    }

    @Test
    public void eachSectionsBottomBarSwitchesItsPanes() {
        open();
        FragmentPortrait portrait = (FragmentPortrait) activity.getSupportFragmentManager().findFragmentById(R.id.portrait);
        assertPanes(portrait.rootView, new View[]{portrait.homeView, portrait.trendingView, portrait.categoryView, portrait.downloadView});
        activity.modeButton.performClick();
        FragmentQuotes quotes = (FragmentQuotes) activity.getSupportFragmentManager().findFragmentById(R.id.quotes);
        assertPanes(quotes.rootView, new View[]{quotes.homeView, quotes.trendingView, quotes.categoryView, quotes.downloadView});
        activity.modeButton.performClick();
        FragmentDp dp = (FragmentDp) activity.getSupportFragmentManager().findFragmentById(R.id.dp);
        assertPanes(dp.rootView, new View[]{dp.homeView, dp.trendingView, dp.categoryView, dp.downloadView});
        activity.modeButton.performClick();
        FragmentFunny funny = (FragmentFunny) activity.getSupportFragmentManager().findFragmentById(R.id.funny);
        assertPanes(funny.rootView, new View[]{funny.homeView, funny.trendingView, null, funny.downloadView});
    }

    /** Taps every tab (and the current one again): only the tab's pane shows. */
    private static void assertPanes(View root, View[] panes) {
        int[] tabs = {R.id.tab_home, R.id.tab_trending, R.id.tab_category, R.id.tab_user};
        for (int t : new int[]{1, 2, 3, 3, 0}) {
            if (panes[t] == null) {
                continue;
            }
            View bar = root.findViewById(R.id.bottomBar);
            bar.findViewById(tabs[t]).performClick();
            for (int p = 0; p < 4; p++) {
                if (panes[p] != null) {
                    assertEquals("tab " + t + " pane " + p, p == t ? View.VISIBLE : View.GONE, panes[p].getVisibility());
                }
            }
        }
    }

    @Test
    public void sideMenuOpensListsFiveEntriesAndEachOpensItsScreen() {
        open();
        assertTrue(activity.slideMenuRoot.closed);
        RecyclerView list = activity.findViewById(R.id.list);
        MultiTypeVideoAdapter adapter = (MultiTypeVideoAdapter) list.getAdapter();
        assertEquals(5, adapter.getItemCount());
        String[] titles = {"Status Saver", "Settings", "Privacy Policy", "Rate Us", "Share App"};
        for (int i = 0; i < 5; i++) {
            openMenu();
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.title)).getText().toString());
            row.performClick();
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue("menu closes after entry " + i, activity.slideMenuRoot.closed);
            assertTrue(((IconItem) adapter.items.get(i)).selected);
            Intent started = shadowOf(activity).getNextStartedActivity();
            switch (i) {
                case 0:
                    assertEquals(StatusSaverActivity.class.getName(), started.getComponent().getClassName());
                    break;
                case 1:
                    assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
                    break;
                case 2:
                    assertEquals(PrivacyPolicy.class.getName(), started.getComponent().getClassName());
                    break;
                case 3:
                    assertEquals(Intent.ACTION_VIEW, started.getAction());
                    assertEquals("http://play.google.com/store/apps/details?id=" + activity.getPackageName(), started.getDataString());
                    break;
                default:
                    assertEquals(Intent.ACTION_CHOOSER, started.getAction());
                    Intent share = started.getParcelableExtra(Intent.EXTRA_INTENT);
                    assertEquals(Intent.ACTION_SEND, share.getAction());
                    assertEquals("text/plain", share.getType());
                    assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("If you want more video!"));
            }
        }
        assertEquals(1, adapter.items.stream().filter(item -> ((IconItem) item).selected).count());
    }

    /** Taps the toolbar's menu (hamburger) button and lets the menu slide open. */
    private void openMenu() {
        ImageButton navigation = null;
        for (int c = 0; c < toolbar.getChildCount(); c++) {
            if (toolbar.getChildAt(c) instanceof ImageButton) {
                navigation = (ImageButton) toolbar.getChildAt(c);
            }
        }
        navigation.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(activity.slideMenuRoot.closed);
    }

    @Test
    public void backHidesTheAdOverlayThenExitsOnlyOnASecondPressWithinTwoSeconds() {
        open();
        activity.customAdsBanner.setVisibility(View.VISIBLE);
        int toasts = ShadowToast.shownToastCount();
        activity.onBackPressed();
        assertEquals(View.GONE, activity.customAdsBanner.getVisibility());
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(2100));
        // After two seconds the count starts again: this press only warns.
        activity.onBackPressed();
        assertEquals(toasts + 2, ShadowToast.shownToastCount());
        assertFalse(activity.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1500));
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void offlineShowsTheNoInternetDialogWhoseTryAgainRestartsTheScreen() {
        Harness.online(false);
        open();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No Internet Connection", shadowOf(dialog).getTitle().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals("Try Again", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
        assertEquals(MainActivity.class.getName(), nextStarted());
    }
}
