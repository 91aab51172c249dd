package app.listeners2;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y0_2;

import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;

public final class ScrollListener extends y0_2 {
    public final int kind;
    public final Object target;

	public ScrollListener(int i, Object activity) {
        this.kind =i;
        this.target = activity;
    }

    @Override 
	public final void b(int i, int i2, RecyclerView recyclerView) {
        int kind2 = this.kind;
        Object target2 = this.target;
        switch (kind2) {
            case 0:
                if (i2 > 0) {
                    ((SearchActivity_Q) target2).scrollTopButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((SearchActivity_Q) target2).scrollTopButton.setVisibility(View.GONE);
                    return;
                }
            default:
                if (i2 > 0) {
                    ((FragmentUser_Q) target2).scrollTopButton.setVisibility(View.VISIBLE);
                    return;
                } else {
                    ((FragmentUser_Q) target2).scrollTopButton.setVisibility(View.GONE);
                    return;
                }
        }
    }
}
