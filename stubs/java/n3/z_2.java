/*
 * Stand-in for Glide's AnimatedWebpDecoder.AnimatedImageDrawableResource (private in the served jar),
 * under the minified name the code calls: a resource holding the decoded animated drawable.
 */
package n3;

import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.Resource;

public final class z_2 implements Resource<Drawable> {
    public final int kind;
    public final AnimatedImageDrawable drawable;

    public z_2(int kind, AnimatedImageDrawable drawable) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Class<Drawable> getResourceClass() {
        return Drawable.class;
    }

    @Override
    public Drawable get() {
        return drawable;
    }

    @Override
    public int getSize() {
        return drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4 * 2;
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.clearAnimationCallbacks();
    }
}
