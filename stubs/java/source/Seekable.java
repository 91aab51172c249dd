/*
 * Stand-in for the bundled player's SequenceableLoader (ExoPlayer inside Google Mobile Ads; not
 * served), under the name the code calls.
 */
package source;

public interface Seekable {
    boolean advanceTo(long position);

    void seekAll(long position);

    long getMinPosition();

    long getMinTime();

    boolean anyMatch();
}
