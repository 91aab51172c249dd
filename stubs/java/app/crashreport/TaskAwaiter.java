// Stand-in for Firebase Crashlytics (not served): waits for a background task, giving up after a
// few seconds (Utils.awaitEvenIfOnMainThread), under the name the code calls.
package app.crashreport;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import app.async.PendingTask;

public final class TaskAwaiter {
    private TaskAwaiter() {
    }

    public static void await(PendingTask task) throws InterruptedException, ExecutionException, TimeoutException {
        task.future.get(4, TimeUnit.SECONDS);
    }
}
