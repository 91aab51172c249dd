/*
 * Holds one user-property entry: app id, origin, creation time, a trigger setting and a
 * time-to-live. Only the active flag can change after construction, and it always starts false.
 */
package app.dispatch2;

public final class UserPropertyRecord {

    public final String appId;

    public final String origin;

    public final long creationTime;

    /**
     * The only non-final field; both constructors set it to false, and it changes only when
     * assigned from outside this class.
     */
    public boolean active;

    public final boolean triggerEnabled;

    public final long timeToLive;

    public UserPropertyRecord(String appId, String origin, long creationTime, boolean triggerEnabled,
                       long timeToLive) {
        this.appId = appId;
        this.origin = origin;
        this.creationTime = creationTime;
        this.active = false;
        this.triggerEnabled = triggerEnabled;
        this.timeToLive = timeToLive;
    }

    /**
     * The short form takes creationTime first, which differs from the full constructor's order,
     * and defaults triggerEnabled to false and timeToLive to 0.
     */
    public UserPropertyRecord(long creationTime, String appId, String origin) {
        this(appId, origin, creationTime, false, 0);
    }
}
