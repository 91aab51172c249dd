/*
 * Stand-in for Glide's DefaultImageHeaderParser.Reader (private in the served jar), under the name the
 * code implements: big-endian reads over image header bytes.
 */
package header;

import java.io.IOException;

public interface StreamReader {
    short readUnsignedByte() throws EndOfStreamException;

    int readUnsignedShort() throws EndOfStreamException;

    int readInto(int count, byte[] buffer) throws IOException;

    long skip(long count) throws IOException;
}
