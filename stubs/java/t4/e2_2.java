/*
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer 2 internals that the merged JZMediaExo code
 * reads; not served), under the minified name the code calls: b the player it wraps, q() waits for
 * its construction (nothing to wait for here).
 */
package t4;

public class e2_2 {
    public g0_2 b;

    public void q() {}
}
