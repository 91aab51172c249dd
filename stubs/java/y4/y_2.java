/*
 * Stand-in for the bundled player's TrackOutput (ExoPlayer inside Google Mobile Ads; not served),
 * under the minified name the code calls: c(format) declares the track's format.
 */
package y4;

import t4.q0_2;

public interface y_2 {
    void c(q0_2 format);
}
