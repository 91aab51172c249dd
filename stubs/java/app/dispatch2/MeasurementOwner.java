/*
 * Stand-in for the Google measurement SDK's service binder implementation (Play services
 * measurement is not served), under the name the code calls: the service it answers for.
 */
package app.dispatch2;

public class MeasurementOwner {
    public final RepositoryValidator service;

    public MeasurementOwner(RepositoryValidator service) {
        this.service = service;
    }
}
