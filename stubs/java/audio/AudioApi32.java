/*
 * Stand-in for ExoPlayer's AudioAttributes.Api32 (ExoPlayer is not served), under the name the code
 * calls.
 */
package audio;

import android.media.AudioAttributes;

public final class AudioApi32 {
    public static void setSpatializationBehavior(AudioAttributes.Builder builder, int behavior) {
        builder.setSpatializationBehavior(behavior);
    }
}
