/*
 * Keeps the CollapsingToolbarLayout it serves, set once at construction, for use as an
 * OffsetChangedListener.
 */
package app.appbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarOffsetListener implements OffsetChangedListener {
    public final CollapsingToolbarLayout layout;

    public CollapsingToolbarOffsetListener(final CollapsingToolbarLayout layout) {
        this.layout = layout;
    }
}
