/*
 * Stand-in for PRDownloader's OnProgressListener (no registry serves PRDownloader): told on the
 * main looper how many bytes a running download has written.
 */
package app.download;

public interface ProgressListener {
    void onProgress(Progress progress);
}
