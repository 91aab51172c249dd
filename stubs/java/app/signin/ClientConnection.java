/*
 * Stand-in for Google Play services' GoogleApiManager.zabq (not served), under the name the
 * sign-in glue calls: one API's client within the manager.
 */
package app.signin;

import common.ConnectionResult;
import internal.BaseClient;

public class ClientConnection {
    public final ClientManager manager;
    public final BaseClient client;
    public ConnectionResult lastFailure;

    public ClientConnection(ClientManager manager, BaseClient client) {
        this.manager = manager;
        this.client = client;
    }

    public void failConnection(ConnectionResult result, Exception cause) {
        lastFailure = result;
    }
}
