/*
 * Stand-in for Google Play services' zaaw (the connecting state; not served), under the name the
 * sign-in glue calls: begin() connects every client of the state.
 */
package app.signin;

import android.content.Context;

import java.util.Map;
import java.util.concurrent.locks.Lock;

public class ConnectingState {
    public final ApiClientState state;

    public ConnectingState(ApiClientState state, Object clientSettings, Map apiFlags, Context context,
            Object availability, Lock lock, Object signInClientBuilder) {
        this.state = state;
    }

    public void begin() {
    }
}
