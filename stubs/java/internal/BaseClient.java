/*
 * Stand-in for Google Play services' BaseGmsClient (not served), under the name the sign-in glue
 * calls: disconnect(reason).
 */
package internal;

public abstract class BaseClient {
    public abstract void disconnect(String reason);
}
