package app.ui;

import android.os.Build;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

/**
 * Pages of the status saver: images, videos, saved. Mode 1 is WhatsApp, 0 WhatsApp Business; from
 * Android 11 the statuses are read through the granted folder, below it from the files.
 */
public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final int tabCount;
    public final int mode;

    public TabPagerAdapter(FragmentManager fragmentManager, int tabCount, int mode) {
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.tabCount = tabCount;
        this.mode = mode;
    }

    @Override
    public int getCount() {
        return tabCount;
    }

    @Override
    public Fragment getItem(int position) {
        boolean above11 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
        switch (position) {
            case 0:
                if (mode == 1) {
                    return above11 ? new WSP_Image_Fragment() : new WSP_Below11ImageFragment();
                }
                return above11 ? new WSP_B11Image_Fragment() : new WSP_Below11ImageBusinessFragment();
            case 1:
                if (mode == 1) {
                    return above11 ? new WSP_Video_Fragment() : new WSP_Below11VideoFragment();
                }
                return above11 ? new WSP_B11Video_Fragment() : new WSP_Below11VideoBusinessFragment();
            default:
                return new WSP_SavedFragment();
        }
    }
}
