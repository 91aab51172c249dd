package app.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanterio.video.status.whatsapp.R;

import java.util.ArrayList;

import app.media.DownloadedFile;
import app.network.ApiClient;
import app.videolist.ClickActionListener;

/**
 * Saved statuses: mode 0 is the grid of WSP_SavedFragment, any other mode the full-screen pages of
 * Play_Activity_Save, whose share and delete icons act on the saved file.
 */
public final class DownloadedFilesAdapter extends RecyclerView.Adapter {
    public final ArrayList items;
    public final FileActionListener listener;
    public final int mode;
    public Context context;

    public DownloadedFilesAdapter(ArrayList items, FileActionListener listener, int mode) {
        this.items = items;
        this.listener = listener;
        this.mode = mode;
    }

    @Override
    public final int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        if (mode == 0) {
            return new SimpleThumbnailHolder(ApiClient.inflate(parent, R.layout.wsp_item_status, parent, false));
        }
        return new VideoPlayerHolder(ApiClient.inflate(parent, R.layout.wsp_play_common, parent, false), (OnPlayerActionListener) listener);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DownloadedFile item = (DownloadedFile) items.get(holder.getAdapterPosition());
        if (mode == 0) {
            SimpleThumbnailHolder thumbHolder = (SimpleThumbnailHolder) holder;
            Glide.with(context).load(item.file).into(thumbHolder.thumbnail);
            thumbHolder.videoIcon.setVisibility(item.isVideo ? View.VISIBLE : View.GONE);
            thumbHolder.thumbnail.setOnClickListener(new ClickActionListener(this, item, thumbHolder, 17));
            return;
        }
        VideoPlayerHolder pageHolder = (VideoPlayerHolder) holder;
        if (item.isVideo) {
            pageHolder.player.setVisibility(View.VISIBLE);
            pageHolder.imageView.setVisibility(View.GONE);
            pageHolder.player.setUp(item.path, (String) null);
        } else {
            pageHolder.player.setVisibility(View.GONE);
            pageHolder.imageView.setVisibility(View.VISIBLE);
            Glide.with(context).load(item.file).into(pageHolder.imageView);
        }
        // Already saved: no download icon; share and delete act on the saved copy.
        pageHolder.downloadIcon.setVisibility(View.GONE);
        pageHolder.shareIcon.setVisibility(View.VISIBLE);
        pageHolder.deleteIcon.setVisibility(View.VISIBLE);
        pageHolder.shareIcon.setOnClickListener(new StatusActionTask(this, pageHolder, 2));
        pageHolder.deleteIcon.setOnClickListener(new ClickActionListener(this, item, pageHolder, 18));
    }
}
