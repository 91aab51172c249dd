/*
 * Stand-in for ExoPlayer's Timeline and Timeline.Window (ExoPlayer 2 internals that the merged
 * JZMediaExo code reads; not served). The code never names these types, only their members under
 * minified names: p() is empty, m(index, window) fills a window, g(uid, period) fills a period;
 * Window.S the window's duration (us).
 */
package t4;

public abstract class Timeline {
    public abstract boolean p();

    public abstract Window m(int index, Window window);

    public abstract l2_2 g(Object uid, l2_2 period);

    public static class Window {
        public long S;
    }
}
