/*
 * Stand-in for PRDownloader's DownloadRequest, under the minified name the app calls: l progress
 * listener, n start listener, o pause listener, d(listener) is start(). Downloads the URL on a
 * background thread into dirPath/fileName (through a ".temp" file) and reports start, progress,
 * completion and errors on the main looper.
 */
package e4;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.Executor;

import app.download.DownloadEvents;
import app.download.DownloadStateListener;
import app.download.PauseListener;
import app.download.Progress;
import app.download.ProgressListener;

public class b_2 {
    private final String url;
    private final String dirPath;
    private final String fileName;
    public ProgressListener l;
    public DownloadStateListener n;
    public PauseListener o;
    private DownloadEvents listener;

    public b_2(androidx.recyclerview.widget.b1_2 builder) {
        this.url = builder.url;
        this.dirPath = builder.dirPath;
        this.fileName = builder.fileName;
    }

    public int d(DownloadEvents listener) {
        this.listener = listener;
        return d4.b_2.add(this);
    }

    public String tempPath() {
        return new File(dirPath, fileName + ".temp").getPath();
    }

    public void run() {
        Executor main = a4.a_2.a().a.d;
        d4.a_2 config = d4.a_2.f;
        x2.c_2 db = config.e;
        File temp = new File(tempPath());
        if (n != null) {
            DownloadStateListener started = n;
            main.execute(started::onStartOrResume);
        }
        HttpURLConnection connection = null;
        try {
            c4.a_2 client = config.d != null ? config.d : new c4.a_2();
            connection = client.connect(url, config.a, config.b, config.c);
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + url);
            }
            long total = connection.getContentLengthLong();
            new File(dirPath).mkdirs();
            if (db != null) {
                db.add(temp.getPath());
            }
            long done = 0;
            long lastPost = 0;
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    long now = System.currentTimeMillis();
                    if (l != null && (now - lastPost >= 100 || done == total)) {
                        lastPost = now;
                        ProgressListener progress = l;
                        Progress value = new Progress(done, total);
                        main.execute(() -> progress.onProgress(value));
                    }
                }
            }
            File target = new File(dirPath, fileName);
            if (target.exists() && !target.delete() || !temp.renameTo(target)) {
                throw new IOException("cannot move " + temp + " to " + target);
            }
            if (db != null) {
                db.remove(temp.getPath());
            }
            main.execute(listener::onDownloadComplete);
        } catch (IOException | RuntimeException e) {
            temp.delete();
            if (db != null) {
                db.remove(temp.getPath());
            }
            main.execute(listener::onError);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
