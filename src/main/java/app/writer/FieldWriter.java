/*
 * Writes one described value at a time. Each method returns a FieldWriter so calls can be chained,
 * and each may throw IOException.
 */
package app.writer;

import java.io.IOException;

public interface FieldWriter {
    FieldWriter writeBoolean( final FieldDescriptor field, final boolean value ) throws IOException;

    FieldWriter writeInt( final FieldDescriptor field, final int value ) throws IOException;

    FieldWriter writeLong( final FieldDescriptor field, final long value ) throws IOException;

    FieldWriter writeObject( final FieldDescriptor field, final Object value ) throws IOException;
}
