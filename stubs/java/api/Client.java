/*
 * Stand-in for Google Play services' Api.Client (not served), under the name the sign-in glue
 * calls.
 */
package api;

public interface Client {
    void disconnect();
}
