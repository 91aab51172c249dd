/*
 * Stand-in for the Google measurement SDK component that holds its context (not served), under the
 * name the code calls. Not app.videolist code.
 */
package measure;

public class VideoListAdapter {
    public final Object engine;

    public VideoListAdapter(Object engine) {
        this.engine = engine;
    }
}
