package com.lanterio.video.status.whatsapp.mylists;

import com.lanterio.video.status.whatsapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My downloads of the four sections (ActivityDownload_P/Q/D/F), each through its own dispatchers. */
@RunWith(RobolectricTestRunner.class)
public class MyDownloadsTest {
    @Test
    public void listsDownloadsNewestFirstAfterRefreshAndOpensTheSectionsPlayerOnTheItem() throws Exception {
        for (MyLists.Section section : MyLists.SECTIONS) {
            MyLists.listsNewestFirstAndOpensThePlayer(section, section.downloads, "downloadtable_" + section.letter,
                    "insertDownload", "No download found");
        }
    }

    @Test
    public void deleteIconAsksThenDeletesRowAndFileAndCancelKeepsThem() throws Exception {
        for (MyLists.Section section : MyLists.SECTIONS) {
            MyLists.deleteAsksAndRemoves(section, section.downloads, "downloadtable_" + section.letter,
                    "insertDownload", R.id.delete_icon, true);
        }
    }
}
