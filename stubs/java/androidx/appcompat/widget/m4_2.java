/*
 * Stand-in for Firebase components' ComponentRuntime (Firebase is not served), under the minified
 * name the code calls (not AppCompat code): a(Class) gets a registered instance; fields F..L are the
 * transport runtime's providers that DispatchWrapper reads.
 */
package androidx.appcompat.widget;

import java.util.HashMap;
import java.util.Map;

public class m4_2 {
    private final Map<Class<?>, Object> instances = new HashMap<>();
    public Object F, G, H, I, J, K, L;

    public void put(Class<?> type, Object instance) {
        instances.put(type, instance);
    }

    public Object a(Class<?> type) {
        return instances.get(type);
    }
}
