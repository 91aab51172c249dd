/*
 * Stand-in for AndroidX core's WindowInsetsCompat.BuilderImpl20 (package-private in the served jar),
 * under the name the code calls.
 */
package viewcompat;

import androidx.core.view.WindowInsetsCompat;

public class ApiBaseImpl implements FontSourceHolder {
    private final WindowInsetsCompat.Builder builder;

    public ApiBaseImpl() {
        builder = new WindowInsetsCompat.Builder();
    }

    public ApiBaseImpl(WindowInsetsCompat insets) {
        builder = new WindowInsetsCompat.Builder(insets);
    }

    @Override
    public WindowInsetsCompat get() {
        return builder.build();
    }
}
