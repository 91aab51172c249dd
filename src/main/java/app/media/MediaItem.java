package app.media;

/** One Android 11+ status: the document URI string of a file in the granted statuses folder. */
public class MediaItem {
    public final String path;

    public MediaItem(String path) {
        this.path = path;
    }
}
