package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The privacy policy and terms of use pages, and the profile pane's buttons that open them. */
@RunWith(RobolectricTestRunner.class)
public class PolicyPagesTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Harness.backend();
        Harness.online(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    private Intent nextStarted(Class<?> screen) {
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The page the WebView was given, and the progress view while the page loads and once it is loaded. */
    private static void assertLoads(Activity screen, String url) {
        WebView web = screen.findViewById(R.id.webview_privacypolicy);
        View progress = screen.findViewById(R.id.progress_policy);
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        WebChromeClient chrome = shadowOf(web).getWebChromeClient();
        chrome.onProgressChanged(web, 40);
        assertEquals(View.VISIBLE, progress.getVisibility());
        chrome.onProgressChanged(web, 100);
        assertEquals(View.GONE, progress.getVisibility());
    }

    @Test
    public void profilePaneButtonsOfEverySectionOpenTermsAndPrivacy() {
        View[] userPanes = {
                ((FragmentPortrait) main.getSupportFragmentManager().findFragmentById(R.id.portrait)).downloadView,
                ((FragmentQuotes) main.getSupportFragmentManager().findFragmentById(R.id.quotes)).downloadView,
                ((FragmentDp) main.getSupportFragmentManager().findFragmentById(R.id.dp)).downloadView,
                ((FragmentFunny) main.getSupportFragmentManager().findFragmentById(R.id.funny)).downloadView};
        Intent terms = null;
        for (View pane : userPanes) {
            ((View) pane.getParent().getParent()).findViewById(R.id.bottomBar).findViewById(R.id.tab_user).performClick();
            assertEquals(View.VISIBLE, pane.getVisibility());
            pane.findViewById(R.id.tearmsofuse_button).performClick();
            terms = nextStarted(TermsOfUse.class);
            pane.findViewById(R.id.privacypolicy_button).performClick();
            nextStarted(PrivacyPolicy.class);
            main.modeButton.performClick();
        }
        TermsOfUse screen = Robolectric.buildActivity(TermsOfUse.class, terms).setup().get();
        assertEquals("Terms Of Use", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle().toString());
        assertLoads(screen, "https://terms.example/home");
    }

    @Test
    public void privacyPolicyFromTheSideMenuLoadsItsPage() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int c = 0; c < toolbar.getChildCount(); c++) {
            if (toolbar.getChildAt(c) instanceof ImageButton) {
                toolbar.getChildAt(c).performClick();
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((RecyclerView) main.findViewById(R.id.list)).findViewHolderForAdapterPosition(2).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        PrivacyPolicy screen = Robolectric.buildActivity(PrivacyPolicy.class, nextStarted(PrivacyPolicy.class)).setup().get();
        assertLoads(screen, "https://policy.example/home");
    }
}
