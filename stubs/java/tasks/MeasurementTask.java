/*
 * Stand-in for the Google measurement SDK's service tasks (zzjf) (not served), under the name the code calls: asks the bound service (none here) for user properties.
 */
package tasks;

import com.google.android.gms.internal.measurement.m0_2;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import app.dispatch2.AppMetadata;
import measurement.ServiceConnector;

public final class MeasurementTask implements Runnable {
    final ServiceConnector connector;
    final AtomicReference<Object> result;
    final String first;
    final String second;
    final AppMetadata metadata;
    final m0_2 receiver;

    public MeasurementTask(ServiceConnector connector, AtomicReference<Object> result, String first, String second, AppMetadata metadata) {
        this(connector, result, first, second, metadata, null);
    }

    public MeasurementTask(ServiceConnector connector, String first, String second, AppMetadata metadata, m0_2 receiver, int kind) {
        this(connector, null, first, second, metadata, receiver);
    }

    private MeasurementTask(ServiceConnector connector, AtomicReference<Object> result, String first, String second, AppMetadata metadata, m0_2 receiver) {
        this.connector = connector;
        this.result = result;
        this.first = first;
        this.second = second;
        this.metadata = metadata;
        this.receiver = receiver;
    }

    @Override
    public void run() {
        if (result != null) {
            synchronized (result) {
                result.set(Collections.emptyList());
                result.notifyAll();
            }
        }
        if (receiver != null) {
            receiver.send(new android.os.Bundle());
        }
    }
}
