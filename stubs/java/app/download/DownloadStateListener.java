/*
 * Stand-in for PRDownloader's OnStartOrResumeListener: told on the main looper when a download
 * starts.
 */
package app.download;

public interface DownloadStateListener {
    void onStartOrResume();
}
