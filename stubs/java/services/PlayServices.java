/*
 * Stand-in for Google Play services' GoogleApiAvailabilityLight (not served), under the name the code calls: no Play services on this device, so checks answer SERVICE_MISSING (1).
 */
package services;

import android.content.Context;

public final class PlayServices {
    public static final PlayServices INSTANCE = new PlayServices();

    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
