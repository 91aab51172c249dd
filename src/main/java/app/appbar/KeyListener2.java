/*
 * Sends each key event to the app bar keyboard handling (AppBarKeyHandling.F) with the captured view and layout, ignoring
 * the key code. It always returns false, so the view's normal key handling still runs.
 */
package app.appbar;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarKeyHandling;
import com.google.android.material.appbar.AppBarLayout;

public final class KeyListener2 implements View.OnKeyListener {
    public final AppBarLayout.Behavior behavior;
    public final View view;
    public final AppBarLayout layout;

    public KeyListener2(AppBarLayout.Behavior behavior, View view, AppBarLayout layout) {
        this.behavior = behavior;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        AppBarKeyHandling.F(keyEvent, this.view, this.layout);
        return false;
    }
}
