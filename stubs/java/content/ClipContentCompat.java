/*
 * Stand-in for AndroidX core's ContentInfoCompat.BuilderCompatImpl (private in the served jar), under
 * the name the code calls: the clip and its source.
 */
package content;

import android.content.ClipData;

public class ClipContentCompat {
    public final ClipData clip;
    public final int source;

    public ClipContentCompat(ClipData clip, int source) {
        this.clip = clip;
        this.source = source;
    }
}
