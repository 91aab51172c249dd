/*
 * Stand-in for the Google measurement SDK's component base (Play services measurement is not
 * served), under the name the code calls: keeps the service context it belongs to.
 */
package app.dispatch2;

public abstract class FeatureFlagBase {
    public final ServiceContext context;

    public FeatureFlagBase(ServiceContext context) {
        this.context = context;
    }

    public abstract boolean isEnabled();
}
