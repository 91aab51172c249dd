/*
 * Stand-in for PRDownloader's DownloadRequestQueue, under the minified name the app calls: s() is
 * initialize(); it numbers the requests and keeps the running ones.
 */
package d4;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class b_2 {
    private static final AtomicInteger ids = new AtomicInteger();
    private static final Map<Integer, e4.b_2> running = new ConcurrentHashMap<>();

    public static void s() {
        a4.a_2.a();
    }

    public static int add(e4.b_2 request) {
        int id = ids.incrementAndGet();
        running.put(id, request);
        a4.a_2.a().a.c.execute(() -> {
            try {
                request.run();
            } finally {
                running.remove(id);
            }
        });
        return id;
    }

    public static boolean isRunning(String tempPath) {
        for (e4.b_2 request : running.values()) {
            if (request.tempPath().equals(tempPath)) {
                return true;
            }
        }
        return false;
    }
}
