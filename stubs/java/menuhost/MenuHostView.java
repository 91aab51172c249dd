/*
 * Stand-in for sliding-root-nav's HiddenMenuClickConsumer, under the name the code calls: a view
 * between the menu and the content that swallows touches while the menu is closed, so the hidden
 * menu cannot be tapped.
 */
package menuhost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import slidenav.SlideMenuLayout;

public class MenuHostView extends View {
    private SlideMenuLayout menuHost;

    public MenuHostView(Context context) {
        super(context);
    }

    public void setMenuHost(SlideMenuLayout menuHost) {
        this.menuHost = menuHost;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return menuHost.closed;
    }
}
