package app.functional;

/** Source of a value. */
public interface ValueSupplier {
    /**
     * Returns an untyped value; callers cast it.
     */
    Object get();
}
