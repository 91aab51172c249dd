/*
 * Stand-in for a font result callback (ResourcesCompat.FontCallback is an abstract class in the
 * served jar), under the name the merged DispatchWrapper implements: font retrieved / failed (b).
 */
package fontcallback;

import android.graphics.Typeface;

public interface LevelListener {
    void applyTypeface(Typeface typeface);

    void b(int reason);
}
