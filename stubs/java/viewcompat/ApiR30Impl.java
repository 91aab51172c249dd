/*
 * Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl30 (package-private in the served jar),
 * under the name the code calls.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class ApiR30Impl extends ApiR29Impl {
    public ApiR30Impl() {
    }

    public ApiR30Impl(WindowInsetsCompat insets) {
        super(insets);
    }
}
