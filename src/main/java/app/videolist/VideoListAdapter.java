/*
 * RecyclerView adapter that shows VideoColumname items as image cards, with one card style per
 * adapter chosen by the type passed to the constructor. onCreateViewHolder inflates the layout and
 * holder for that style. onBindViewHolder loads the thumbnail with Glide and attaches a c_2 click
 * listener, and getItemCount reports the list size. All three methods switch on the same type
 * field, so the holder class created always matches the cast made when binding.
 */
package app.videolist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import com.bumptech.glide.request.RequestOptions;

import java.util.ArrayList;

public final class VideoListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {

    /**
     * The list is held, not copied, so changes the caller makes show up on the next bind or count.
     */
    public final ArrayList videos;
    public final Context context;

    // 0: list_single_card_dp cards, 1 and others: list_single_card cards with different holders
    public final int type;


    public VideoListAdapter(int type, Context context, ArrayList videos) {
        this.type = type;
        this.videos = videos;
        this.context = context;
    }


    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        // The layout depends on the adapter's type field, not on the viewType argument, so every
        // row in one adapter gets the same card.
        switch (this.type) {
            case 0:
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_card_dp, null);
                return new SingleCardHolder(view);


            case 1:
                View view_list = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_card, null);
                return new ListCardHolder(view_list);


        }

        // Types other than 0 and 1 reuse the list_single_card layout but wrap it in ItemHolder.
        View view_list = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_single_card, null);
        return new ItemHolder(view_list);

    }


    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        switch (type) {
            case 0:
                SingleCardHolder itemControlHolder = (SingleCardHolder) holder;
                try {
                    // The item is fetched by the holder's adapter position, not the position
                    // argument. A bad index or a non-VideoColumname element throws, is caught
                    // below, and leaves the row unbound.
                    final VideoColumname currentValues = (VideoColumname) videos.get(itemControlHolder.getAdapterPosition());


                    // Type 0 cards use getThumb_url, while the other types use getVid_thumb.
                    String camera = currentValues.getThumb_url();
                    // The adbg color shows until Glide finishes loading the image.
                    RequestOptions options = new RequestOptions().placeholder(R.color.adbg);

                    // Click code 5 goes with this holder; type 1 and the default use 6 and 7.
                    itemControlHolder.viewClickArea.setOnClickListener(new androidx.appcompat.widget.c_2(this, 5, itemControlHolder));

                    Glide.with(context).load(camera).apply(options).into(itemControlHolder.itemImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 1:
                ListCardHolder listCardHolder = (ListCardHolder) holder;
                try {
                    final VideoColumname currentValues = (VideoColumname) videos.get(listCardHolder.getAdapterPosition());


                    String camera = currentValues.getVid_thumb();
                    RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                    listCardHolder.viewClickArea.setOnClickListener(new androidx.appcompat.widget.c_2(this, 6, listCardHolder));

                    Glide.with(context).load(camera).apply(options).into(listCardHolder.itemImage);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            default:
                ItemHolder holder2 = (ItemHolder) holder;
                try {
                    final VideoColumname currentValues = (VideoColumname) videos.get(holder2.getAdapterPosition());
                    String thumb = currentValues.getVid_thumb();
                    RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                    holder2.clickArea.setOnClickListener(new androidx.appcompat.widget.c_2(this, 7, holder2));
                    Glide.with(context).load(thumb).apply(options).into(holder2.thumb);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

        }

    }


    @Override
    public final int getItemCount() {
        // Each branch returns 0 for a null list instead of throwing, so an adapter built with null
        // shows no rows.
        int i = 0;
        switch (this.type) {
            case 0:
                if (videos != null) {
                    i = videos.size();
                }
                return i;
            case 1:
                if (videos != null) {
                    i = videos.size();
                }
                return i;
            default:
                if (videos != null) {
                    i = videos.size();
                }
                return i;

        }
    }
}
