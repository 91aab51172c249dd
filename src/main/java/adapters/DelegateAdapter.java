package adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.app.ActionBarDrawerToggle;

import app.ui.helpers.ActionBarDelegate;

/**
 * Lets a drawer toggle use another up-indicator host. Kind 2 wraps the drawer toggle delegate an
 * AppCompatActivity provides, passing every call on to it.
 */
public final class DelegateAdapter implements ActionBarDelegate {
    public final int kind;
    public final Object target;

    public DelegateAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    private ActionBarDrawerToggle.Delegate delegate() {
        return (ActionBarDrawerToggle.Delegate) target;
    }

    @Override
    public Context getActivityContext() {
        return delegate().getActionBarThemedContext();
    }

    @Override
    public boolean isNavigationVisible() {
        return delegate().isNavigationVisible();
    }

    @Override
    public void setActionBarUpIndicator(Drawable drawable, int contentDescRes) {
        delegate().setActionBarUpIndicator(drawable, contentDescRes);
    }

    @Override
    public Drawable getUpIndicator() {
        return delegate().getThemeUpIndicator();
    }

    @Override
    public void setActionBarDescription(int contentDescRes) {
        delegate().setActionBarDescription(contentDescRes);
    }
}
