/*
 * Stand-in for the bundled player's AnalyticsListener.EventTime (ExoPlayer inside Google Mobile Ads;
 * not served), under the minified name the code calls.
 */
package u4;

public final class b_2 {
    public final long realtimeMs;

    public b_2(long realtimeMs) {
        this.realtimeMs = realtimeMs;
    }
}
