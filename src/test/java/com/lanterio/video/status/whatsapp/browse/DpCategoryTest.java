package com.lanterio.video.status.whatsapp.browse;

import static com.lanterio.video.status.whatsapp.Lists.ids;
import static com.lanterio.video.status.whatsapp.Lists.makeMostDownloaded;
import static com.lanterio.video.status.whatsapp.Lists.newest;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static com.lanterio.video.status.whatsapp.Lists.paged;
import static com.lanterio.video.status.whatsapp.Lists.popular;
import static com.lanterio.video.status.whatsapp.Lists.row;
import static com.lanterio.video.status.whatsapp.Lists.rows;
import static com.lanterio.video.status.whatsapp.Lists.shown;
import static com.lanterio.video.status.whatsapp.Lists.tap;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/** The DP Category pane, a category's items in Category_Select_D, and their filter. */
@RunWith(RobolectricTestRunner.class)
public class DpCategoryTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * The pane lists the backend's DP categories; a tap (on the loaded list, and on the list a
     * later screen finds cached) opens Category_Select_D with that category's items, which the
     * filter reorders; an item tap opens the DP player, the fifth through the screen's house ad.
     */
    @Test
    public void categoryTapOpensItsItemsWhichTheFilterReorders() throws Exception {
        DpScreens s = new DpScreens().start();
        s.tab(R.id.tab_category);
        assertTrue(shown(s.dp.categoryView));
        Harness.waitUntil(() -> s.category.recyclerView.getAdapter() == s.category.adapter && !FragmentCategory_D.categories.isEmpty());
        List<String> expected = new ArrayList<>();
        for (Map<String, Object> item : Harness.backend().items()) {
            String first = ((String) item.get("tags")).split(",")[0];
            String name = first.substring(0, 1).toUpperCase() + first.substring(1);
            if ("d".equals(item.get("t")) && !expected.contains(name)) {
                expected.add(name);
            }
        }
        List<String> names = new ArrayList<>();
        for (Object category : FragmentCategory_D.categories) {
            names.add(((SectionDataModel) category).getCat_name());
        }
        assertEquals(expected, names);

        row(s.category.recyclerView, names.indexOf("Love")).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(Category_Select_D.class.getName(), open.getComponent().getClassName());
        assertEquals("Love", open.getStringExtra("cat_title"));
        assertEquals("love,romantic", open.getStringExtra("tags"));
        // a later main screen shows the cached list, whose rows open the same screen
        s.start();
        s.tab(R.id.tab_category);
        row(s.category.recyclerView, names.indexOf("Nature")).itemView.performClick();
        Intent nature = nextStarted();
        assertEquals(Category_Select_D.class.getName(), nature.getComponent().getClassName());
        assertEquals("nature,flowers", nature.getStringExtra("tags"));

        Category_Select_D select = Robolectric.buildActivity(Category_Select_D.class, open).setup().get();
        Harness.waitUntil(() -> select.adapter != null && !select.swipeRefresh.isRefreshing());
        assertEquals("Love", ((Toolbar) select.findViewById(R.id.toolbar)).getTitle().toString());
        Predicate<Map<String, Object>> love = item -> Arrays.stream(((String) item.get("tags")).split(","))
                .anyMatch(tag -> tag.equals("love") || tag.equals("romantic"));
        List<Integer> newest = ids("d", love, newest());
        assertEquals(paged(newest), rows(select.items));

        makeMostDownloaded("downloadcountP", newest.get(1), newest);
        String[] filters = {"new", "old", "high", "low"};
        List<Comparator<Map<String, Object>>> orders = Arrays.asList(newest(),
                newest().reversed(), popular(), popular().reversed());
        for (int choice : new int[] {1, 2, 3, 0}) {
            select.findViewById(R.id.btn_filter).performClick();
            AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
            assertArrayEquals(new CharSequence[] {"New", "Old", "High Popular", "Low Popular"}, shadowOf(dialog).getItems());
            shadowOf(dialog).clickOnItem(choice);
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            Harness.waitUntil(() -> !select.swipeRefresh.isRefreshing());
            assertEquals(filters[choice], select.filter);
            assertEquals(filters[choice], paged(ids("d", love, orders.get(choice))), rows(select.items));
        }

        tap(select.recyclerView, 1);
        open = nextStarted();
        assertEquals(PlayerActivity_D.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals("d", open.getStringExtra("format"));
        assertEquals(rows(select.items), rows(MainActivity.savedImages));

        AppData.adCounter = AppData.categoryCount;
        tap(select.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(select.customAdsLayout));
        select.customAdsLayout.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(select.customAdsLayout));
        assertEquals(2, nextStarted().getIntExtra("position", -1));
    }
}
