/*
 * Stand-in for ExoPlayer's Util (ExoPlayer 2 internals that the merged JZMediaExo code reads; not
 * served), under the minified name the code calls: K(us) microseconds to milliseconds (the unknown
 * time and the end of the source pass through), h(value, min, max) clamps.
 */
package o6;

public final class d0_2 {
    public static long K(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000;
    }

    public static int h(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
