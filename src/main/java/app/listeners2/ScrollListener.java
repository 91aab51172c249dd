/*
 * Shows a scroll-to-top button while a list scrolls down and hides it otherwise; kind 0 targets a
 * search screen, any other kind a user fragment.
 */
package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

public final class ScrollListener extends RecyclerView.OnScrollListener {
    public final int kind;
    public final Object target;

	public ScrollListener(int i, Object activity) {
        this.kind =i;
        this.target = activity;
    }

    @Override 
	public final void onScrolled(RecyclerView recyclerView, int i, int i2) {
        int kind2 = this.kind;
        Object target2 = this.target;
        switch (kind2) {
            case 0:
                // The second delta is the vertical one. A positive value means scrolling down and
                // shows the button, while zero, as in the call RecyclerView makes after layout, or
                // scrolling up hides it. The target must match the kind, or the cast throws.
                if (i2 > 0) {
                    ((SearchActivity_Q) target2).topMoveButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((SearchActivity_Q) target2).topMoveButton.setVisibility(View.GONE);
                    return;
                }
            default:
                if (i2 > 0) {
                    ((FragmentUser_Q) target2).topMoveButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((FragmentUser_Q) target2).topMoveButton.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
