/*
 * Stand-in for ExoPlayer's PlaybackInfo (ExoPlayer 2 internals that the merged JZMediaExo code
 * reads; not served), under the minified name the code calls: a the timeline, b the playing period,
 * k the loading period, p the buffered position (us).
 */
package t4;

import source.MediaPeriodId;

public class s1_2 {
    public Timeline a;
    public MediaPeriodId b;
    public MediaPeriodId k;
    public long p;
}
