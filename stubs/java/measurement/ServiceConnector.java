/*
 * Stand-in for the Google measurement SDK's service client (zzjz) (not served), under the name the code calls: the bound measurement service (none here) and its worker.
 */
package measurement;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.dispatch2.AppMetadata;
import app.dispatch2.MeasurementServiceInterface;

public class ServiceConnector {
    public final Object context;
    public MeasurementServiceInterface service;
    public final ExecutorService worker = Executors.newSingleThreadExecutor();

    public ServiceConnector(Object context) {
        this.context = context;
    }

    public void clearPending() {
    }

    public void checkNotOnMain() {
    }

    public void checkOnMain() {
    }

    public void execute(Runnable task) {
        worker.execute(task);
    }

    public AppMetadata getAppMetadata(boolean forUpload) {
        return null;
    }
}
