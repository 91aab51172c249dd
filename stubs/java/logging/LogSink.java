/*
 * Stand-in for Firebase Crashlytics' breadcrumb handler (not served), under the name the code calls.
 */
package logging;

public class LogSink {
    public final LogSession session = new LogSession();
}
