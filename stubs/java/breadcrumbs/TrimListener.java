/*
 * Stand-in for Material's SwipeDismissBehavior accessibility dismiss command (an anonymous
 * AccessibilityViewCommand in the served jar), under the name the merged DispatchWrapper implements.
 */
package breadcrumbs;

import android.view.View;

public interface TrimListener {
    boolean handleSwipe(View view);
}
