/*
 * Keeps the CollapsingToolbarLayout it serves, set once at construction. (Its offset callback is
 * not in this class; the served CollapsingToolbarLayout registers its own offset listener.)
 */
package app.appbar;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class CollapsingToolbarOffsetListener {
    public final CollapsingToolbarLayout layout;

    public CollapsingToolbarOffsetListener(final CollapsingToolbarLayout layout) {
        this.layout = layout;
    }
}
