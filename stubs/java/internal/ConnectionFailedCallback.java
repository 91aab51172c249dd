/*
 * Stand-in for Google Play services' OnConnectionFailedListener (not served), under the name the
 * sign-in glue implements.
 */
package internal;

import common.ConnectionResult;

public interface ConnectionFailedCallback {
    void onConnectionFailed(ConnectionResult result);
}
