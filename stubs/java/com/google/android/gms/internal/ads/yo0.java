// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.yo0, here the Unity SCAR adapter's dispatch group: a count of
// signal requests in flight; the runnable given to notify runs once all have left.
package com.google.android.gms.internal.ads;

public class yo0 {
    private int count;
    private Runnable onDone;

    public synchronized void enter() {
        count++;
    }

    public synchronized void leave() {
        count--;
        if (count <= 0 && onDone != null) {
            Runnable done = onDone;
            onDone = null;
            done.run();
        }
    }

    public synchronized void notify(Runnable runnable) {
        if (count <= 0) {
            runnable.run();
        } else {
            onDone = runnable;
        }
    }
}
