/*
 * Receives connection failures for one client identified by an API key and hands them to the
 * client manager's handler instead of acting on the calling thread. failSignIn looks up the
 * connection registered for that key, disconnects its client with a message naming the client
 * class and the result, and then fails the connection.
 */
package app.signin;

import java.util.Set;

import api.Client;
import checks.ThreadChecks;
import common.ConnectionResult;
import internal.AccountAccessor;
import internal.BaseClient;
import internal.ConnectionFailedCallback;
import internal.ManagedClient;

/**
 * A wrapper class to process onConnectionFailed events for the client.
 */
public final class ClientConnectionListener implements ConnectionFailedCallback
{
    public final ClientManager host;
    public final Client client;
    public final ApiKey config;

    public AccountAccessor connection = null;
    public Set pendingSignIns = null;
    public boolean signInPending = false;

    @Override
    public final void onConnectionFailed(ConnectionResult result)
    {
        // The posted task gets this listener, the number 18 and the result, so the failure is
        // handled later on the handler's thread.
        host.handler.post(new android.support.v4.media.g_2(this, 18, result));
    }

    public final void failSignIn(ConnectionResult result)
    {
        // With no connection registered for this key, the failure is dropped silently.
        ClientConnection pending = (ClientConnection) host.clientsByKey.get(config);
        if (pending != null) {
            ThreadChecks.checkHandlerThread(pending.manager.handler);
            BaseClient defaultClient = pending.client;
            String simpleName = defaultClient.getClass().getName();
            String status = String.valueOf(result);
            // The capacity 25 covers the fixed text: "onSignInFailed for " is 19 characters and "
            // with " is 6.
            defaultClient.disconnect(new StringBuilder(simpleName.length() + 25 + status.length()).append("onSignInFailed for ").append(simpleName).append(" with ").append(status)
                    .toString());
            pending.failConnection(result, null);
        }
    }

    public ClientConnectionListener(ClientManager host, ManagedClient client, ApiKey config)
    {
        this.host = host;
        this.client = client;
        this.config = config;
    }
}
