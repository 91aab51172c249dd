/*
 * Stand-in for the bundled player's Assertions (ExoPlayer inside Google Mobile Ads; not served),
 * under the minified name the code calls: d(message, ok) is checkArgument.
 */
package j7;

public final class a_2 {
    public static void d(String message, boolean ok) {
        if (!ok) {
            throw new IllegalArgumentException(message);
        }
    }
}
