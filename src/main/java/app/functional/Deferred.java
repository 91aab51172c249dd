package app.functional;

/** A value that may arrive later (Firebase's Deferred): the callback gets it once available. */
public interface Deferred {
    void whenAvailable(SupplierCallback callback);
}
