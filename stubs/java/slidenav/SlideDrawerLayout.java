/*
 * Stand-in for sliding-root-nav's ActionBarToggleAdapter, under the name the code calls: a
 * DrawerLayout that lets a drawer toggle drive the sliding menu (slideHelper) instead of a real
 * drawer. It holds no drawer children of its own.
 */
package slidenav;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class SlideDrawerLayout extends DrawerLayout {
    public SlideMenuLayout slideHelper;

    public SlideDrawerLayout(Context context) {
        super(context);
    }

    public void setAdaptee(SlideMenuLayout adaptee) {
        slideHelper = adaptee;
    }

    public View findDrawerWithGravity(int gravity) {
        int wanted = Gravity.getAbsoluteGravity(gravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childGravity = ((LayoutParams) child.getLayoutParams()).gravity;
            if ((Gravity.getAbsoluteGravity(childGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK) == wanted) {
                return child;
            }
        }
        return null;
    }

    @Override
    public void openDrawer(int gravity) {
        slideHelper.setDrawerState(1f, true);
    }

    @Override
    public void closeDrawer(int gravity) {
        slideHelper.setDrawerState(0f, true);
    }

    @Override
    public boolean isDrawerVisible(int drawerGravity) {
        return !slideHelper.closed;
    }

    @Override
    public int getDrawerLockMode(int edgeGravity) {
        if (slideHelper.locked) {
            return slideHelper.closed ? LOCK_MODE_LOCKED_CLOSED : LOCK_MODE_LOCKED_OPEN;
        }
        return LOCK_MODE_UNLOCKED;
    }
}
