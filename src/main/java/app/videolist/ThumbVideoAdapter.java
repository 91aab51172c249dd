/*
 * RecyclerView adapter that shows a list of VideoColumname entries as thumbnail tiles mixed with
 * two kinds of ad rows. getItemViewType maps each item's viewtype to a row kind, and
 * onCreateViewHolder inflates the layout and holder for that kind. onBindViewHolder fills video
 * tiles and the custom ad row. The ad row uses adModel when it is set; while adModel is null,
 * every bind of an ad row hides its click area and sends a new ads request. Native ad rows (kind
 * 1) get no binding here, and their NativeAdViewHolder2 receives the adapter when it is created.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.ClickHandler;
import app.network.ApiClient;
import app.network.ApiClientProvider;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

// Adapter for displaying thumbnail video items
public final class ThumbVideoAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final Activity activity;
    /**
     * This is the caller's list, assigned without copying, so changes the caller makes show up
     * here after a notify call.
     */
    public final List items;
    public final OnVideoClickListener listener;
    /**
     * Null until set from outside this class, and checked again on every ad-row bind.
     */
    public myadsmodel adModel;

    public ThumbVideoAdapter(Context context,
                             Activity activity,
                             ArrayList items,
                             OnVideoClickListener listener) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        VideoColumname item = null;
        try {
            item = (VideoColumname) items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // For example, viewtype 1 gives kind 1, viewtype 2 gives kind 2, and 0 or any other number
        // gives kind 0. A null entry, or a position the list rejects (the exception is logged),
        // gives kind 3.
        if (item == null) {
            return 3;
        } else if (item.getViewtype() == 1) {
            return 1;
        } else if (item.getViewtype() == 2) {
            return 2;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is looked up from the position argument.
        int viewType = getItemViewType(position);
        Context ctx = this.context;

        if (viewType == 0) {
            try {
                VideoViewHolder2 viewHolder = (VideoViewHolder2) holder;
                ImageView thumbnail = viewHolder.thumb;
                VideoColumname item = (VideoColumname) items.get(position);

                thumbnail.setVisibility(View.VISIBLE);
                // The adbg color shows as a placeholder while Glide loads getThumb_url.
                RequestOptions options = new RequestOptions().placeholder(R.color.adbg);

                Glide.with(ctx)
                        .load(item.getThumb_url())
                        .apply(options)
                        .into(thumbnail);

                // ClickActionListener is given this adapter, the item, the holder and kind 0, and
                // is rebuilt on each bind so it holds the current item.
                viewHolder.clickArea.setOnClickListener(
                        new ClickActionListener(this, item, holder, 0));
            } catch (Exception e) {
                // A holder of the wrong type or a failing lookup is logged, and the tile keeps
                // whatever it showed from its last bind.
                e.printStackTrace();
            }
        }

        if (viewType == 2) {
            AdViewHolder3 viewHolder = (AdViewHolder3) holder;
            myadsmodel ad = this.adModel;
            View clickArea = viewHolder.clickLayout;

            // With a cached ad, its title, description, adstype label and icon fill the row, and a
            // click goes to ClickHandler with tag 9 and this adapter.
            if (ad != null) {
                String title = ad.adtitle;
                viewHolder.titleText.setText(title);

                String description = this.adModel.addes;
                viewHolder.descriptionText.setText(description);

                String type = this.adModel.adstype;
                viewHolder.installButton.setText(type);

                try {
                    RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(ctx)
                            .load(this.adModel.adsicon)
                            .apply(options)
                            .into(viewHolder.iconImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                clickArea.setOnClickListener(new ClickHandler(9, this));
            } else {
                // The click area is hidden while no ad is available.
                clickArea.setVisibility(View.GONE);

                ApiInterface apiInterface = ApiClientProvider.getClient()
                        .create(ApiInterface.class);
                // The ads endpoint is kept Base64 encoded in AppData. It is decoded with the
                // URL-safe alphabet, no padding and no line wrapping before the Myads call.
                String endpoint = new String(Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

                // AdLoadCallback handles the response asynchronously, with this adapter, the
                // holder and tag 0. adModel is not set here, so binds made before a response
                // arrives each start their own request.
                apiInterface.Myads(endpoint)
                        .enqueue(new AdLoadCallback(this, viewHolder, 0));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // Kinds 0, 1 and 2 each get their own layout and holder class.
        if (viewType == 0) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_d, parent, false);
            holder = new VideoViewHolder2(view);
        } else if (viewType == 1) {
            View view = ApiClient.inflate(parent, R.layout.native_layer, parent, false);
            holder = new NativeAdViewHolder2(this, view);
        } else if (viewType == 2) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_myads, parent, false);
            holder = new AdViewHolder3(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
