/*
 * Stand-in for Google Play services' ApiKey (not served), under the name the sign-in glue calls:
 * the key of one API's client.
 */
package app.signin;

public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ApiKey && name.equals(((ApiKey) o).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
