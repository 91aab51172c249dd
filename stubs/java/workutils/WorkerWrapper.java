/*
 * Stand-in for WorkManager's WorkProgressUpdater state (its fields are package-private in the served
 * jar), under the name the code calls: the log tag and the work database progress is written to.
 */
package workutils;

import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;

public class WorkerWrapper {
    public static final String TAG = Logger.tagWithPrefix("WorkProgressUpdater");
    public final WorkDatabase workDatabase;

    public WorkerWrapper(WorkDatabase workDatabase) {
        this.workDatabase = workDatabase;
    }
}
