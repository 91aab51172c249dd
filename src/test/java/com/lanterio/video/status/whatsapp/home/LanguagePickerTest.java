package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;

import app.videolist.CategoryHolder;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

/** The language dialog from the home screen's menu. */
@RunWith(RobolectricTestRunner.class)
public class LanguagePickerTest {
    private final String languagesBefore = AppData.selectedLanguages;

    /** The choice is static state: later tests get the one they had. */
    @After
    public void restore() {
        AppData.selectedLanguages = languagesBefore;
    }

    @Test
    public void pickedLanguagesAreStoredAndTheScreenRestartsWithThem() throws Exception {
        Harness.backend();
        Harness.online(true);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().performIdentifierAction(R.id.language, 0);
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.languageDialog.isShowing());

        RecyclerView grid = activity.languageDialog.findViewById(R.id.recyclerview_language);
        assertEquals(10, grid.getAdapter().getItemCount());
        assertEquals("हिंदी", title(grid, 0));
        assertEquals("ଓଡିଆ", title(grid, 9));
        int red = ContextCompat.getColor(activity, R.color.redcolor);
        int plain = ContextCompat.getColor(activity, R.color.background);
        // Taps toggle: Hindi and Tamil on, Punjabi on and off again.
        for (int position : new int[]{0, 1, 4, 1}) {
            holder(grid, position).itemView.performClick();
        }
        assertEquals(red, holder(grid, 0).cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(plain, holder(grid, 1).cardView.getCardBackgroundColor().getDefaultColor());
        assertEquals(red, holder(grid, 4).cardView.getCardBackgroundColor().getDefaultColor());

        AppData.selectedLanguages = "";
        activity.languageDialog.findViewById(R.id.done).performClick();
        shadowOf(getMainLooper()).idle();

        assertEquals("Hindi,Tamil", AppData.selectedLanguages);
        SharedPreferences prefs = activity.getSharedPreferences(activity.getPackageName(), 0);
        List<LangaugeModel> stored = new Gson().fromJson(prefs.getString("langaugearray", ""),
                new TypeToken<List<LangaugeModel>>() { }.getType());
        assertEquals(10, stored.size());
        assertEquals("Hindi,Tamil", stored.stream().filter(LangaugeModel::isSelected)
                .map(LangaugeModel::getFaketext).collect(Collectors.joining(",")));
        assertFalse(activity.languageDialog.isShowing());
        assertTrue(activity.isFinishing());
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());

        // The restarted screen reads the stored choice back.
        MainActivity restarted = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        assertTrue(((LangaugeModel) restarted.languages.get(4)).isSelected());
        assertEquals("Hindi,Tamil", AppData.selectedLanguages);
    }

    private static CategoryHolder holder(RecyclerView grid, int position) {
        grid.scrollToPosition(position);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 4000);
        return (CategoryHolder) grid.findViewHolderForAdapterPosition(position);
    }

    private static String title(RecyclerView grid, int position) {
        return ((TextView) holder(grid, position).titleView).getText().toString();
    }
}
