/*
 * Stand-in for the tag ExoPlayer's TrackSelectionView (not served) puts on each track row, under
 * the name the code calls: the row's group (info: the media group and whether it can switch
 * adaptively) and its track index.
 */
package tracks;

import source.TrackGroupInfo;

public class TrackTag {
    public final Info info;
    public final int trackIndex;

    public TrackTag(Info info, int trackIndex) {
        this.info = info;
        this.trackIndex = trackIndex;
    }

    public static class Info {
        public final TrackGroupInfo group;
        public final boolean supported;

        public Info(TrackGroupInfo group, boolean supported) {
            this.group = group;
            this.supported = supported;
        }
    }
}
