/*
 * Stand-in for PRDownloader's DefaultExecutorSupplier: b runs background tasks, c runs downloads,
 * d posts to the main looper.
 */
package a4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class b_2 {
    public final ExecutorService b = Executors.newSingleThreadExecutor(r -> daemon(r, "PRDownloader-background"));
    public final ExecutorService c = Executors.newFixedThreadPool(3, r -> daemon(r, "PRDownloader-download"));
    public final Executor d = command -> new Handler(Looper.getMainLooper()).post(command);

    private static Thread daemon(Runnable r, String name) {
        Thread thread = new Thread(r, name);
        thread.setDaemon(true);
        return thread;
    }
}
