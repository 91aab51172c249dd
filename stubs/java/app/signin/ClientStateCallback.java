/*
 * Stand-in for Google Play services' GoogleApiClient state callbacks (not served), under the name
 * ObjectAdapter implements; j registers a display listener (merged player helper).
 */
package app.signin;

public interface ClientStateCallback {
    void disconnectAll();

    void startConnecting();

    void j(ObjectAdapter listener);
}
