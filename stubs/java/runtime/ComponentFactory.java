/*
 * Stand-in for Firebase transport's TransportRuntime (not served), under the name the code calls: the
 * runtime built from its providers.
 */
package runtime;

import params.ParamsKey;
import scheduling.DataSource;

public final class ComponentFactory {
    public final DataSource eventClock;
    public final DataSource uptimeClock;
    public final DataSource scheduler;
    public final DataSource uploader;
    public final TransformOptions initializer;
    public final SourceSettings settings;
    public final ParamsKey key;

    public ComponentFactory(DataSource eventClock, DataSource uptimeClock, DataSource scheduler, DataSource uploader,
            TransformOptions initializer, SourceSettings settings, ParamsKey key) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
        this.uploader = uploader;
        this.initializer = initializer;
        this.settings = settings;
        this.key = key;
    }
}
