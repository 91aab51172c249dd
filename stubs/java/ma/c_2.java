/*
 * Stand-in for Glide's DiskCacheWriteLocker.WriteLockPool (package-private in the served jar), under
 * the minified name the code calls: i(lock) returns a lock to the pool (at most 10 kept).
 */
package ma;

import java.util.ArrayDeque;
import java.util.Queue;

public final class c_2 {
    private final Queue<Object> pool = new ArrayDeque<>();
    public final int kind;

    public c_2(int kind) {
        this.kind = kind;
    }

    public void i(Object lock) {
        synchronized (pool) {
            if (pool.size() < 10) {
                pool.offer(lock);
            }
        }
    }
}
