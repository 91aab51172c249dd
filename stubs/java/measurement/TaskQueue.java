/*
 * Stand-in for the Google measurement SDK's worker queue (zzgo) (not served), under the name the code calls.
 */
package measurement;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskQueue {
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public void start() {
    }

    public void post(Runnable task) {
        worker.execute(task);
    }
}
