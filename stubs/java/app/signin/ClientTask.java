/*
 * Stand-in for Google Play services' zai (a queued API call; not served), under the name the
 * sign-in glue extends: the call's method kind.
 */
package app.signin;

public abstract class ClientTask {
    public final int method;

    public ClientTask(int method) {
        this.method = method;
    }
}
