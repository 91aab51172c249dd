/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLock (package-private in the served jar), under the
 * minified name the code calls: lock a, interested threads b.
 */
package i3;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public final class b_2 {
    public final Lock a = new ReentrantLock();
    public int b;
}
