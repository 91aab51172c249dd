/*
 * Stand-in for Google Play services' Api (not served), under the name the sign-in glue calls: an
 * API's name.
 */
package api;

public final class ApiDescriptor {
    public final String name;

    public ApiDescriptor(String name) {
        this.name = name;
    }
}
