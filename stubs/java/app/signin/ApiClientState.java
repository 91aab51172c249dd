/*
 * Stand-in for Google Play services' zabe/zabi client state (not served), under the name the
 * sign-in glue calls: the clients, the sign-in session, the lock and the current state.
 */
package app.signin;

import android.content.Context;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class ApiClientState {
    public static final class Session {
        public Set scopes = Collections.emptySet();
    }

    public final Map clients = new HashMap();
    public final Session session = new Session();
    public final Lock lock = new ReentrantLock();
    public final Condition condition = lock.newCondition();
    public ConnectingState currentState;
    public Object clientSettings;
    public Map apiFlags = new HashMap();
    public Context context;
    public Object availability;
    public Object signInClientBuilder;
}
