/*
 * Stand-in for sliding-root-nav's SlidingRootNavBuilder, a library no registry serves, under the
 * name the code calls. The code fills these fields and builds the menu itself (the library's
 * inject() is inlined in MainActivity), so the builder only holds the settings and defaults.
 */
package slidenav;

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.List;

import menuhost.DrawerToggleListener;
import transform.MenuTransformation;

public class SlideMenuBuilder {
    public final Activity activity;
    public ViewGroup contentView;
    public View menuView;
    public int menuLayoutRes;
    public final List<MenuTransformation> transformations = new ArrayList<>();
    public final List<DrawerToggleListener> dragListeners = new ArrayList<>();
    public final List<DrawerToggleListener> dragStateListeners = new ArrayList<>();
    public int maxDragDistance;
    public Toolbar toolbar;
    public int gravity = Gravity.LEFT;
    public boolean startOpened;
    public boolean contentClickableWhenMenuOpened = true;
    public Bundle savedState;

    public SlideMenuBuilder(Activity activity) {
        this.activity = activity;
        this.maxDragDistance = Math.round(180 * activity.getResources().getDisplayMetrics().density);
    }
}
