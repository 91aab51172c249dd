/*
 * Stand-in for Firebase Crashlytics' log file manager (not served), under the name the code calls: a
 * worker that appends lines.
 */
package logging;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LogWriter {
    public final ExecutorService worker = Executors.newSingleThreadExecutor();
    public final List<String> lines = Collections.synchronizedList(new ArrayList<>());
}
