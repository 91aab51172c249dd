package app.functional;

/** Callback that receives a supplier of a value. */
public interface SupplierCallback {
    /**
     * Receives a supplier, so the value is only read when get is called.
     */
    void accept(ValueSupplier supplier);
}
