/*
 * Layout params for AppBarLayout children that add scroll flags, an optional scroll effect and an
 * optional interpolator. The XML constructor reads these from a styleable array. The other
 * constructors set scrollFlags to 1 and leave the effect and interpolator null.
 */
package app.appbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.R;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarLayoutParams extends LinearLayout.LayoutParams {
    public int scrollFlags;
    public Interpolator interpolator;
    public AppBarLayout.ChildScrollEffect scrollEffect;

    public AppBarLayoutParams(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        this.scrollFlags = 1;
        TypedArray localTypedArray = paramContext.obtainStyledAttributes(paramAttributeSet, R.styleable.AppBarLayout_Layout);
        // The default of 1 is overwritten here with an attribute default of 0, so XML children
        // without the attribute get 0, while code-built params get 1.
        this.scrollFlags = localTypedArray.getInt(R.styleable.AppBarLayout_Layout_layout_scrollFlags, 0);
        // A scroll effect exists only when the scroll-effect attribute equals exactly 1. Any other
        // value, or no value, leaves it null.
        this.scrollEffect = localTypedArray.getInt(R.styleable.AppBarLayout_Layout_layout_scrollEffect, 0) != 1 ? null : new AppBarLayout.CompressChildScrollEffect();
        if (localTypedArray.hasValue(R.styleable.AppBarLayout_Layout_layout_scrollInterpolator)) {
            this.interpolator = AnimationUtils.loadInterpolator(paramContext, localTypedArray.getResourceId(R.styleable.AppBarLayout_Layout_layout_scrollInterpolator, 0));
        }
        // The TypedArray must be recycled only after the last read; reading from it afterwards is
        // not allowed.
        localTypedArray.recycle();
    }

    public AppBarLayoutParams() {
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        super(-1, -2);
        this.scrollFlags = 1;
    }

    public AppBarLayoutParams(ViewGroup.LayoutParams paramLayoutParams) {
        super(paramLayoutParams);
        this.scrollFlags = 1;
    }

    public AppBarLayoutParams(ViewGroup.MarginLayoutParams paramMarginLayoutParams) {
        super(paramMarginLayoutParams);
        this.scrollFlags = 1;
    }

    public AppBarLayoutParams(LinearLayout.LayoutParams paramLayoutParams) {
        super(paramLayoutParams);
        this.scrollFlags = 1;
    }
}
