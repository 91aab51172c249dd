/*
 * Stand-in for ExoPlayer's AudioAttributes.Api29 (ExoPlayer is not served), under the name the code
 * calls.
 */
package audio;

import android.media.AudioAttributes;

public final class AudioApi29 {
    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int policy) {
        builder.setAllowedCapturePolicy(policy);
    }
}
