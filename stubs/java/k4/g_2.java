/*
 * Stand-in for Firebase transport's CreationContextFactory (not served), under the minified name the
 * code calls: the context and clock it was made with.
 */
package k4;

import android.content.Context;

public final class g_2 {
    public final Context context;
    public final e_2 clock;

    public g_2(Context context, e_2 clock) {
        this.context = context;
        this.clock = clock;
    }
}
