/*
 * Stand-in for Glide's UriLoader.LocalUriFetcherFactory and AssetUriLoader.AssetFetcherFactory as
 * merged into DispatchWrapper, under the name the code implements.
 */
package loader;

import android.content.res.AssetManager;
import android.net.Uri;

import com.bumptech.glide.load.data.DataFetcher;

public interface FetcherProvider {
    DataFetcher createUriFetcher(Uri uri);

    DataFetcher createAssetFetcher(AssetManager assetManager, String path);
}
