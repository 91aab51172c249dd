/*
 * Stand-in for the Google measurement SDK's service context (zzgd; Play services measurement is not
 * served), under the name the code calls: its worker queue, logger, event helper and service client.
 */
package app.dispatch2;

import android.content.Context;

import measurement.ResultSender;
import measurement.ServiceConnector;
import measurement.ServiceLogger;
import measurement.TaskQueue;

public class ServiceContext {
    public final Context appContext;
    public final TaskQueue taskQueue = new TaskQueue();
    public final ServiceLogger logger = new ServiceLogger();
    public final ResultSender resultSender = new ResultSender(this);
    private final ServiceConnector helper = new ServiceConnector(this);

    public ServiceContext(Context appContext) {
        this.appContext = appContext;
    }

    public ServiceConnector getHelper() {
        return helper;
    }

    public static void checkInitialized(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void requireReady(Object component) {
        checkInitialized(component);
    }
}
