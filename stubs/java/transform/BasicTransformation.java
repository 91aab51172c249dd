/*
 * Stand-in for sliding-root-nav's ScaleTransformation (kind 1: the content shrinks from 1 to the
 * given scale) and ElevationTransformation (kind 0: the content rises from 0 to the given
 * elevation in px), under the name the code calls.
 */
package transform;

import android.view.View;

public class BasicTransformation implements MenuTransformation {
    private final int kind;
    private final float endValue;

    public BasicTransformation(int kind, float endValue) {
        this.kind = kind;
        this.endValue = endValue;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        if (kind == 1) {
            float scale = 1f + (endValue - 1f) * dragProgress;
            rootView.setScaleX(scale);
            rootView.setScaleY(scale);
        } else if (dragProgress > 0) {
            rootView.setElevation(endValue * dragProgress);
        }
    }
}
