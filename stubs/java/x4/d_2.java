/*
 * Stand-in for the bundled player's DefaultDrmSession (ExoPlayer inside Google Mobile Ads; not
 * served), under the minified name the code calls: j(reason, error) fails the session.
 */
package x4;

public class d_2 {
    public int failureReason;
    public Exception error;

    public void j(int reason, Exception error) {
        this.failureReason = reason;
        this.error = error;
    }
}
