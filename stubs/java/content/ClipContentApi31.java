/*
 * Stand-in for AndroidX core's ContentInfoCompat.BuilderCompat31Impl (private in the served jar),
 * under the name the code calls: wraps the platform ContentInfo.Builder.
 */
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public class ClipContentApi31 {
    public final ContentInfo.Builder builder;

    public ClipContentApi31(ClipData clip, int source) {
        this.builder = new ContentInfo.Builder(clip, source);
    }
}
