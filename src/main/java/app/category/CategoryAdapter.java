package app.category;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanterio.video.status.whatsapp.R;

import java.util.ArrayList;

import app.media.BusinessStatus;
import app.network.ApiClient;
import app.status.ItemClickListener;
import app.status.RelativeThumbHolder;

/**
 * Status grid of the below-11 fragments (files read from the statuses folder); a tap goes to the
 * listener, an OnMediaSelectListener, through ItemClickListener.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public final Context context;
    public final ArrayList items;
    public final Object listener;

    public CategoryAdapter(Context context, ArrayList items, Object listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RelativeThumbHolder(ApiClient.inflate(parent, R.layout.wsp_item_status, parent, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RelativeThumbHolder thumbHolder = (RelativeThumbHolder) holder;
        BusinessStatus status = (BusinessStatus) items.get(thumbHolder.getAdapterPosition());
        Glide.with(context).load(status.path).into(thumbHolder.thumbnail);
        thumbHolder.videoIcon.setVisibility(status.uri.toString().endsWith(".mp4") ? View.VISIBLE : View.GONE);
        thumbHolder.mainLayout.setOnClickListener(new ItemClickListener(this, status, thumbHolder, 1));
    }
}
