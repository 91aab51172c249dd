/*
 * Stand-in for Firebase encoders' FieldDescriptor.Builder (Firebase is not served), under the
 * name app.writer.FieldDescriptor.spec builds: the field name and a kind.
 */
package app.marker;

public final class TypeMarker {
    public final String name;
    public final int kind;

    public TypeMarker(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
