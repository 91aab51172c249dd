/*
 * Stand-in for Google Play services' zabz-style connection callbacks (not served), under the name
 * the sign-in glue implements.
 */
package internal;

import android.os.Bundle;

import api.ApiDescriptor;
import common.ConnectionResult;

public interface ConnectionListener {
    void onConnected(Bundle connectionHint);

    void onConnectionSuspended(int cause);

    void onConnectionFailed(ConnectionResult result, ApiDescriptor api, boolean signedIn);
}
