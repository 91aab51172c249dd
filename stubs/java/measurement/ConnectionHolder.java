/*
 * Stand-in for the Google measurement SDK's component holder (zzgq) (not served), under the name the code calls: its service context.
 */
package measurement;

public class ConnectionHolder {
    public final Object context;

    public ConnectionHolder(Object context) {
        this.context = context;
    }
}
