/*
 * Stand-in for Glide's BaseKeyPool (package-private in the served jar), under the minified name the
 * code calls: n() takes a key from the pool or makes one.
 */
package o0;

import java.util.ArrayDeque;
import java.util.Queue;

public abstract class k_2 {
    private final Queue<Object> keyPool = new ArrayDeque<>(20);

    protected abstract Object create();

    public Object n() {
        Object key = keyPool.poll();
        return key == null ? create() : key;
    }

    public void offer(Object key) {
        if (keyPool.size() < 20) {
            keyPool.offer(key);
        }
    }
}
