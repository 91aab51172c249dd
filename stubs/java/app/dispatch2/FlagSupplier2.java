/*
 * Stand-in for the Google measurement SDK's flag value source (Play services measurement is not
 * served), under the name the code calls.
 */
package app.dispatch2;

public interface FlagSupplier2 {
    Object readFlag();
}
