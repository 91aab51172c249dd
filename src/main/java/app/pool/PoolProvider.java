/*
 * Lazily creates process-wide pool objects and hands them out through the single INSTANCE, using
 * double-checked locking on the class so concurrent first calls create the bitmap pool only once.
 */
package app.pool;

import com.bumptech.glide.manager.e_2;

public final class PoolProvider {
  public static final PoolProvider INSTANCE = new PoolProvider();

  public b4.b_2 bitmapPool;
  public c4.a_2 arrayPool;

  public int maxBitmaps;
  public int maxBytes;
  public String name;

  public final b4.b_2 getBitmapPool() {
    if (bitmapPool == null) {
      synchronized (PoolProvider.class) {
        if (bitmapPool == null) {
          bitmapPool = new e_2(5);
        }
      }
    }
    // Once created, the same bitmap pool object is returned on every later call, unless someone
    // assigns the public field directly.
    return bitmapPool;
  }

  // Creates the shared pool once, but always hands out a fresh instance.
  public final c4.a_2 getArrayPool() {
    if (arrayPool == null) {
      synchronized (PoolProvider.class) {
        if (arrayPool == null) {
          arrayPool = new c4.a_2();
        }
      }
    }
    return new c4.a_2();
  }

}
