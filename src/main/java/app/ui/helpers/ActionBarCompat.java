/*
 * Static wrappers that set the up indicator drawable and the home button's content description on
 * a platform ActionBar.
 */
package app.ui.helpers;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public abstract class ActionBarCompat {

  public static void setHomeContentDescription(ActionBar actionBar, int contentDescRes) {
    actionBar.setHomeActionContentDescription(contentDescRes);
  }

  public static void setHomeIndicator(ActionBar actionBar, Drawable upDrawable) {
    actionBar.setHomeAsUpIndicator(upDrawable);
  }
}
