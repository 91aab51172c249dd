/*
 * Unity SCAR adapter glue: the setting a SCAR adapter built from a string carries (its version name).
 */
package app.ads.query;

public final class QueryConfig {
    public final String value;

    public QueryConfig(String value) {
        this.value = value;
    }
}
