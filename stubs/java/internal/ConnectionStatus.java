/*
 * Stand-in for Google Play services' connection status interface (not served), under the name the
 * sign-in glue implements.
 */
package internal;

public interface ConnectionStatus {
    boolean isReady();

    boolean isConnected();
}
