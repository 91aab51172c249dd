/*
 * Stand-in for the bundled player's ExtractorOutput (ExoPlayer inside Google Mobile Ads; not served),
 * under the minified name the code calls: f(id, type) gives the track output.
 */
package y4;

public interface n_2 {
    y_2 f(int id, int type);
}
