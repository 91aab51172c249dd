/*
 * Adds no methods; it is a ValueWriter under another type name.
 */
package app.writer;

public interface ValueStream extends ValueWriter {
}
