/*
 * Adds no methods; it is a ValueWriter under another type name.
 */
package app.writer;

public interface ValueSink extends ValueWriter {
}
