/*
 * Stand-in for PRDownloader's OnDownloadListener: told on the main looper when the file is in
 * place or the download failed.
 */
package app.download;

public interface DownloadEvents {
    void onDownloadComplete();

    void onError();
}
