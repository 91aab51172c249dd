/*
 * Up-indicator host for a drawer toggle on an activity with a platform ActionBar, set through the
 * ActionBarCompat wrappers. With no action bar, nothing is shown.
 */
package app.ui.helpers;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

public final class FrameworkActionBarDelegate implements ActionBarDelegate {
    public final Activity activity;

    public FrameworkActionBarDelegate(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Context getActivityContext() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null ? actionBar.getThemedContext() : activity;
    }

    @Override
    public boolean isNavigationVisible() {
        ActionBar actionBar = activity.getActionBar();
        return actionBar != null && (actionBar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0;
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            ActionBarCompat.setHomeIndicator(actionBar, drawable);
            ActionBarCompat.setHomeContentDescription(actionBar, contentDescRes);
        }
    }

    @Override
    public Drawable getUpIndicator() {
        TypedArray a = getActivityContext().obtainStyledAttributes(null, new int[]{android.R.attr.homeAsUpIndicator}, android.R.attr.actionBarStyle, 0);
        Drawable result = a.getDrawable(0);
        a.recycle();
        return result;
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        ActionBar actionBar = activity.getActionBar();
        if (actionBar != null) {
            ActionBarCompat.setHomeContentDescription(actionBar, contentDescRes);
        }
    }
}
