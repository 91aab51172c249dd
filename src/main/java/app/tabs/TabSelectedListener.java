package app.tabs;

import com.google.android.material.tabs.TabLayout;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;

/** The status saver's tabs: a selected tab moves both pagers, so the hidden one is in step too. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final StatusSaverActivity activity;
    public final int kind;

    public TabSelectedListener(StatusSaverActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        activity.viewPager.setCurrentItem(tab.getPosition());
        activity.viewPagerbusiness.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
