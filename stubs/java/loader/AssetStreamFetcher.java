/*
 * Stand-in for Glide's AssetUriLoader as merged into DispatchWrapper, under the name the code calls:
 * the assets and the fetcher factory.
 */
package loader;

import android.content.res.AssetManager;

public final class AssetStreamFetcher implements Fetcher {
    public final AssetManager assets;
    public final FetcherProvider factory;

    public AssetStreamFetcher(AssetManager assets, FetcherProvider factory) {
        this.assets = assets;
        this.factory = factory;
    }
}
