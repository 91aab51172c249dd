/*
 * Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl29 (package-private in the served jar),
 * under the name the code calls.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class ApiR29Impl extends ApiBaseImpl {
    public ApiR29Impl() {
    }

    public ApiR29Impl(WindowInsetsCompat insets) {
        super(insets);
    }
}
