/*
 * Stand-in for AVLoadingIndicatorView (com.wang.avi), a loading-animation view that no registry
 * serves. It shows as a plain indeterminate progress bar; the app only toggles its visibility.
 */
package com.wang.avi;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

public class AVLoadingIndicatorView extends ProgressBar {

    public AVLoadingIndicatorView(Context context) {
        super(context);
    }

    public AVLoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
