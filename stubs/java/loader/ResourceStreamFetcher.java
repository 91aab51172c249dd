/*
 * Stand-in for Glide's ResourceLoader as merged into DispatchWrapper, under the name the code calls:
 * the resources and the loader factory.
 */
package loader;

import android.content.res.Resources;

public final class ResourceStreamFetcher implements Fetcher {
    public final Resources resources;
    public final ConstantFactory factory;

    public ResourceStreamFetcher(Resources resources, ConstantFactory factory) {
        this.resources = resources;
        this.factory = factory;
    }
}
