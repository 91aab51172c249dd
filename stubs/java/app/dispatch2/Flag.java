/*
 * Stand-in for the Google measurement SDK's flag (Play services measurement is not served), under
 * the name the code calls: a key and a default used when no value is given.
 */
package app.dispatch2;

public class Flag {
    public final String key;
    public final Object defaultValue;

    public Flag(String key, Object defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public Object get(Object value) {
        return value == null ? defaultValue : value;
    }
}
