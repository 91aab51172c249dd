/*
 * Stand-in for Glide's MultiModelLoaderFactory as the merged DispatchWrapper receives it, under the
 * name the code calls. Not app.videolist.PictureDownloadCallback.
 */
package loader;

public class PictureDownloadCallback {
}
