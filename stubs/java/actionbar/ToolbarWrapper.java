/*
 * Stand-in for AppCompat's ToolbarActionBar (package-private in the served jar), under the name the
 * merged DispatchWrapper calls: the toolbar decor (a.F is its menu view) and the window callback.
 */
package actionbar;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarWrapper {
    public static class Bar {
        public ActionMenuView F;
    }

    public static class Decor {
        public final Bar a = new Bar();
    }

    public final Decor toolbarDelegate = new Decor();
    public final Window.Callback windowCallback;

    public ToolbarWrapper(Window.Callback windowCallback) {
        this.windowCallback = windowCallback;
    }
}
