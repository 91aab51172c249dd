/*
 * Stand-in for ExoPlayer's MediaSource.MediaPeriodId (ExoPlayer 2 internals that the merged
 * JZMediaExo code reads; not served). The code never names this type, only its members under
 * minified names: a the period's uid, b the ad group (-1 for none), d the window sequence number,
 * a() is an ad.
 */
package source;

public class MediaPeriodId {
    public Object a;
    public int b = -1;
    public long d;

    public boolean a() {
        return b != -1;
    }
}
