/*
 * Stand-in for Glide's UriLoader as merged into DispatchWrapper, under the name the code calls: the
 * fetcher factory.
 */
package loader;

public final class DefaultFetcher implements Fetcher {
    public final FetcherProvider factory;

    public DefaultFetcher(FetcherProvider factory) {
        this.factory = factory;
    }
}
