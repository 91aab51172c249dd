/*
 * Stand-in for the Google measurement SDK's local store (Play services measurement is not served),
 * under the name the code calls: user properties by app id, kept in memory; the two queries give
 * the stored properties and the conditional ones of an app.
 */
package app.dispatch2;

import java.util.ArrayList;
import java.util.List;

public class DataRepository {
    public final List<UserPropertyRecord> properties = new ArrayList<>();
    public final List<UserPropertyRecord> conditionalProperties = new ArrayList<>();

    public List<UserPropertyRecord> queryPrimary(String appId, String origin, String name) {
        return select(properties, appId, origin);
    }

    public List<UserPropertyRecord> querySecondary(String appId, String origin, String name) {
        return select(conditionalProperties, appId, origin);
    }

    private static List<UserPropertyRecord> select(List<UserPropertyRecord> records, String appId, String origin) {
        List<UserPropertyRecord> found = new ArrayList<>();
        for (UserPropertyRecord record : records) {
            if ((appId == null || appId.equals(record.appId)) && (origin == null || origin.equals(record.origin))) {
                found.add(record);
            }
        }
        return found;
    }
}
