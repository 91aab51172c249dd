/*
 * Stand-in for sliding-root-nav's SlidingRootNavLayout, a library no registry serves, under the
 * name the code calls. It holds the menu, a touch guard and the content view; setDrawerState moves
 * the content aside (progress 1, menu open) or back (0), at once or animated, telling the drag
 * listeners. While the menu is open, a tap on the content closes it unless content stays clickable.
 * Finger dragging of the content is not reproduced.
 */
package slidenav;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import menuhost.DrawerToggleListener;
import transform.MenuTransformation;

public class SlideMenuLayout extends FrameLayout {
    public final List<DrawerToggleListener> dragListeners = new ArrayList<>();
    public final List<DrawerToggleListener> dragStateListeners = new ArrayList<>();
    public boolean locked;
    public boolean closed = true;
    private boolean contentClickableWhenMenuOpened = true;
    private MenuTransformation rootTransformation;
    private View rootView;
    private float dragProgress;
    private int maxDragDistance;
    private int gravity = Gravity.LEFT;
    private ValueAnimator animator;

    public SlideMenuLayout(Context context) {
        super(context);
    }

    public void setRootTransformation(MenuTransformation transformation) {
        rootTransformation = transformation;
    }

    public void setMaxDragDistance(int maxDragDistance) {
        this.maxDragDistance = maxDragDistance;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public void setContentClickableWhenMenuOpened(boolean clickable) {
        contentClickableWhenMenuOpened = clickable;
    }

    public void setMenuLocked(boolean locked) {
        this.locked = locked;
    }

    public float getDragProgress() {
        return dragProgress;
    }

    public void setDrawerState(float progress, boolean animated) {
        if (animator != null) {
            animator.cancel();
        }
        for (DrawerToggleListener listener : dragStateListeners) {
            listener.onDragStart();
        }
        if (!animated) {
            applyProgress(progress);
            finish(progress);
            return;
        }
        animator = ValueAnimator.ofFloat(dragProgress, progress);
        animator.addUpdateListener(a -> applyProgress((Float) a.getAnimatedValue()));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finish(progress);
            }
        });
        animator.start();
    }

    private void finish(float progress) {
        closed = progress == 0f;
        for (DrawerToggleListener listener : dragStateListeners) {
            listener.onDragEnd(!closed);
        }
    }

    private void applyProgress(float progress) {
        dragProgress = progress;
        if (rootView != null) {
            if (rootTransformation != null) {
                rootTransformation.transform(progress, rootView);
            }
            int direction = gravity == Gravity.RIGHT ? -1 : 1;
            rootView.setTranslationX(direction * maxDragDistance * progress);
        }
        for (DrawerToggleListener listener : dragListeners) {
            listener.onDrag(progress);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!closed && !contentClickableWhenMenuOpened && rootView != null
                && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            Rect hit = new Rect();
            rootView.getHitRect(hit);
            if (hit.contains((int) ev.getX(), (int) ev.getY())) {
                setDrawerState(0f, true);
                return true;
            }
        }
        return super.onInterceptTouchEvent(ev);
    }
}
