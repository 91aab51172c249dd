package com.lanterio.video.status.whatsapp.mylists;

import com.lanterio.video.status.whatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My favourites of the four sections (ActivityFavorite_P/Q/D/F), each through its own adapter and dispatchers. */
@RunWith(RobolectricTestRunner.class)
public class MyFavouritesTest {
    @Test
    public void listsFavouritesNewestFirstAfterRefreshAndOpensTheSectionsPlayerOnTheItem() throws Exception {
        for (MyLists.Section section : MyLists.SECTIONS) {
            MyLists.listsNewestFirstAndOpensThePlayer(section, section.favourites, "fvrttable_" + section.letter,
                    "insertFavourite", "No favorite found");
        }
    }

    @Test
    public void favouriteIconAsksThenRemovesTheFavouriteAndCancelKeepsIt() throws Exception {
        for (MyLists.Section section : MyLists.SECTIONS) {
            MyLists.deleteAsksAndRemoves(section, section.favourites, "fvrttable_" + section.letter,
                    "insertFavourite", R.id.fvrt_icon, false);
        }
    }
}
