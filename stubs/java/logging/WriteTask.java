/*
 * Stand-in for Firebase Crashlytics' log write task (not served), under the name the code calls:
 * appends "elapsed message" to the writer.
 */
package logging;

public final class WriteTask implements Runnable {
    final LogWriter writer;
    final long elapsed;
    final String message;

    public WriteTask(LogWriter writer, long elapsed, String message) {
        this.writer = writer;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public void run() {
        writer.lines.add(elapsed + " " + message);
    }
}
