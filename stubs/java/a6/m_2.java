/*
 * Stand-in for the bundled player's HLS multivariant playlist (ExoPlayer inside Google Mobile Ads;
 * not served), under the minified name the code calls.
 */
package a6;

public class m_2 {
}
