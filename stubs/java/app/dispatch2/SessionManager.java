/*
 * Stand-in for the Google measurement SDK's session manager (Play services measurement is not
 * served), under the name the code calls: the measurement service it works for (host) and its
 * thread and initialization checks.
 */
package app.dispatch2;

public class SessionManager {
    public final Object host;

    public SessionManager(MeasurementService host) {
        this.host = host;
    }

    public void checkOnWorkerThread() {
    }

    public void checkInitialized() {
    }
}
