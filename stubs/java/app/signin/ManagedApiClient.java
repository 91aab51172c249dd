/*
 * Stand-in for Google Play services' zabe (GoogleApiClient implementation; not served), under the
 * name the sign-in glue calls.
 */
package app.signin;

import com.google.android.gms.common.api.GoogleApiClient;

public abstract class ManagedApiClient extends GoogleApiClient {
}
