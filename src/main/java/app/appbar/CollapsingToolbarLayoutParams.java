/*
 * Layout params for CollapsingToolbarLayout children, carrying a collapse mode (default 0) and a
 * parallax multiplier (default 0.5). Only the XML constructor reads them from attributes. Copying
 * from any ViewGroup.LayoutParams, even another instance of this class, resets both to their
 * defaults.
 */
package app.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.material.R;

public final class CollapsingToolbarLayoutParams extends FrameLayout.LayoutParams {
    public int collapseMode;
    public float parallaxMultiplier;

    public CollapsingToolbarLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
        collapseMode = 0;
        parallaxMultiplier = 0.5f;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsingToolbarLayout_Layout);
        collapseMode = typedArray.getInt(0, 0);
        // The 0.5 fallback applies when the attribute is absent, matching the field default.
        parallaxMultiplier = typedArray.getFloat(1, 0.5f);
        typedArray.recycle();
    }

    public CollapsingToolbarLayoutParams() {
        // -1 is MATCH_PARENT for both width and height.
        super(-1, -1);
        collapseMode = 0;
        parallaxMultiplier = 0.5f;
    }

    public CollapsingToolbarLayoutParams(ViewGroup.LayoutParams source) {
        super(source);
        collapseMode = 0;
        parallaxMultiplier = 0.5f;
    }
}
