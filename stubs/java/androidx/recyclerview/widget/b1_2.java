/*
 * Stand-in for PRDownloader's DownloadRequestBuilder (url, dirPath, fileName), under the minified
 * name the download code calls. Not RecyclerView code: other files' b1_2 (RecyclerView.Recycler)
 * point at the real class.
 */
package androidx.recyclerview.widget;

public class b1_2 {
    public final String url;
    public final String dirPath;
    public final String fileName;

    public b1_2(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }
}
