/*
 * Stand-in for Glide's LruPoolStrategy (package-private in the served jar), under the minified name
 * the code implements: b get, c put, d/k describe, f size, g remove last.
 */
package h3;

import android.graphics.Bitmap;

public interface j_2 {
    Bitmap b(int width, int height, Bitmap.Config config);

    void c(Bitmap bitmap);

    String d(int width, int height, Bitmap.Config config);

    int f(Bitmap bitmap);

    Bitmap g();

    String k(Bitmap bitmap);
}
