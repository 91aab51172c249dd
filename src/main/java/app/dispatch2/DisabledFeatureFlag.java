/*
 * Feature flag that always reports disabled, whatever service context its base class receives.
 */
package app.dispatch2;

public final class DisabledFeatureFlag extends FeatureFlagBase {
    public DisabledFeatureFlag(ServiceContext serviceContext) {
        super(serviceContext);
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }
}
