/*
 * Stand-in for a Google Play services API client (GoogleApi; not served), under the name the merged
 * DispatchWrapper builds: the context and options it was made with. Not app.network.ApiClient.
 */
package client;

import android.content.Context;

public class ApiClient {
    public final Context context;
    public final ClientOptions options;

    public ApiClient(Context context, ClientOptions options) {
        this.context = context.getApplicationContext();
        this.options = options;
    }
}
