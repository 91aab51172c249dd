/*
 * Stand-in for ExoPlayer's TrackSelectionOverride (not served), under the name the code calls: the
 * chosen track indices of one group.
 */
package selection;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import source.TrackGroupInfo;

public class TrackOverride {
    public final TrackGroupInfo group;
    public final List<Integer> trackIndices;

    public TrackOverride(TrackGroupInfo group, List<Integer> trackIndices) {
        this.group = group;
        this.trackIndices = Collections.unmodifiableList(new ArrayList<>(trackIndices));
    }
}
