package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

/**
 * Lets the app's shared listeners (app.appbar.DownloadErrorListener, app.dispatch2.SwitchCallback)
 * hand window insets to an AppBarLayout or CollapsingToolbarLayout; both layouts keep their inset
 * handling to their own package.
 */
public final class AppBarInsets {
    private AppBarInsets() {
    }

    public static WindowInsetsCompat onWindowInsetChanged(AppBarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }

    public static WindowInsetsCompat onWindowInsetChanged(CollapsingToolbarLayout layout, WindowInsetsCompat insets) {
        return layout.onWindowInsetChanged(insets);
    }
}
