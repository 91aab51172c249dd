/*
 * Lazily creates process-wide pool objects and hands them out through the single INSTANCE, using
 * double-checked locking on the class so concurrent first calls create the bitmap pool only once.
 */
package app.pool;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;

public final class PoolProvider {
  public static final PoolProvider INSTANCE = new PoolProvider();

  public BitmapPool bitmapPool;
  public ArrayPool arrayPool;

  public int maxBitmaps;
  public int maxBytes;
  public String name;

  public final BitmapPool getBitmapPool() {
    if (bitmapPool == null) {
      synchronized (PoolProvider.class) {
        if (bitmapPool == null) {
          bitmapPool = new BitmapPoolAdapter();
        }
      }
    }
    // Once created, the same bitmap pool object is returned on every later call, unless someone
    // assigns the public field directly.
    return bitmapPool;
  }

  // Creates the shared pool once and hands out that same instance on every call.
  public final ArrayPool getArrayPool() {
    if (arrayPool == null) {
      synchronized (PoolProvider.class) {
        if (arrayPool == null) {
          arrayPool = new LruArrayPool();
        }
      }
    }
    return arrayPool;
  }

}
