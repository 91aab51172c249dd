/*
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture (concurrent-futures is only a
 * runtime dependency of the served AndroidX core, so not on the compile class path), under the name
 * the merged contract code calls: the future's value, listeners and waiters.
 */
package concurrent;

public abstract class PendingTask {
    public volatile Object value;
    public volatile TaskListener listeners;
    public volatile TaskWaiter waiters;
}
