package app.media;

import android.net.Uri;

/** One status file read from the folder below Android 11: its file Uri and absolute path. */
public class BusinessStatus {
    public final Uri uri;
    public final String path;

    public BusinessStatus(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
