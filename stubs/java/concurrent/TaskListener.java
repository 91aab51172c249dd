/*
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Listener (private in the served
 * jar), under the name the merged contract code calls: one listener in the future's list.
 */
package concurrent;

public final class TaskListener {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public TaskListener next;

    public TaskListener(Runnable task, java.util.concurrent.Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
