/*
 * Single operation writing value against target; may throw IOException.
 */
package app.writer;

import java.io.IOException;

public interface ValueWriter {
    void write(Object target, Object value) throws IOException;
}
