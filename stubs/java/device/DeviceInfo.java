/*
 * Stand-in for ExoPlayer's Util.SDK_INT (ExoPlayer is not served), under the name the code calls.
 */
package device;

import android.os.Build;

public final class DeviceInfo {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
