/*
 * Stand-in for Google Play services' Api.Client as GoogleApiManager keeps it (not served), under
 * the name the sign-in glue calls.
 */
package internal;

public interface ManagedClient extends api.Client {
}
