// Stand-in for Firebase Crashlytics (not served): the crash controller (CrashlyticsController) with
// its background worker, under the name the code calls; the crashes it handled are kept.
package app.crashreport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.async.PendingTask;

public class CrashHandler {
    /** The controller's background worker. */
    public static final class TaskRunner {
        private final ExecutorService worker = Executors.newSingleThreadExecutor();

        public PendingTask submit(Runnable task) {
            return new PendingTask(worker.submit(task));
        }
    }

    public final TaskRunner taskRunner = new TaskRunner();
    public final List<Throwable> crashes = new ArrayList<>();
}
