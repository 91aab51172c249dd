/*
 * Stand-in for AndroidX core TypefaceCompat's statics (sTypefaceCompatImpl, sTypefaceCache and
 * createResourceUid are private in the served jar), under the names the code calls.
 */
package typeface;

import android.content.res.Resources;
import android.graphics.Typeface;

import androidx.collection.LruCache;

import app.util.DispatchWrapper;

public final class TypefaceCompat {
    public static final DispatchWrapper impl = new DispatchWrapper(0);
    public static final LruCache<String, Typeface> cache = new LruCache<>(16);

    public static String createCacheKey(Resources resources, int id, String path, int cookie, int style) {
        return resources.getResourcePackageName(id) + '-' + path + '-' + cookie + '-' + id + '-' + style;
    }
}
