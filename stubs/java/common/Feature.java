/*
 * Stand-in for Google Play services' Feature (not served), under the name the sign-in glue calls:
 * a named API feature with a version.
 */
package common;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
