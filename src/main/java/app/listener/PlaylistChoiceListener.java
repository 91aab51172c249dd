/*
 * Mirrors FilterChoiceListener for a Category_Select_P screen and receives the clicks from the
 * dialog that PlaylistClickListener builds. caseIndex 2 records a tapped row, 1 (Ok) commits it
 * and reloads, and 0 (Cancel) does nothing.
 */
package app.listener;

import android.content.DialogInterface;

import com.lanterio.video.status.whatsapp.category.Category_Select_P;

public final class PlaylistChoiceListener implements DialogInterface.OnClickListener {
    public final int caseIndex;
    public final PlaylistClickListener parent;

    @Override
    public final void onClick(DialogInterface dialog, int i) {
        PlaylistClickListener playlistClickListener = this.parent;
        switch (this.caseIndex) {
            case 0:
                return;
            case 1:
                Category_Select_P activity = playlistClickListener.activity;
                // filter changes only on Ok. A value tapped before Cancel stays in subtitle and is
                // committed by the next Ok.
                activity.filter = activity.subtitle;
                activity.loadFirstPage();
                return;
            default:
                // Rows 0 to 3 map to "new", "old", "high" and "low". Any other i falls through and
                // leaves subtitle unchanged.
                if (i == 0) {
                    playlistClickListener.activity.subtitle = "new";
                } else if (i == 1) {
                    playlistClickListener.activity.subtitle = "old";
                } else if (i == 2) {
                    playlistClickListener.activity.subtitle = "high";
                } else if (i == 3) {
                    playlistClickListener.activity.subtitle = "low";
                }
        }
    }

    public PlaylistChoiceListener(PlaylistClickListener playlistClickListener, int i) {
        this.caseIndex = i;
        this.parent = playlistClickListener;
    }
}
