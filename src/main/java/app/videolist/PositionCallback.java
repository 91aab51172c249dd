/*
 * Callback interface that reports a single new position as an int.
 */
package app.videolist;

public interface PositionCallback {
   void onPositionChanged(int position);
}
