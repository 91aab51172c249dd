/*
 * Stand-in for ExoPlayer's ExoPlayerImpl (ExoPlayer 2 internals that the merged JZMediaExo code
 * reads; not served), under the minified name the code calls: Z the playback info, b0 the masking
 * position (ms), a / n the scratch window / period, I() checks the thread (no-op here), p() plays
 * an ad, d() the current item index (one item here), v() the duration (ms).
 */
package t4;

import o6.d0_2;

public class g0_2 {
    public s1_2 Z;
    public long b0;
    public final Timeline.Window a = new Timeline.Window();
    public final l2_2 n = new l2_2();

    public void I() {}

    public boolean p() {
        return Z.b.a();
    }

    public int d() {
        return 0;
    }

    public long v() {
        return Z.a.p() ? -9223372036854775807L : d0_2.K(Z.a.m(d(), a).S);
    }
}
