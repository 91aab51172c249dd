package app.media;

import java.io.File;

/** One saved status in {@link DownloadDirectory#path}. */
public class DownloadedFile {
    public final File file;
    public final String path;
    public final boolean isVideo;

    public DownloadedFile(File file, String path) {
        this.file = file;
        this.path = path;
        this.isVideo = path.toLowerCase().endsWith(".mp4");
    }
}
