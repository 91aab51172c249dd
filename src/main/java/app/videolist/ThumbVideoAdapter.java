package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.j0_2;
import androidx.recyclerview.widget.l1_2;

import app.dispatch.ClickHandler;
import app.network.ApiClientProvider;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

// Adapter for displaying thumbnail video items
public final class ThumbVideoAdapter extends j0_2 {
    public final Context context;
    public final Activity activity;
    public final List items;
    public final OnVideoClickListener listener;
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
    public int c(int position) {
        VideoColumname item = null;
        try {
            item = (VideoColumname) items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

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
    public void g(l1_2 holder, int position) {
        // The type is looked up from the holder's current position, not the position argument.
        int viewType = c(holder.c());
        Context ctx = this.context;

        if (viewType == 0) {
            try {
                VideoViewHolder2 viewHolder = (VideoViewHolder2) holder;
                ImageView thumbnail = viewHolder.thumb;
                VideoColumname item = (VideoColumname) items.get(holder.c());

                // Made visible explicitly because a recycled holder may have arrived hidden.
                thumbnail.setVisibility(View.VISIBLE);
                s3.g_2 options = (s3.g_2) new s3.g_2().i(R.color.adbg);

                com.bumptech.glide.b_2.f(ctx)
                        .l(item.getThumb_url())
                        .t(options)
                        .w(thumbnail);

                viewHolder.videoClick.setOnClickListener(
                        new VideoActionListener(this, item, holder, 0));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (viewType == 2) {
            AdViewHolder3 viewHolder = (AdViewHolder3) holder;
            myadsmodel ad = this.adModel;
            View clickArea = viewHolder.clickArea;

            // With an ad loaded, its text and icon are bound. Otherwise the click area stays
            // hidden and a fetch is started, one per bind until the model is filled.
            if (ad != null) {
                String title = ad.adtitle;
                viewHolder.titleText.setText(title);

                String description = this.adModel.addes;
                viewHolder.descText.setText(description);

                String type = this.adModel.adstype;
                viewHolder.installButton.setText(type);

                // Only the icon load is guarded; a null title or text field still fails at
                // setText.
                try {
                    s3.g_2 options = (s3.g_2) new s3.g_2().i(R.color.adbg);
                    com.bumptech.glide.b_2.f(ctx)
                            .l(this.adModel.adsicon)
                            .t(options)
                            .w(viewHolder.iconView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                clickArea.setOnClickListener(new ClickHandler(9, this));
            } else {
                clickArea.setVisibility(View.GONE);

                ApiInterface apiInterface = ApiClientProvider.getClient()
                        .create(ApiInterface.class);
                // Decoded with URL_SAFE | NO_PADDING | NO_WRAP (flag 11).
                String endpoint = new String(Base64.decode(AppData.myads(), 11));

                apiInterface.Myads(endpoint)
                        .enqueue(new AdLoadCallback(this, viewHolder, 0));
            }
        }
    }

    @Override
    public l1_2 h(RecyclerView parent, int viewType) {
        // View type 3 and any unknown type get a null holder.
        l1_2 holder = null;

        if (viewType == 0) {
            View view = kd.t_2.c(parent, R.layout.videoadapter_d, parent, false);
            holder = new VideoViewHolder2(view);
        } else if (viewType == 1) {
            View view = kd.t_2.c(parent, R.layout.native_layer, parent, false);
            holder = new NativeAdViewHolder2(this, view);
        } else if (viewType == 2) {
            View view = kd.t_2.c(parent, R.layout.videoadapter_myads, parent, false);
            holder = new AdViewHolder3(view);
        }

        return holder;
    }

    @Override
    public int a() {
        return items.size();
    }
}
