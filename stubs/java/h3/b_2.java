/*
 * Stand-in for Glide's AttributeStrategy.Key (package-private in the served jar), under the minified
 * name the code calls: width b, height c, config d.
 */
package h3;

import android.graphics.Bitmap;

import java.util.Objects;

public final class b_2 {
    public int b;
    public int c;
    public Bitmap.Config d;

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof b_2)) {
            return false;
        }
        b_2 other = (b_2) o;
        return b == other.b && c == other.c && d == other.d;
    }

    @Override
    public int hashCode() {
        return Objects.hash(b, c, d);
    }
}
