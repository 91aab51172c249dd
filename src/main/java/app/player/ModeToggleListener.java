package app.player;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

/**
 * The status saver's mode button: switches between the WhatsApp pager (mode 1) and the WhatsApp
 * Business pager (mode 2), keeping the selected tab, and names the shown one in the toolbar.
 */
public final class ModeToggleListener implements View.OnClickListener {
    public final StatusSaverActivity activity;
    public final Toolbar toolbar;
    public final int kind;

    public ModeToggleListener(StatusSaverActivity activity, Toolbar toolbar, int kind) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int tab = activity.tabLayout.getSelectedTabPosition();
        if (activity.mode == 1) {
            activity.mode = 2;
            activity.viewPager.setVisibility(View.GONE);
            activity.viewPagerbusiness.setVisibility(View.VISIBLE);
            activity.viewPagerbusiness.setCurrentItem(Math.max(tab, 0));
            toolbar.setTitle("WA Business");
        } else {
            activity.mode = 1;
            activity.viewPagerbusiness.setVisibility(View.GONE);
            activity.viewPager.setVisibility(View.VISIBLE);
            activity.viewPager.setCurrentItem(Math.max(tab, 0));
            toolbar.setTitle("WhatsApp");
        }
    }
}
