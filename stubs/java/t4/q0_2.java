/*
 * Stand-in for the bundled player's Format (ExoPlayer inside Google Mobile Ads; not served), under
 * the minified name the code calls: F id, H label, I language, Q sample MIME type, S initialization
 * data, i0 accessibility channel.
 */
package t4;

import java.util.List;

public final class q0_2 {
    public final String F;
    public final String H;
    public final int I;
    public final String Q;
    public final List S;
    public final int i0;

    public q0_2(p0_2 builder) {
        this.F = builder.a;
        this.H = builder.c;
        this.I = builder.d;
        this.Q = builder.k;
        this.S = builder.m;
        this.i0 = builder.C;
    }
}
