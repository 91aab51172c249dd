// Stand-in for Google Play services Tasks (not served): a task running in the background (Task),
// under the name the code calls.
package app.async;

import java.util.concurrent.Future;

public final class PendingTask {
    public final Future<?> future;

    public PendingTask(Future<?> future) {
        this.future = future;
    }
}
