/*
 * Stand-in for Firebase Crashlytics' session log (not served), under the name the code calls: its
 * start time and writer.
 */
package logging;

public class LogSession {
    public final long startTime = System.currentTimeMillis();
    public final LogWriter writer = new LogWriter();
}
