/*
 * Stand-in for Glide's DefaultImageHeaderParser.Reader.EndOfFileException (private in the served
 * jar), under the name the code calls.
 */
package header;

import java.io.IOException;

public final class EndOfStreamException extends IOException {
    public EndOfStreamException() {
        super("Unexpectedly reached end of a file");
    }
}
