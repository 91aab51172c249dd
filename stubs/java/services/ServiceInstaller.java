/*
 * Stand-in for Google Play services' ProviderInstaller.installIfNeeded(Context), under the name
 * the code calls. Play services are not served: the platform's own security provider is kept.
 */
package services;

import android.content.Context;

import serviceerrors.InstallRetryException;
import serviceerrors.InstallUnavailableException;

public final class ServiceInstaller {
    public static void install(Context context) throws InstallRetryException, InstallUnavailableException {
        if (context == null) {
            throw new InstallUnavailableException();
        }
    }
}
