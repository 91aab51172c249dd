/*
 * Writes strings and boolean flags, returning a StringWriter for chaining.
 */
package app.writer;

import java.io.IOException;

public interface StringWriter {
    StringWriter writeString( final String value ) throws IOException;
    StringWriter writeFlag( final boolean value ) throws IOException;
}
