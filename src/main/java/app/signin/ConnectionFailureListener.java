/*
 * Single callback that receives the result of a failed connection attempt.
 */
package app.signin;

import common.ConnectionResult;

public interface ConnectionFailureListener
{
    void onConnectionFailed(ConnectionResult result);
}
