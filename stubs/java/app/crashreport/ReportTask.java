// Stand-in for Firebase Crashlytics (not served): the task that records an uncaught exception,
// under the name the code calls; here it is kept by the controller and logged.
package app.crashreport;

import android.util.Log;

import app.crashcontext.CrashContext;

public final class ReportTask implements Runnable {
    private final CrashHandler controller;
    private final long timestamp;
    private final Throwable ex;
    private final Thread thread;

    public ReportTask(CrashHandler controller, long timestamp, Throwable ex, Thread thread, CrashContext context) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.ex = ex;
        this.thread = thread;
    }

    @Override
    public void run() {
        synchronized (controller.crashes) {
            controller.crashes.add(ex);
        }
        Log.e("FirebaseCrashlytics", "Uncaught exception in " + thread.getName() + " at " + timestamp, ex);
    }
}
