/*
 * Shows favourite videos in a RecyclerView, mixing video rows with native ad slots.
 * getItemViewType sorts each item into type 0 (a video), 1 (viewtype 1) or 3 (missing or
 * unreadable). onCreateViewHolder builds a video holder only for type 0 and an ad holder for
 * anything else. onBindViewHolder fills only type-0 rows, attaching FavoriteClickListener2 to the
 * row and to its favourite icon.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import app.callback.CallbackDispatcher;
import com.bumptech.glide.request.RequestOptions;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public final class FavoriteVideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Activity activity;
    public final List items;
    public final CallbackDispatcher listener;

    @Override
    public final int getItemViewType(int position) {
        VideoColumname video = null;
        try {
            video = (VideoColumname) items.get(position);
        } catch (Exception e) { e.printStackTrace(); }
        // Worked examples: an item with getViewtype() 1 maps to type 1, and viewtype 2 maps to 0.
        // An out-of-range index or a non-VideoColumname element is caught, leaves video null, and
        // gives 3.
        return video == null ? 3 : (video.getViewtype() == 1 ? 1 : 0);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == 0) {
            try {
                FavoriteVideoHolder2 itemHolder = (FavoriteVideoHolder2) holder;
                // The item is looked up by the holder's current position rather than the bound
                // index. Any failure, such as NO_POSITION, is caught and the row stays unbound.
                VideoColumname video = (VideoColumname) items.get(holder.getAdapterPosition());

                RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                Glide.with(context).load(video.getVid_thumb()).apply(options).into(itemHolder.thumb);
                itemHolder.clickArea.setOnClickListener(new FavoriteClickListener2(this, video, holder, 0));
                itemHolder.favIcon.setOnClickListener(new FavoriteClickListener2(this, video, holder, 1));
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int viewType) {
        return viewType == 0 ? new FavoriteVideoHolder2(ApiClient.inflate(recyclerView, R.layout.videoadapter_fvrt_q, recyclerView, false)) : new NativeAdViewHolder2(this, ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false));
    }

    @Override
    public final int getItemCount() { return items.size(); }

    public FavoriteVideoAdapter(Context context, Activity activity, ArrayList items, CallbackDispatcher listener) { this.context = context; this.activity = activity; this.items = items; this.listener = listener; }
}
