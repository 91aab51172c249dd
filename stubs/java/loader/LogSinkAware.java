/*
 * Stand-in for Firebase Crashlytics' breadcrumb source (not served), under the name the code
 * implements: setLogSink registers where breadcrumbs go.
 */
package loader;

import logging.LogSink;

public interface LogSinkAware {
    void setLogSink(LogSink sink);
}
