/*
 * Stand-in for the keyboard handling Material added to AppBarLayout.BaseBehavior after the served
 * 1.6.0 (its static F(event, scrollingView, appBarLayout)): a key press that scrolls up at the
 * top of the scrolling view expands the app bar, one that scrolls down collapses it.
 */
package com.google.android.material.appbar;

import android.view.KeyEvent;
import android.view.View;

public final class AppBarKeyHandling {
    private AppBarKeyHandling() {
    }

    public static void F(KeyEvent event, View scrollingView, AppBarLayout appBarLayout) {
        if (event.getAction() != KeyEvent.ACTION_DOWN) {
            return;
        }
        switch (event.getKeyCode()) {
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_PAGE_UP:
            case KeyEvent.KEYCODE_MOVE_HOME:
                if (!scrollingView.canScrollVertically(-1)) {
                    appBarLayout.setExpanded(true);
                }
                break;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_PAGE_DOWN:
            case KeyEvent.KEYCODE_MOVE_END:
                appBarLayout.setExpanded(false);
                break;
            default:
                break;
        }
    }
}
