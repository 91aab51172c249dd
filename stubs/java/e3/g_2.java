/*
 * Stand-in for Glide's ImageHeaderParserUtils.OrientationReader (private in the served jar), under
 * the minified name the code implements: asks one parser for the orientation.
 */
package e3;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface g_2 {
    int m(ImageHeaderParser parser) throws IOException;
}
