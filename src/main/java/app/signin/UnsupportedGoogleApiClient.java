/*
 * A GoogleApiClient whose connect, disconnect and d all throw UnsupportedOperationException, so
 * any call to them fails at once.
 */
package app.signin;

import com.google.android.gms.common.api.GoogleApiClient;

public final class UnsupportedGoogleApiClient extends GoogleApiClient {
    @Override
    public final void connect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void disconnect() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean d() {
        throw new UnsupportedOperationException();
    }
}
