/*
 * Stand-in for PRDownloader's OnPauseListener. The stand-in never pauses a download, so it is
 * only held by the request.
 */
package app.download;

public interface PauseListener {
    void onPause();
}
