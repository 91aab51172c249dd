/*
 * Stand-in for the Google measurement SDK's network response task (zzff) (not served), under the name the code calls: hands the response of a DispatchTask upload to its callback.
 */
package measurement;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import app.menu.popup.DispatchTask;
import callbacks.ResponseCallback;

public final class QueuedTask implements Runnable {
    public final DispatchTask task;
    public final int status;
    public final IOException error;
    public final byte[] body;
    public final Map<String, List<String>> headers;

    public QueuedTask(DispatchTask task, int status, IOException error, byte[] body, Map<String, List<String>> headers) {
        this.task = task;
        this.status = status;
        this.error = error;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        ((ResponseCallback) task.target).onResponse((String) task.extra, status, error, body, headers);
    }
}
