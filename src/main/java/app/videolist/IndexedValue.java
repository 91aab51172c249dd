package app.videolist;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;

import cn.jzvd.Jzvd;

/**
 * Pairs an index with an arbitrary value.
 */
public final class IndexedValue implements RecyclerView.OnChildAttachStateChangeListener {

    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }

    /**
     * Kind 0 (the pager's own listener): the first page laid out tells the pager listener that
     * the pager is ready. Kinds 1 and 2 (player screens) do nothing on attach.
     */
    @Override
    public void onChildViewAttachedToWindow(View view) {
        if (index == 0) {
            ViewPagerLayoutManager manager = (ViewPagerLayoutManager) value;
            if (manager.listener != null && manager.getChildCount() == 1) {
                manager.listener.onInitComplete();
            }
        }
    }

    /**
     * Kind 0 reports the position of the page leaving the screen; kinds 1 and 2 release the
     * player when the page that leaves holds the video now playing (not in full screen).
     */
    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (index == 0) {
            ViewPagerLayoutManager manager = (ViewPagerLayoutManager) value;
            if (manager.listener != null) {
                manager.listener.onItemAction(manager.getPosition(view));
            }
            return;
        }
        Jzvd player = view.findViewById(R.id.videoplayer);
        if (player != null && player == Jzvd.CURRENT_JZVD && player.screen != Jzvd.SCREEN_FULLSCREEN) {
            Jzvd.releaseAllVideos();
        }
    }
}
