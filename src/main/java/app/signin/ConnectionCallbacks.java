/*
 * Callbacks reporting that a connection succeeded with an optional hint, was suspended with a
 * cause code, or failed.
 */
package app.signin;

import android.os.Bundle;

import common.ConnectionResult;

public interface ConnectionCallbacks
{
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result);
}
