/*
 * Stand-in for Google Play services' IMessengerCompat proxy (not served), under the minified name the
 * code calls: keeps the remote binder.
 */
package z6;

import android.os.IBinder;

public final class e_2 {
    public final IBinder binder;

    public e_2(IBinder binder) {
        this.binder = binder;
    }
}
