/*
 * Stand-in for Glide's ModelLoaderFactory as merged into DispatchWrapper, under the name the code
 * implements.
 */
package loader;

public interface FetcherFactory {
    Fetcher createFetcher(PictureDownloadCallback multiFactory);
}
