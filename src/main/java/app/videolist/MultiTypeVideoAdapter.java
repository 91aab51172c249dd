/*
 * Serves several RecyclerView lists from one adapter, chosen by mode. Modes 0 to 5 show
 * VideoColumname rows, each with its own layout, holder and click listener, plus native ad rows
 * for items with viewtype 1 or that can't be read. In those modes the payload is the callback the
 * listeners cast, and typeMap holds the Context Glide loads with. Any other mode, set by the
 * list-only constructor, shows IconItem options: typeMap maps a class to a view type, and payload
 * maps that type to a sample item. RecyclerView calls getItemViewType, then onCreateViewHolder for
 * that type, then onBindViewHolder.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.network.ApiClient;
import com.bumptech.glide.request.RequestOptions;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.library.IconItem;
import com.lanterio.video.status.whatsapp.library.IconTitleViewHolder;
import com.lanterio.video.status.whatsapp.library.NavItemHolder;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import com.bumptech.glide.Glide;

public final class MultiTypeVideoAdapter extends RecyclerView.Adapter {
    public Object activity;
    /**
     * The caller's list is kept by reference, so counts and lookups see its current contents;
     * changes need a RecyclerView notify call.
     */
    public final List items;
    /**
     * In modes 0-5 this is the object each row's click listener casts to its own type, for example
     * DownloadErrorListener in mode 0. In the option mode it is a SparseArray from view type to a
     * sample IconItem.
     */
    public final Object payload;
    // Modes 0-5 show VideoColumname rows; any other mode shows IconItem options.
    public final int mode;
    // The Context in modes 0-5, otherwise a map from item class to view type.
    public final Object typeMap;

    @Override
    public final int getItemCount() {
        // Every branch returns items.size(), so the count does not depend on mode.
        int mode = this.mode;
        List items = this.items;
        switch (mode) {
            case 0:
                return items.size();
            case 1:
                return items.size();
            case 2:
                return items.size();
            case 3:
                return items.size();
            case 4:
                return items.size();
            case 5:
                return items.size();
            default:
                return items.size();
        }
    }

    @Override
    public final int getItemViewType(int position) {
        // 3 is the fallback for a null or unreadable item, and onCreateViewHolder treats it like
        // the ad type 1.
        int viewType = 3;
        int mode = this.mode;
        VideoColumname videoColumname = null;
        List items = this.items;
        switch (mode) {
            case 0:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    // Viewtype 1 marks an ad slot and gives type 1, and any other viewtype gives
                    // 0, a video row. Modes 1 to 5 repeat this same test.
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            case 1:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            case 2:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            case 3:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            case 4:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            case 5:
                try {
                    videoColumname = (VideoColumname) items.get(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (videoColumname != null) {
                    viewType = videoColumname.getViewtype() == 1 ? 1 : 0;
                }
                return viewType;
            default:
                // Looks up the item's runtime class in the map built by the list-only constructor
                // and unboxes the result. A non-IconItem element throws on the cast, and a class
                // with no entry yields null, which throws NullPointerException on unboxing; this
                // branch has no catch.
                return (Integer) ((Map) this.typeMap).get(((IconItem) items.get(position)).getClass());
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        int mode = this.mode;
        // In modes 0-5 typeMap holds the Context from the first constructor, which every
        // Glide.with call below casts.
        Object context = this.typeMap;
        List items = this.items;

        switch (mode) {
            case 0:
                // Modes 0, 4 and 5 test the type at the bound index i, while modes 1, 2 and 3 test
                // it at the holder's current position. All of them fetch the item by the current
                // position. Ad rows of type 1 or 3 get no binding here.
                if (getItemViewType(i) == 0) {
                    try {
                        DownloadVideoHolder holder = (DownloadVideoHolder) viewHolder;
                        // The catch absorbs an out-of-range position or a wrong holder type,
                        // leaving the row showing whatever a recycled holder last held.
                        VideoColumname videoItem = (VideoColumname) items.get(viewHolder.getAdapterPosition());


                        // The adbg colour fills the ImageView while Glide loads the thumbnail.
                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.thumb);
                        // Action 0 on the click area reports the tap to the payload, and action 1
                        // on the delete icon opens DownloadClickListener's delete dialog.
                        holder.clickArea.setOnClickListener(new DownloadClickListener(this, videoItem, viewHolder, 0));

                        holder.deleteIcon.setOnClickListener(new DownloadClickListener(this, videoItem, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 1:
                if (getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    try {
                        VideoItemHolder holder = (VideoItemHolder) viewHolder;
                        VideoColumname videoItem = (VideoColumname) items.get(viewHolder.getAdapterPosition());

                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.videoThumb);

                        // VideoActionListener routes actions 0 and 1 to two different methods of
                        // the payload, which must be the type that listener casts to.
                        holder.videoClickArea.setOnClickListener(new VideoActionListener(this, videoItem, viewHolder, 0));

                        holder.deleteIcon.setOnClickListener(new VideoActionListener(this, videoItem, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 2:
                if (getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    try {
                        FullCardHolder holder = (FullCardHolder) viewHolder;
                        VideoColumname videoItem = (VideoColumname) items.get(viewHolder.getAdapterPosition());


                        // Mode 2 is the only mode that also fills language and title text.
                        holder.languageText.setText(videoItem.getLanguage());
                        holder.titleText.setText(videoItem.getTitle());

                        // getT decides which ImageView is used: "p" and "f" show the portrait
                        // thumbnail, and "l" shows the landscape one. Any other value, null
                        // included, changes neither visibility and loads no image, so a recycled
                        // holder keeps its previous picture.
                        if ("p".equals(videoItem.getT())) {
                            holder.videoThumb.setVisibility(View.VISIBLE);
                            holder.videoThumbLandscape.setVisibility(View.GONE);
                            RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                            Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.videoThumb);
                        } else if ("l".equals(videoItem.getT())) {
                            holder.videoThumb.setVisibility(View.GONE);
                            holder.videoThumbLandscape.setVisibility(View.VISIBLE);
                            RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                            Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.videoThumbLandscape);
                        } else if ("f".equals(videoItem.getT())) {
                            holder.videoThumb.setVisibility(View.VISIBLE);
                            holder.videoThumbLandscape.setVisibility(View.GONE);
                            RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                            Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.videoThumb);
                        }


                        holder.videoClickArea.setOnClickListener(new ActionClickListener2(this,  videoItem, viewHolder, 0));
                        holder.deleteIcon.setOnClickListener(new ActionClickListener2(this,  videoItem, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 3:
                if (getItemViewType(viewHolder.getAdapterPosition()) == 0) {
                    try {
                        VideoHolder holder = (VideoHolder) viewHolder;
                        VideoColumname currentVideo = (VideoColumname) items.get(viewHolder.getAdapterPosition());


                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with((Context) context).load(currentVideo.getVid_thumb()).apply(options).into(holder.thumb);

                        // Mode 3 uses DeleteClickListener with the same split: 0 for the row and 1
                        // for the icon.
                        holder.clickArea.setOnClickListener(new DeleteClickListener(this, currentVideo, viewHolder, 0));
                        holder.deleteIcon.setOnClickListener(new DeleteClickListener(this, currentVideo, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 4:
                if (getItemViewType(i) == 0) {
                    try {
                        VideoThumbHolder holder = (VideoThumbHolder) viewHolder;
                        VideoColumname videoItem = (VideoColumname) items.get(viewHolder.getAdapterPosition());


                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(holder.thumb);

                        // In modes 4 and 5, action 1 goes on the favourite icon rather than a
                        // delete icon.
                        holder.videoClick.setOnClickListener(new OptionsClickListener(this, videoItem, viewHolder, 0));

                        holder.favIcon.setOnClickListener(new OptionsClickListener(this, videoItem, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 5:
                if (getItemViewType(i) == 0) {
                    try {
                        LandscapeVideoHolder holder = (LandscapeVideoHolder) viewHolder;
                        ImageView imageView = holder.thumb;
                        VideoColumname videoItem = (VideoColumname) items.get(viewHolder.getAdapterPosition());


                        // Visibility is set on every bind, so the thumbnail shows even if a
                        // recycled holder had it hidden.
                        imageView.setVisibility(View.VISIBLE);
                        RequestOptions options = new RequestOptions().placeholder(R.color.adbg);
                        Glide.with((Context) context).load(videoItem.getVid_thumb()).apply(options).into(imageView);

                        holder.videoClick.setOnClickListener(new FavoriteClickListener3(this,  videoItem, viewHolder, 0));


                        holder.favIcon.setOnClickListener(new FavoriteClickListener3(this, videoItem, viewHolder, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            default:
                NavItemHolder navItemHolder = (NavItemHolder) viewHolder;
                // The option mode expects every holder to be an IconTitleViewHolder;
                // requireNonNull rejects a null element before any view is touched.
                IconItem item = ((IconItem) (((List) items).get(i)));
                Objects.requireNonNull(item);

                IconTitleViewHolder titleViewHolder = (IconTitleViewHolder) navItemHolder;

                String title = item.label;
                titleViewHolder.titleView.setText(title);
                titleViewHolder.iconView.setImageDrawable(item.icon);
                // The title colour comes from the item: width when selected, height otherwise,
                // each used as a colour int.
                int color = item.selected ? item.width : item.height;
                titleViewHolder.titleView.setTextColor(color);
                int filterColor = 0;
                titleViewHolder.iconView.setColorFilter(filterColor);
                return;
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        // In modes 0-5, type 0 inflates that mode's video layout, and any other type (1 or 3)
        // inflates the shared native_layer ad row.
        switch (mode) {
            case 0:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_download_d,
                            recyclerView, false);
                    return new DownloadVideoHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    // In the other modes the extra argument is a typed null whose static type only
                    // selects which NativeAdViewHolder2 constructor runs; mode 0 uses the
                    // two-argument one.
                    return new NativeAdViewHolder2(this, view);
                }
            case 1:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_download_f,
                            recyclerView, false);
                    return new VideoItemHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    return new NativeAdViewHolder2(this, view, 0);
                }
            case 2:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_download_p,
                            recyclerView, false);
                    return new FullCardHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    return new NativeAdViewHolder2(this, view, (Object) null);
                }
            case 3:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_download_q, recyclerView, false);
                    return new VideoHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    return new NativeAdViewHolder2(this, view, (ApiClient) null);
                }
            case 4:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_fvrt_d, recyclerView, false);
                    return new VideoThumbHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    return new NativeAdViewHolder2(this, view, (BaseItemView) null);
                }
            case 5:
                if (i == 0) {
                    View itemView = ApiClient.inflate(recyclerView, R.layout.videoadapter_fvrt_p, recyclerView, false);
                    return new LandscapeVideoHolder(itemView);
                } else {
                    View view = ApiClient.inflate(recyclerView, R.layout.native_layer, recyclerView, false);
                    return new NativeAdViewHolder2(this, view, (BaseItem) null);
                }
            default:
                // The payload SparseArray maps the view type from getItemViewType back to a sample
                // item; a type with no entry gives null, and requireNonNull throws.
                IconItem icon = (IconItem) (((SparseArray) payload).get(i));
                Objects.requireNonNull(icon);

                View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_option, recyclerView, false);
                IconTitleViewHolder holder = new IconTitleViewHolder(view);
                holder.adapter = this;
                return holder;
        }
    }


    /**
     * Builds a video-list adapter, where i should be 0 to 5 and payload is the callback that
     * mode's listeners cast. Other modes expect typeMap to be a Map and payload a SparseArray, as
     * the list-only constructor sets up.
     */
    public MultiTypeVideoAdapter(Context mContext, Activity mAcctivity, ArrayList list, Object payload, int i) {
        this.mode = i;
        this.typeMap = mContext;
        this.activity = mAcctivity;
        this.items = list;
        this.payload = payload;
    }

    /**
     * Builds the option adapter in mode 6; every list element must be an IconItem, or the loop's
     * cast throws.
     */
    public MultiTypeVideoAdapter(List list) {
        this.mode = 6;
        int i = 0;
        this.items = list;
        this.typeMap = new HashMap();
        this.payload = new SparseArray();
        // Each item whose runtime class is not yet a key maps IconItem.class to the next index and
        // stores the item at that index in the SparseArray. Example with two plain IconItem
        // entries: the first finds the map empty, stores IconItem.class to 0 and item 0, and
        // raises i to 1. The second finds its class already present and is skipped, so both rows
        // get view type 0.
        for (IconItem icon : (List<IconItem>) list) {
            Map map = (Map) this.typeMap;
            if (!map.containsKey(icon.getClass())) {
                map.put(IconItem.class, Integer.valueOf(i));
                ((SparseArray) this.payload).put(i, icon);
                i++;
            }
        }
    }
}
