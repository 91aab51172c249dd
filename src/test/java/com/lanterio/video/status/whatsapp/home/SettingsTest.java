package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.ImageButton;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.onesignal.j4_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The settings screen (side menu entry 1), its autoplay and notification switches. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private MainActivity main;

    @Before
    public void start() throws Exception {
        Harness.backend();
        Harness.online(true);
        Jzvd.CURRENT_JZVD = null;
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
    }

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
    }

    /** Opens the side menu from the toolbar button and taps its entry 1, then starts what it started. */
    private SettingsActivity openSettingsFromMenu() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        for (int c = 0; c < toolbar.getChildCount(); c++) {
            if (toolbar.getChildAt(c) instanceof ImageButton) {
                toolbar.getChildAt(c).performClick();
            }
        }
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView menu = main.findViewById(R.id.list);
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(SettingsActivity.class, started).setup().get();
    }

    @Test
    public void switchesShowStoredValuesAndTapsWritePrefsAndPushSubscription() {
        prefs().edit().putBoolean("play", false).commit();
        SettingsActivity settings = openSettingsFromMenu();
        SwitchCompat play = settings.findViewById(R.id.switchButton);
        SwitchCompat notification = settings.findViewById(R.id.switchButton_notification);
        // stored false, never-stored counts as on; showing them writes nothing
        assertFalse(play.isChecked());
        assertTrue(notification.isChecked());
        assertFalse(prefs().contains("notification"));

        play.performClick();
        assertTrue(prefs().getBoolean("play", false));
        notification.performClick();
        assertFalse(prefs().getBoolean("notification", true));
        assertTrue(j4_2.isPushDisabled());
        notification.performClick();
        assertTrue(prefs().getBoolean("notification", false));
        assertFalse(j4_2.isPushDisabled());
        play.performClick();
        assertFalse(prefs().getBoolean("play", true));

        SettingsActivity again = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertFalse(((SwitchCompat) again.findViewById(R.id.switchButton)).isChecked());
        assertTrue(((SwitchCompat) again.findViewById(R.id.switchButton_notification)).isChecked());
    }

    @Test
    public void playerDoesNotStartTheVideoWhenAutoplayIsSwitchedOff() throws Exception {
        SettingsActivity settings = openSettingsFromMenu();
        ((SwitchCompat) settings.findViewById(R.id.switchButton)).performClick();
        assertFalse(prefs().getBoolean("play", true));

        Harness.waitUntil(() -> FragmentHome_P.videos.size() > 1);
        RecyclerView list = main.portraitView.findViewById(R.id.recyclerview);
        list.scrollToPosition(1);
        Harness.waitUntil(() -> list.findViewHolderForAdapterPosition(1) != null);
        AppData.adCounter = 0;
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.Video_Click).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity_PF.class.getName(), intent.getComponent().getClassName());
        PlayerActivity_PF player = Robolectric.buildActivity(PlayerActivity_PF.class, intent).setup().get();
        Harness.waitUntil(() -> player.recyclerView.getChildCount() > 0);
        JzvdStd video = player.recyclerView.getChildAt(0).findViewById(R.id.videoplayer);
        assertTrue(video.state == Jzvd.STATE_IDLE || video.state == Jzvd.STATE_NORMAL);
    }
}
