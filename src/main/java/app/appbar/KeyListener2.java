/*
 * Sends each key event to AppBarLayout.BaseBehavior.F with the captured view and layout, ignoring
 * the key code. It always returns false, so the view's normal key handling still runs.
 */
package app.appbar;

import android.view.KeyEvent;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

public final class KeyListener2 implements View.OnKeyListener {
    public final AppBarLayout.BaseBehavior behavior;
    public final View view;
    public final AppBarLayout layout;

    public KeyListener2(AppBarLayout.BaseBehavior behavior, View view, AppBarLayout layout) {
        this.behavior = behavior;
        this.view = view;
        this.layout = layout;
    }

    @Override
    public final boolean onKey(final View view, final int n, final KeyEvent keyEvent) {
        AppBarLayout.BaseBehavior.F(keyEvent, this.view, this.layout);
        return false;
    }
}
