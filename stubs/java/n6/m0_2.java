/*
 * Stand-in for the bundled player's ParsingLoadable.Parser (ExoPlayer inside Google Mobile Ads; not
 * served), under the minified name the code calls.
 */
package n6;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface m0_2 {
    Object parse(Uri uri, InputStream input) throws IOException;
}
