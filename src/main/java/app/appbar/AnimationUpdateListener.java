/*
 * Reacts to each frame of a ValueAnimator according to kind. Kind 1 applies the animated float as
 * elevation to the owner MaterialShapeDrawable, and also to the AppBarLayout's status-bar
 * foreground when that is one too. Kind 0 turns the value into an alpha for the owner drawable.
 * Any other kind hands the animated view (owner) to the target update listener. Each branch casts
 * target and owner to fixed types, so the kind given to the constructor must match the objects
 * passed.
 */
package app.appbar;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.appbar.AppBarLayout;

import androidx.core.view.ViewPropertyAnimatorUpdateListener;
import com.google.android.material.shape.MaterialShapeDrawable;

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
                ((ViewPropertyAnimatorUpdateListener) likes).onAnimationUpdate((View) owner);
                return;
            }
            case 1: {
                final MaterialShapeDrawable drawable = (MaterialShapeDrawable) owner;
                // The animator must produce Float values, as one built with ValueAnimator.ofFloat
                // does; any other value type fails this cast.
                final float elevation = (Float) animation.getAnimatedValue();
                drawable.setElevation(elevation);
                // The status-bar foreground is checked with instanceof, so any other drawable there
                // keeps its own elevation and only the owner drawable changes.
                final Drawable a0_ = ((AppBarLayout) likes).getStatusBarForeground();
                if (a0_ instanceof MaterialShapeDrawable) {
                    ((MaterialShapeDrawable) a0_).setElevation(elevation);
                }
                return;
            }
            case 0: {
                final MaterialShapeDrawable drawable = (MaterialShapeDrawable) owner;
                // The float is truncated toward zero, so 127.9f gives alpha 127.
                final int n = (int) ((Float) animation.getAnimatedValue()).floatValue();
                drawable.setAlpha(n);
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
