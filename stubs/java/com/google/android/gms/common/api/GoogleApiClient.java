/*
 * Stand-in for Google Play services' GoogleApiClient (not served), with the members the code
 * overrides: connect, disconnect and d (isConnected).
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
    public abstract void connect();

    public abstract void disconnect();

    public abstract boolean d();
}
