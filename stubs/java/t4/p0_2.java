/*
 * Stand-in for the bundled player's Format.Builder (ExoPlayer inside Google Mobile Ads; not served),
 * under the minified name the code calls.
 */
package t4;

import java.util.List;

public final class p0_2 {
    public String a;
    public String c;
    public int d;
    public String k;
    public List m;
    public int C;
}
