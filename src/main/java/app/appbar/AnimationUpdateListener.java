/*
 * Reacts to each frame of a ValueAnimator according to kind. Kind 1 applies the animated float as
 * elevation to the owner ShapeBackgroundDrawable, and also to the AppBarLayout's d0 drawable when
 * that is one too. Kind 0 turns the value into an alpha for the owner drawable. Any other kind
 * only invalidates the parent of the wrapped view. Each branch casts target and owner to fixed
 * types, so the kind given to the constructor must match the objects passed.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import app.anim.WrapperHolder;
import app.shape.ShapeBackgroundDrawable;
import app.ui.helpers.ViewWrapper;
import app.util.CastChecks;

import java.util.Iterator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final Object target;
    public final Object owner;

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        final int kind = this.kind;
        final Object likes = target;
        switch (kind) {
            default: {
                ((View) ((ViewWrapper) ((WrapperHolder) likes).wrapper).view.getParent()).invalidate();
                return;
            }
            case 1: {
                final ShapeBackgroundDrawable drawable = (ShapeBackgroundDrawable) owner;
                // The animator must produce Float values, as one built with ValueAnimator.ofFloat
                // does; any other value type fails this cast.
                final float elevation = (Float) animation.getAnimatedValue();
                drawable.setElevation(elevation);
                // d0 is checked with instanceof, so any other drawable there keeps its own
                // elevation and only the owner drawable changes.
                final Drawable a0_ = ((AppBarLayout) likes).d0;
                if (a0_ instanceof ShapeBackgroundDrawable) {
                    ((ShapeBackgroundDrawable) a0_).setElevation(elevation);
                }
                final Iterator iterator = ((AppBarLayout) likes).W.iterator();
                while (iterator.hasNext()) {
                    CastChecks.check(iterator.next());
                    throw null;
                }
                return;
            }
            case 0: {
                final ShapeBackgroundDrawable drawable = (ShapeBackgroundDrawable) owner;
                // The float is truncated toward zero, so 127.9f gives alpha 127.
                final int n = (int) ((Float) animation.getAnimatedValue()).floatValue();
                drawable.setAlpha(n);
                final Iterator iterator2 = ((AppBarLayout) likes).W.iterator();
                while (iterator2.hasNext()) {
                    CastChecks.check(iterator2.next());
                    final ColorStateList c = drawable.drawableState.fillColor;
                    if (c != null) {
                        c.withAlpha(n).getDefaultColor();
                        throw null;
                    }
                }
                return;
            }
        }
    }

    /**
     * The parameter order is target, kind, owner, which differs from the field order; swapping
     * target and owner compiles but fails at the casts in onAnimationUpdate.
     */
    public AnimationUpdateListener(Object target, int kind, Object owner) {
        this.kind = kind;
        this.target = target;
        this.owner = owner;
    }
}
