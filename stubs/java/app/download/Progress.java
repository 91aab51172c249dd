/*
 * Stand-in for PRDownloader's Progress: bytes written so far and the expected total (-1 when the
 * server sends no length).
 */
package app.download;

public final class Progress {
    public final long downloadedBytes;
    public final long totalBytes;

    public Progress(long downloadedBytes, long totalBytes) {
        this.downloadedBytes = downloadedBytes;
        this.totalBytes = totalBytes;
    }
}
