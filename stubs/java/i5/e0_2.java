/*
 * Stand-in for the bundled player's TsPayloadReader.TrackIdGenerator (ExoPlayer inside Google Mobile
 * Ads; not served), under the minified name the code calls: b() advances, d is the track id, e the
 * format id.
 */
package i5;

public final class e0_2 {
    private final String prefix;
    private final int first;
    private final int step;
    private int next = Integer.MIN_VALUE;
    public int d;
    public String e;

    public e0_2(int programNumber, int first, int step) {
        this.prefix = programNumber != Integer.MIN_VALUE ? programNumber + "/" : "";
        this.first = first;
        this.step = step;
    }

    public void a() {
        if (next == Integer.MIN_VALUE) {
            throw new IllegalStateException("generateNewId() must be called before retrieving ids.");
        }
    }

    public void b() {
        next = next == Integer.MIN_VALUE ? first : next + step;
        d = next;
        e = prefix + next;
    }
}
