/*
 * Binds a list of videos mixed with ad rows in one of two layouts chosen by mode: mode 0 shows
 * compact thumbnail rows, any other mode shows rows with language, title and a portrait or
 * landscape thumbnail. Each item's viewtype picks the row kind, and onCreateViewHolder and
 * onBindViewHolder both branch on the same mode so the holder classes created match the casts made
 * later. House-ad rows render from adModel when it is set; otherwise they hide themselves and
 * enqueue a request whose AdLoadCallback (variant 2 in mode 0, 4 otherwise) stores the response in
 * adModel and fills the row.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.helpers.ClickHandler;
import app.network.ApiClientProvider;
import app.network.ApiClient;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class VideoAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public final Context context;
    public final Activity activity;
    public final List items;
    public final Object payload;
    /**
     * 0 for the compact layout, any other value for the language and title layout; final, so
     * holder creation and binding always follow the same branch.
     */
    public final int mode;
    /**
     * Null until an AdLoadCallback stores a response; one value shared by every ad row in this
     * adapter, so while it is null each ad row bound issues its own request, and once set all ad
     * rows bind from it.
     */
    public myadsmodel adModel;
    @Override
    public final int getItemCount() {
        // Both branches return the size of the whole list, so ad entries count as rows alongside
        // videos.
        int i = mode;
        List list = items;
        switch (i) {
            case 0:
    return list.size();
            default:
    return list.size();
    } }

    @Override
    public final int getItemViewType(int position) {
        int i = mode;
        VideoColumname videoColumname = null;
        List list = items;
        switch (i) {
            case 0:
    try {
                    videoColumname = (VideoColumname) list.get(position);
    } catch (Exception e) {
                    e.printStackTrace();
    }
                // Maps viewtype 1 to a native ad row, 2 to a house ad row and any other value to a
                // video row, so viewtype 5 also binds as a video. If the position is outside the
                // list or the item is not a VideoColumname, the exception is logged, the item
                // stays null and the type is 3.
                return videoColumname == null ? 3 : videoColumname.getViewtype() == 1 ? 1 : videoColumname.getViewtype() == 2 ? 2 : 0;
            default:
    try {
                    videoColumname = (VideoColumname) list.get(position);
    } catch (Exception e) {
                    e.printStackTrace();
    }
                return videoColumname == null ? 3 : videoColumname.getViewtype() == 1 ? 1 : videoColumname.getViewtype() == 2 ? 2 : 0;
    } }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        int i = mode;
        List list = items;
        Context context = this.context;
        switch (i) {
            case 0:
    // Uses the holder's current adapter position rather than the position argument. When that is
    // -1 (no position), getItemViewType logs the failed lookup and returns 3, which matches
    // neither branch, so nothing is bound.
    int viewType = getItemViewType(holder.getAdapterPosition());
    if (viewType == 0) {
                    try {
                        // The cast and the lookup sit inside the try, so a holder of another class
                        // is logged rather than thrown.
                        VideoCompactHolder compactHolder = (VideoCompactHolder) holder;
                        VideoColumname videoColumname = (VideoColumname) list.get(holder.getAdapterPosition());

                        RequestOptions requestOptions = new RequestOptions()
                                .placeholder(R.color.adbg);
                        Glide.with(context).load(videoColumname.getVid_thumb()).apply(requestOptions).into(compactHolder.thumb);
                        // ClickActionListener receives this adapter, the item and the holder with
                        // code 3; the other layout passes 6 for its click area.
                        compactHolder.clickArea.setOnClickListener(new ClickActionListener(this, videoColumname, holder,3));

    } catch (Exception e) {
                        e.printStackTrace();
    }
    }

    if (viewType == 2) {
                    final AdViewHolder2 viewHolder4 = (AdViewHolder2) holder;
                    // Cached path: texts and icon come from adModel and no request is made.
                    if (adModel !=null){
                        String adTitle = adModel.adtitle;
                        viewHolder4.adTitle.setText(adTitle);
                        String addes = adModel.addes;
                        viewHolder4.adDescription.setText(addes);
                        String adstype = adModel.adstype;
                        viewHolder4.installButton.setText(adstype);
                        // Only the icon load is guarded; the text steps above run outside this
                        // try.
                        try {
                            RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                            Glide.with(context).load(adModel.adsicon).apply(requestOptions).into(viewHolder4.adIcon);

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Code 13 with the adapter here, whereas AdLoadCallback installs code 14
                        // with itself for the same row kind.
                        viewHolder4.clickArea.setOnClickListener(new ClickHandler(13, this));
                    }else {
                        // Hidden until the response arrives; AdLoadCallback makes it visible again
                        // on success and keeps it hidden on a null body or failure.
                        viewHolder4.clickArea.setVisibility(View.GONE);
                        ApiInterface apiService =
                                ApiClientProvider.getClient().create(ApiInterface.class);

                        // The ads endpoint is stored Base64-encoded
                        byte[] data = Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        String url = new String(data);
                        Call<myadsmodel> call = apiService.Myads(url);

                        // Variant 2 is the one whose casts match AdViewHolder2 and this adapter;
                        // the request runs asynchronously and the callback updates the holder
                        // later.
                        call.enqueue(new AdLoadCallback(this, viewHolder4, 2));
    }
    }
    return;

            default:
                // viewType is the variable declared in case 0, whose scope covers the whole
                // switch; it is not initialized on this path, so it must be assigned here before
                // use.
                viewType = getItemViewType(holder.getAdapterPosition());
                if(viewType == 0) {
                    try {
                        LandscapeHolder viewHolder3 = (LandscapeHolder) holder;
                        Object item = list.get(holder.getAdapterPosition());
                        VideoColumname videoColumname = (VideoColumname) item;
                        viewHolder3.languageText.setText(videoColumname.getLanguage());
                        viewHolder3.titleText.setText(videoColumname.getTitle());

                        // Calling equals on the literal keeps a null t from throwing; "p" shows
                        // the portrait thumbnail view and any other value, null included, the
                        // landscape one, with the other view hidden so a recycled holder does not
                        // keep both visible.
                        if ("p".equals(videoColumname.getT())){
                            viewHolder3.videoThumb.setVisibility(View.VISIBLE);
                            viewHolder3.videoThumbLandscape.setVisibility(View.GONE);
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.color.adbg);
                            Glide.with((context)).load(videoColumname.getVid_thumb()).apply(requestOptions).into(viewHolder3.videoThumb);
                        } else {
                            viewHolder3.videoThumb.setVisibility(View.GONE);
                            viewHolder3.videoThumbLandscape.setVisibility(View.VISIBLE);
                            RequestOptions requestOptions = new RequestOptions()
                                    .placeholder(R.color.adbg);
                            Glide.with((context)).load(videoColumname.getVid_thumb()).apply(requestOptions).into(viewHolder3.videoThumbLandscape);
                        }
                        viewHolder3.videoClickArea.setOnClickListener(new ClickActionListener(this, ((VideoColumname) videoColumname), holder, 6));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                if (viewType == 2) {
                // Modes other than 0 create AdViewHolder for type 2, so this cast and
                // AdLoadCallback variant 4 go together.
                final AdViewHolder viewHolder4 = (AdViewHolder) holder;
                    if (adModel != null){
                        String adTitle = adModel.adtitle;
                        viewHolder4.adTitle.setText(adTitle);

                        String addes = adModel.addes;
                        viewHolder4.adDescription.setText(addes);

                        String adstype = adModel.adstype;
                        viewHolder4.installButton.setText(adstype);
                        try {
                            RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                            Glide.with(context).load(adModel.adsicon).apply(requestOptions).into(viewHolder4.adIcon);
                        }catch (Exception e){
                            e.printStackTrace();
                        }

                        // Code 17 here; the callback for variant 4 installs 18.
                        viewHolder4.adClickArea.setOnClickListener(new ClickHandler(17, this));
                    }else {
                        viewHolder4.adClickArea.setVisibility(View.GONE);
                        ApiInterface apiService =
                                ApiClientProvider.getClient().create(ApiInterface.class);
                        byte[] data = Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                        String url = new String(data);
                        Call<myadsmodel> call = apiService.Myads(url);

                        call.enqueue(new AdLoadCallback(this, viewHolder4, 4));
                    }
            }
    }
    }

    /**
     * Type 0 gets a layout chosen by mode; types 1 and 2 inflate the same layouts in both modes
     * but get different holder classes, and the native holder gets an extra 0 argument outside
     * mode 0. Any other type, including 3, yields null.
     */
    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int i = mode;
        androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder = null;
        View view;
        switch (i) {
            case 0:
    if (viewType == 0) {
                    view = ApiClient.inflate(parent, R.layout.videoadapter_f, parent, false);
                    return  new VideoCompactHolder(view);
    }
    if (viewType == 1) {
                    view = ApiClient.inflate(parent, R.layout.native_layer, parent, false);
                    return new NativeAdViewHolder2(this, view);
    }
    if (viewType == 2) {
                    view = ApiClient.inflate(parent, R.layout.videoadapter_myads, parent, false);
                    return new AdViewHolder2(view);
    }

                return viewHolder;
            default:
                if (viewType == 0) {
                    view = ApiClient.inflate(parent, R.layout.videoadapter_p, parent, false);
                    return new LandscapeHolder(view);
                }
                if (viewType == 1) {
                    view = ApiClient.inflate(parent, R.layout.native_layer, parent, false);
                    return new NativeAdViewHolder2(this, view, 0);
                }
                if (viewType == 2) {
                    view = ApiClient.inflate(parent, R.layout.videoadapter_myads, parent, false);
                    return new AdViewHolder(view);
                }
                return null;
    }
    }

    public VideoAdapter2(Context context, Activity activity, ArrayList productList, Object payload, int mode) {
        this.mode = mode;
        this.context = context;
        this.activity = activity;
        this.items = productList;
        this.payload = payload;
    }


}
