/*
 * Stand-in for Glide's ImageHeaderParserUtils.TypeReader (private in the served jar), under the name
 * the code implements: asks one header parser for the image type.
 */
package loadcore;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface TypeReader {
    ImageHeaderParser.ImageType getImageType(ImageHeaderParser parser) throws IOException;
}
