package app.util;

import app.functional.SupplierCallback;
import app.functional.ValueSupplier;
import app.glide.DelegatingRetriever;

/**
 * Supplier callback whose work is chosen by kind: 23 stores the supplied value as the
 * DelegatingRetriever's delegate.
 */
public final class SwitchingCallback implements SupplierCallback {
    public final int kind;
    public final Object target;

    public SwitchingCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(ValueSupplier supplier) {
        switch (kind) {
            case 23:
                ((DelegatingRetriever) target).delegate.set(supplier.get());
                break;
            default:
                break;
        }
    }
}
