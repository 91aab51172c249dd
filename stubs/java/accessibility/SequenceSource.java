/*
 * Stand-in for the bundled player's SequenceableLoader role marker (ExoPlayer inside Google Mobile
 * Ads; not served), under the name the merged DispatchWrapper implements.
 */
package accessibility;

public interface SequenceSource {
}
