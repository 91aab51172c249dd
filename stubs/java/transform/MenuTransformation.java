/*
 * Stand-in for sliding-root-nav's RootTransformation (com.yarolegovich.slidingrootnav.transform),
 * a library no registry serves, under the name the code calls: changes the content view as the
 * side menu opens (progress 0 = closed, 1 = open).
 */
package transform;

import android.view.View;

public interface MenuTransformation {
    void transform(float dragProgress, View rootView);
}
