/*
 * Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl (package-private in the served jar),
 * under the name the code calls: get() builds the insets.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public interface FontSourceHolder {
    WindowInsetsCompat get();
}
