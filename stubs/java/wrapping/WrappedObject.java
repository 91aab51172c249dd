// Stand-in for Google Play services (not served): the object wrapper (ObjectWrapper) that carries
// an object through a binder interface, under the name the code calls.
package wrapping;

public final class WrappedObject {
    public final Object wrapped;

    public WrappedObject(Object wrapped) {
        this.wrapped = wrapped;
    }
}
