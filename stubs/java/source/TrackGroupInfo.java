/*
 * Stand-in for ExoPlayer's TrackGroup (not served), under the name the code calls: the group a
 * track selection override applies to.
 */
package source;

public class TrackGroupInfo {
    public final int length;

    public TrackGroupInfo(int length) {
        this.length = length;
    }
}
