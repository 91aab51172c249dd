/*
 * Stand-in for AppCompat's CascadingMenuPopup state (package-private in the served jar) (not served), under the name the code calls: the hover handler, the showing menus and the close-immediately flag.
 */
package menu;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class MenuController {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final List entries = new ArrayList();
    public boolean dismissing;
}
