/*
 * Stand-in for sliding-root-nav's DrawerListenerAdapter, under the name the code calls: passes the
 * sliding menu's drag progress and open/close ends to a DrawerLayout.DrawerListener (the toolbar's
 * drawer toggle), as if a drawer had moved.
 */
package menuhost;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public class DrawerToggleListener {
    private final DrawerLayout.DrawerListener adaptee;
    private final View drawer;

    public DrawerToggleListener(DrawerLayout.DrawerListener adaptee, View drawer) {
        this.adaptee = adaptee;
        this.drawer = drawer;
    }

    public void onDrag(float progress) {
        adaptee.onDrawerSlide(drawer, progress);
    }

    public void onDragStart() {
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_DRAGGING);
    }

    public void onDragEnd(boolean isMenuOpened) {
        if (isMenuOpened) {
            adaptee.onDrawerOpened(drawer);
        } else {
            adaptee.onDrawerClosed(drawer);
        }
        adaptee.onDrawerStateChanged(DrawerLayout.STATE_IDLE);
    }
}
