/*
 * Stand-in for sliding-root-nav's CompositeTransformation, under the name the code calls: applies
 * each transformation in turn.
 */
package transform;

import android.view.View;

import java.util.List;

public class CombinedTransformation implements MenuTransformation {
    private final List<MenuTransformation> transformations;

    public CombinedTransformation(List<MenuTransformation> transformations) {
        this.transformations = transformations;
    }

    @Override
    public void transform(float dragProgress, View rootView) {
        for (MenuTransformation transformation : transformations) {
            transformation.transform(dragProgress, rootView);
        }
    }
}
