/*
 * Stand-in for Google Play services' GoogleApiManager (not served), under the name the sign-in
 * glue calls: its handler and the client connections by API key.
 */
package app.signin;

import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ClientManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Map clientsByKey = new ConcurrentHashMap();
}
