/*
 * Up-indicator host for a drawer toggle that works through a Toolbar: the navigation icon and its
 * content description are set on the toolbar, and the toolbar's first icon and description are
 * kept as the defaults.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.widget.Toolbar;

public final class ToolbarDelegate implements ActionBarDelegate {
    public final Toolbar toolbar;
    public final Drawable defaultUpIndicator;
    public final CharSequence defaultContentDescription;

    public ToolbarDelegate(Toolbar toolbar) {
        this.toolbar = toolbar;
        this.defaultUpIndicator = toolbar.getNavigationIcon();
        this.defaultContentDescription = toolbar.getNavigationContentDescription();
    }

    @Override
    public Context getActivityContext() {
        return toolbar.getContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return true;
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int contentDescRes) {
        toolbar.setNavigationIcon(drawable);
        setActionBarDescription(contentDescRes);
    }

    @Override
    public Drawable getUpIndicator() {
        return defaultUpIndicator;
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        if (contentDescRes == 0) {
            toolbar.setNavigationContentDescription(defaultContentDescription);
        } else {
            toolbar.setNavigationContentDescription(contentDescRes);
        }
    }
}
