/*
 * Forwards every unhandled key event to the app bar keyboard handling (AppBarKeyHandling.F), using the view and layout
 * captured at construction rather than the view passed in. It always returns false, so the event
 * stays unhandled for others.
 */
package app.appbar;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarKeyHandling;
import com.google.android.material.appbar.AppBarLayout;

public final class UnhandledKeyListener implements View.OnUnhandledKeyEventListener {
    public final AppBarLayout.Behavior behavior;
    public final View view;
    public final AppBarLayout layout;

    @Override
    public final boolean onUnhandledKeyEvent(final View view, final KeyEvent keyEvent) {
        AppBarKeyHandling.F(keyEvent, this.view, this.layout);
        return false;
    }

    public UnhandledKeyListener(AppBarLayout.Behavior baseBehavior, View view, AppBarLayout appBarLayout) {
        this.behavior = baseBehavior;
        this.view = view;
        this.layout = appBarLayout;
    }
}
