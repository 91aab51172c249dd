/*
 * Stand-in for the Google measurement SDK's upload callback (zzfc) (not served), under the name the code calls.
 */
package callbacks;

import java.util.List;
import java.util.Map;

public interface ResponseCallback {
    void onResponse(String url, int status, Throwable error, byte[] body, Map<String, List<String>> headers);
}
