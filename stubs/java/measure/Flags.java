/*
 * Stand-in for the Google measurement SDK's flags (zzeh; not served), under the name the code calls.
 */
package measure;

public final class Flags {
    public static final String INTERVAL = "measurement.ad_id_cache_time";
}
