/*
 * Shows saved favourite videos in a RecyclerView. getItemViewType maps each element to a type, and
 * only type 0 rows are bound here with title, language and a thumbnail chosen by the video's
 * orientation letter. Their two click targets get FavoriteClickListener instances that route back
 * to the presenter: kind 0 for the row and kind 1 for the favourite icon. Every other type gets a
 * native ad holder from onCreateViewHolder and no binding.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;
import java.util.List;

import app.callback.ActionHandler;
import app.network.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class FavoriteAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Activity activity;

    /**
     * This is the caller's list itself, not a copy; getItemCount and binding read it directly, so
     * its owner must notify the adapter after changing it.
     */
    public final List items;
    public final ActionHandler presenter;

    public FavoriteAdapter(Context context, Activity activity, ArrayList videoList, ActionHandler interactionPresenter) {
        this.context = context;
        this.activity = activity;
        this.items = videoList;
        this.presenter = interactionPresenter;
    }

    @Override
    public final int getItemViewType(int position) {
        VideoColumname video = null;
        try {
            video = (VideoColumname) this.items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A missing or null element gives 3, because the index error is caught. Viewtype 1 gives 1
        // and every other viewtype gives 0, so viewtype 2 is bound as a normal video row here.
        int i = 3;
        if (video == null) {
            i = 3;
        } else if (video.getViewtype() == 1) {
            i = 1;
        } else {
            i = 0;
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // The type is checked from the position argument, while the element is fetched with
        // getAdapterPosition; in a normal bind both refer to the same row.
        if (getItemViewType(position) == 0) {
            try {
                FavoriteVideoHolder vh = (FavoriteVideoHolder) holder;
                VideoColumname video = (VideoColumname) this.items.get(holder.getAdapterPosition());

                vh.languageView.setText(video.getLanguage());
                vh.titleView.setText(video.getTitle());

                ImageView landscapeView = vh.landscapeThumb;
                ImageView thumbView = vh.thumbView;
                // 'p' and 'f' both use the portrait thumbnail and 'l' the landscape one. Any other
                // letter leaves the visibility and image from the holder's previous use.
                boolean orientationEquals = "p".equals(video.getT());

                if (orientationEquals) {
                    thumbView.setVisibility(View.VISIBLE);
                    landscapeView.setVisibility(View.GONE);
                    // The adbg colour fills the view until Glide finishes loading the thumbnail.
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(context).load(video.getVid_thumb()).apply(requestOptions).into(thumbView);

                } else if ("l".equals(video.getT())) {
                    thumbView.setVisibility(View.GONE);
                    landscapeView.setVisibility(View.VISIBLE);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(context).load(video.getVid_thumb()).apply(requestOptions).into(landscapeView);

                } else if ("f".equals(video.getT())) {
                    thumbView.setVisibility(View.VISIBLE);
                    landscapeView.setVisibility(View.GONE);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(context).load(video.getVid_thumb()).apply(requestOptions).into(thumbView);
                }
                vh.clickArea.setOnClickListener(new FavoriteClickListener(this, video, holder, 0));
                vh.favIcon.setOnClickListener(new FavoriteClickListener(this, video, holder, 1));


            } catch (Exception e) {
                // A failed cast or bind is only logged, leaving the row showing whatever it held
                // before.
                e.printStackTrace();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup view, int viewType) {
        // Only type 0 gets the video layout; types 1 and 3 both get the native ad layout.
        if (viewType == 0) {
            View view_id = ApiClient.inflate(view, R.layout.videoadapter_fvrt_p, view, false);

            return new FavoriteVideoHolder(view_id);
        } else {
            View compose_view_id = ApiClient.inflate(view, R.layout.native_layer, view, false);

            return new NativeAdViewHolder2(this, compose_view_id);
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
