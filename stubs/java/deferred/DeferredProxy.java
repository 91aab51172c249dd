/*
 * Stand-in for Firebase components' OptionalProvider (Firebase is not served), under the name the
 * code calls: a Deferred whose value may be set later; callbacks run once it is there.
 */
package deferred;

import java.util.ArrayList;
import java.util.List;

import app.functional.Deferred;
import app.functional.SupplierCallback;
import app.functional.ValueSupplier;

public final class DeferredProxy implements Deferred, ValueSupplier {
    private final List<SupplierCallback> waiting = new ArrayList<>();
    private ValueSupplier supplier;

    public DeferredProxy(ValueSupplier supplier) {
        this.supplier = supplier;
    }

    @Override
    public synchronized Object get() {
        return supplier == null ? null : supplier.get();
    }

    @Override
    public void whenAvailable(SupplierCallback callback) {
        ValueSupplier current;
        synchronized (this) {
            current = supplier;
            if (current == null) {
                waiting.add(callback);
                return;
            }
        }
        callback.accept(current);
    }

    public void set(ValueSupplier supplier) {
        List<SupplierCallback> callbacks;
        synchronized (this) {
            this.supplier = supplier;
            callbacks = new ArrayList<>(waiting);
            waiting.clear();
        }
        for (SupplierCallback callback : callbacks) {
            callback.accept(supplier);
        }
    }
}
