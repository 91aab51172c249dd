/*
 * Stand-in for the bundled player's FlagSet (ExoPlayer inside Google Mobile Ads; not served), under
 * the minified name the code calls: a the flags, b() count, a(i) the i-th flag.
 */
package o6;

import android.util.SparseBooleanArray;

public final class g_2 {
    public final SparseBooleanArray a;

    public g_2(SparseBooleanArray flags) {
        this.a = flags;
    }

    public int b() {
        return a.size();
    }

    public int a(int index) {
        return a.keyAt(index);
    }
}
