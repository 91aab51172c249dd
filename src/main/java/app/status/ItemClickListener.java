/*
 * Sends a thumbnail tap to the adapter's listener with the item's path, the adapter's item list
 * and the holder's current adapter position. Mode 0 expects a StatusAdapter, a MediaItem and a
 * ThumbnailViewHolder. Any other mode expects a CategoryAdapter, a BusinessStatus and a
 * RelativeThumbHolder, and a mismatched set fails with ClassCastException on click.
 */
package app.status;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.category.CategoryAdapter;
import app.media.BusinessStatus;
import app.media.MediaItem;

public final class ItemClickListener implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final RecyclerView.ViewHolder holder;
    /**
     * Item captured at bind time. Only its path is passed on, while the position is read from the
     * holder when clicked.
     */
    public final Object payload;

    public ItemClickListener(RecyclerView.Adapter adapter, Object mediaObj, RecyclerView.ViewHolder holder, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.payload = mediaObj;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        int clickMode = this.mode;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Object obj = this.payload;
        RecyclerView.Adapter source = this.adapter;
        switch (clickMode) {
            case 0:
                StatusAdapter statusAdapter = (StatusAdapter) source;
                MediaItem mediaItem = (MediaItem) obj;
                ThumbnailViewHolder videoViewHolder = (ThumbnailViewHolder) viewHolder;
                if (statusAdapter.listener != null) {
                    statusAdapter.listener.onMediaAction(view, mediaItem.path, statusAdapter.items, videoViewHolder.getAdapterPosition());
                    return;
                }
                return;
            default:
                CategoryAdapter categoryAdapter = (CategoryAdapter) source;
                BusinessStatus status = (BusinessStatus) obj;
                RelativeThumbHolder thumbHolder = (RelativeThumbHolder) viewHolder;
                // The CategoryAdapter's listener is cast to OnMediaSelectListener, so another
                // listener type fails here. A null listener just makes the click do nothing.
                OnMediaSelectListener selectListener = (OnMediaSelectListener) categoryAdapter.listener;
                if (selectListener != null) {
                    selectListener.onMediaAction(view, status.path, (ArrayList) categoryAdapter.items, thumbHolder.getAdapterPosition());
                    return;
                }
                return;
        }
    }
}
