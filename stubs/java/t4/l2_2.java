/*
 * Stand-in for ExoPlayer's Timeline.Period (ExoPlayer 2 internals that the merged JZMediaExo code
 * reads; not served), under the minified name the code calls: I the duration (us), J the position
 * in its window (us), d(group) an ad group's time (no ad groups here: the end of the source).
 */
package t4;

public class l2_2 {
    public long I;
    public long J;

    public long d(int adGroupIndex) {
        return Long.MIN_VALUE;
    }
}
