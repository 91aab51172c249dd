package app.media;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;

import androidx.core.content.FileProvider;

import com.lanterio.video.status.whatsapp.AppData;

import java.io.File;

/** Where saved statuses go, and the share of a status or of its saved copy. */
public final class DownloadDirectory {
    public static final String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            + "/" + AppData.rootFolder + "/Status/";

    private DownloadDirectory() {
    }

    /** Whether the status at statusPath (file path or document URI) was already saved. */
    public static boolean isFileExistInFolder(Context context, String statusPath) {
        return new File(path + statusPath.substring(statusPath.lastIndexOf("/") + 1)).exists();
    }

    /** Shares the saved copy when saved, else the status itself. */
    public static void share(Context context, String statusPath, boolean saved) {
        String source = saved ? path + statusPath.substring(statusPath.lastIndexOf("/") + 1) : statusPath;
        Uri uri = source.startsWith("content:") ? Uri.parse(source)
                : FileProvider.getUriForFile(context, context.getPackageName() + ".provider", new File(source));
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType(source.toLowerCase().endsWith(".mp4") ? "video/*" : "image/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }
}
