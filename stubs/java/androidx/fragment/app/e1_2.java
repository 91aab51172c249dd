/*
 * Stand-in for AndroidX Fragment's FragmentTransitionImpl.getBoundsOnScreen (protected in the served jar) (not served), under the name the code calls (not Fragment code otherwise).
 */
package androidx.fragment.app;

import android.graphics.Rect;
import android.view.View;

public class e1_2 {
    public void g(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }
}
