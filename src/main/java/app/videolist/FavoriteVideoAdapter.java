package app.videolist;

import android.app.Activity;
import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.l1_2;

import app.network.ApiClient;
import app.callback.CallbackDispatcher;
import app.image.ImageOptions;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;
import java.util.List;

public final class FavoriteVideoAdapter extends j0_2 {
    public final Context context;
    public final Activity activity;
    public final List items;
    public final CallbackDispatcher listener;

    @Override
    public final int c(int position) {
        VideoColumname video = null;
        try {
            video = (VideoColumname) items.get(position);
        } catch (Exception e) { e.printStackTrace(); }
        return video == null ? 3 : (video.getViewtype() == 1 ? 1 : 0);
    }

    @Override
    public final void g(l1_2 holder, int position) {
        if (c(position) == 0) {
            try {
                FavoriteVideoHolder2 itemHolder = (FavoriteVideoHolder2) holder;
                VideoColumname video = (VideoColumname) items.get(holder.c());

                ImageOptions options = (ImageOptions) new ImageOptions().placeholder(R.color.adbg);
                com.bumptech.glide.b_2.f(context).l(video.getVid_thumb()).t(options).w(itemHolder.thumb);
                itemHolder.clickArea.setOnClickListener(new FavoriteClickListener2(this, video, holder, 0));
                itemHolder.favIcon.setOnClickListener(new FavoriteClickListener2(this, video, holder, 1));
            } catch (Exception e) { e.printStackTrace(); }
        }
    }

    @Override
    public final l1_2 h(RecyclerView recyclerView, int viewType) {
        return viewType == 0 ? new FavoriteVideoHolder2(ApiClient.inflate(recyclerView, R.layout.videoadapter_fvrt_q, recyclerView, false)) : new NativeAdViewHolder2(this, ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false));
    }

    @Override
    public final int a() { return items.size(); }

    public FavoriteVideoAdapter(Context context, Activity activity, ArrayList items, CallbackDispatcher listener) { this.context = context; this.activity = activity; this.items = items; this.listener = listener; }
}
