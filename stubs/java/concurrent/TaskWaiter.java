/*
 * Stand-in for androidx.concurrent.futures.AbstractResolvableFuture.Waiter (private in the served
 * jar), under the name the merged contract code calls: one thread waiting on the future.
 */
package concurrent;

public final class TaskWaiter {
    public volatile Thread thread;
    public volatile TaskWaiter next;
}
