package com.lanterio.video.status.whatsapp.q;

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
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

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

/** The Quotes Category pane, a category's items, and their filter. */
@RunWith(RobolectricTestRunner.class)
public class QuotesCategoryTest {

    @After
    public void settle() throws Exception {
        Harness.settle();
    }

    /**
     * The pane lists the backend's Quotes categories; a tap opens Category_Select_Q with that
     * category's items, which the filter reorders; an item tap opens the Quotes player, the fifth
     * through the ad in the screen's own ad layout.
     */
    @Test
    public void categoryTapOpensItsItemsWhichTheFilterReorders() throws Exception {
        AppData.selectedLanguages = "";
        QuotesScreens s = new QuotesScreens().start();
        s.tab(R.id.tab_category);
        assertTrue(shown(s.quotes.categoryView));
        Harness.waitUntil(() -> !FragmentCategory_Q.categories.isEmpty()
                && s.category.recyclerView.getAdapter() == s.category.categoryAdapter && !s.category.swipeRefresh.isRefreshing());
        List<String> expected = new ArrayList<>();
        for (Map<String, Object> item : Harness.backend().items()) {
            String first = ((String) item.get("tags")).split(",")[0];
            String name = first.substring(0, 1).toUpperCase() + first.substring(1);
            if ("q".equals(item.get("t")) && !expected.contains(name)) {
                expected.add(name);
            }
        }
        List<String> names = new ArrayList<>();
        for (Object category : FragmentCategory_Q.categories) {
            names.add(((SectionDataModel) category).getCat_name());
        }
        assertEquals(expected, names);

        row(s.category.recyclerView, names.indexOf("Sad")).itemView.performClick();
        Intent open = nextStarted();
        assertEquals(Category_Select_Q.class.getName(), open.getComponent().getClassName());
        assertEquals("Sad", open.getStringExtra("cat_title"));
        assertEquals("sad,emotional", open.getStringExtra("tags"));
        Category_Select_Q select = Robolectric.buildActivity(Category_Select_Q.class, open).setup().get();
        Harness.waitUntil(() -> select.adapter != null && !select.swipeRefresh.isRefreshing());
        assertEquals("Sad", ((Toolbar) select.findViewById(R.id.toolbar)).getTitle().toString());
        Predicate<Map<String, Object>> sad = item -> Arrays.stream(((String) item.get("tags")).split(","))
                .anyMatch(tag -> tag.equals("sad") || tag.equals("emotional"));
        List<Integer> newest = ids("q", sad, newest());
        assertTrue(newest.size() > 2);
        assertEquals(paged(newest), rows(select.items));

        makeMostDownloaded("downloadcountQ", newest.get(1), newest);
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
            assertEquals(filters[choice], paged(ids("q", sad, orders.get(choice))), rows(select.items));
        }

        tap(select.recyclerView, 1);
        open = nextStarted();
        assertEquals(PlayerActivity_Q.class.getName(), open.getComponent().getClassName());
        assertEquals(1, open.getIntExtra("position", -1));
        assertEquals((int) newest.get(1), ((VideoColumname) MainActivity.statusVideos.get(1)).getId());

        AppData.adCounter = AppData.categoryCount;
        tap(select.recyclerView, 2);
        assertNull("the player waits for the ad", nextStarted());
        assertTrue(shown(select.customAdsLayout));
        select.customAdsLayout.findViewById(R.id.btn_close).performClick();
        assertFalse(shown(select.customAdsLayout));
        assertEquals(2, nextStarted().getIntExtra("position", -1));
    }
}
