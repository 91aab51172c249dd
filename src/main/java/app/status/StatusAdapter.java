/*
 * Shows status thumbnails from a list of MediaItem, loading each path as a Uri with Glide and
 * badging .mp4 items as video. Taps go through ItemClickListener mode 0 to the
 * OnMediaActionListener with the item's path, the whole list and the position. onCreateViewHolder
 * stores the parent's context, which onBindViewHolder then uses for Glide.
 */
package app.status;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;

import java.util.ArrayList;

import app.media.MediaItem;

public final class StatusAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final OnMediaActionListener listener;
    public Context context;

    public StatusAdapter(ArrayList mediaList, app.status.OnMediaActionListener actionListener) {
        this.listener = actionListener;
        this.items = mediaList;
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final int getItemCount() {
        return items.size();
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ThumbnailViewHolder videoViewHolder = (ThumbnailViewHolder) viewHolder;
        // The item is taken by adapter position rather than the position argument. A null entry
        // leaves the cell as it was last bound.
        int adapterPosition = videoViewHolder.getAdapterPosition();
        MediaItem mediaItem = (MediaItem) items.get(adapterPosition);
        if (mediaItem != null) {
            com.bumptech.glide.RequestManager requestManager = com.bumptech.glide.Glide.with(this.context);
            String str = mediaItem.path;
            Uri uri = Uri.parse(str);
            com.bumptech.glide.RequestBuilder<Drawable> request = requestManager.load(uri);
            ImageView imageView = videoViewHolder.thumbnail;
            request.into(imageView);
            // Throws StringIndexOutOfBoundsException when the path has no dot, since lastIndexOf
            // returns -1. The badge is shown for videos and hidden otherwise, since cells are
            // recycled.
            if (str.substring(str.lastIndexOf(".")).equalsIgnoreCase(".mp4")) {
                videoViewHolder.videoIcon.setVisibility(View.VISIBLE);
            } else {
                videoViewHolder.videoIcon.setVisibility(View.GONE);
            }
            imageView.setOnClickListener(new ItemClickListener(this, mediaItem, videoViewHolder, 0));
        }
    }

    @Override // androidx.recyclerview.widget.j0_2
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        Context parentContext = recyclerView.getContext();
        // Overwritten on every holder creation with the parent's context.
        this.context = parentContext;
        return new ThumbnailViewHolder(LayoutInflater.from(parentContext).inflate(R.layout.wsp_item_status, recyclerView, false));
    }
}
