/*
 * The host that shows a navigation up indicator, so a drawer toggle can work through a toolbar, an
 * action bar or another host alike.
 */
package app.ui.helpers;

import android.content.Context;
import android.graphics.drawable.Drawable;


public interface ActionBarDelegate {

  Context getActivityContext();

  boolean isNavigationVisible();

  void setActionBarUpIndicator(Drawable drawable, int contentDescRes);

  Drawable getUpIndicator();

  void setActionBarDescription(int contentDescRes);
}
