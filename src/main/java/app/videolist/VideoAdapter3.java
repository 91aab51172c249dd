/*
 * Feeds a RecyclerView list that mixes video thumbnail rows, library-loaded ad rows and a
 * self-served ad row, choosing the row kind from each item's viewtype. Thumbnail rows load their
 * image with Glide and pass taps to a ClickActionListener tagged 9. Self-served ad rows all read
 * the single myAds model. While it is null, each bound ad row hides its click area and sends its
 * own request, whose reply goes to AdLoadCallback. Once it is set, every such row shows the same
 * title, description, button label and icon.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;
import java.util.List;

import app.ui.helpers.ClickHandler;
import app.network.ApiClientProvider;
import app.network.ApiClient;
import okhttp3.ResponseBody;
import retrofit2.Call;

public final class VideoAdapter3 extends RecyclerView.Adapter {

    public final Context context;
    public final VideoClickListener listener;
    public final List<VideoColumname> videos;
    public final Activity activity;
    public myadsmodel myAds = null;

    public VideoAdapter3(Context context, Activity activity, ArrayList<VideoColumname> videoModels, VideoClickListener listener) {
        this.context = context;
        this.activity = activity;
        this.videos = videoModels;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {

        VideoColumname videoColumname = null;
        try {
            videoColumname = videos.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (videoColumname == null) {
            return 3;
        }

        if (videoColumname.getViewtype() == 1) {
            return 1;
        }

        if (videoColumname.getViewtype() == 2) {
            return 2;
        } else {
            return 0;
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Uses holder.getAdapterPosition() instead of position. That call returns -1 when the
        // holder is detached from the data, so get throws, the type becomes 3 and nothing is
        // bound.
        int type = getItemViewType(holder.getAdapterPosition());

        if (type == 0) {

            try {
                VideoViewHolder holder2 = (VideoViewHolder) holder;

                VideoColumname videoModel = videos.get(holder.getAdapterPosition());

                RequestOptions options4 = new RequestOptions().placeholder(R.color.adbg);
                Glide.with(this.context).load(videoModel.getVid_thumb()).apply(options4).into(holder2.thumbImage);

                holder2.clickLayout.setOnClickListener(new ClickActionListener(this, videoModel, holder, 9));

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Type 1 rows need no binding here, because their ad loading started when
        // NativeAdViewHolder2 was created.
        if (type == 2) {

            NativeAdViewHolder videoPlayerViewHolder = (NativeAdViewHolder) holder;

            if (myAds!=null)
            {
                try {

                    myadsmodel adsModel = myAds;

                    videoPlayerViewHolder.titleText.setText(adsModel.adtitle);
                    videoPlayerViewHolder.descriptionText.setText(adsModel.addes);
                    videoPlayerViewHolder.installButton.setText(adsModel.adstype);


                    RequestOptions options4 = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(this.context).load(adsModel.adsicon).apply(options4).into(videoPlayerViewHolder.iconImage);


                    videoPlayerViewHolder.clickLayout.setOnClickListener(new ClickHandler(21, this));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }else{

                // no ad loaded yet: hide the slot and request one
                videoPlayerViewHolder.clickLayout.setVisibility(View.GONE);

                // The ad endpoint is decoded from AppData.myads() as URL-safe, unpadded Base64.
                // Because myAds stays null until something sets it, each ad row bound before then
                // sends another request.
                ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);
                byte[] valueDecoded= Base64.decode( AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                Call<myadsmodel> call = apiInterface.Myads(new String(valueDecoded));
                call.enqueue(new AdLoadCallback(this, videoPlayerViewHolder,6));

            }

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {

        // View types match getItemViewType: 0 inflates the thumbnail layout, 1 a native ad
        // container, and 2 the self-served ad layout.
        if (viewType == 0) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_q, parent, false);
            return new VideoViewHolder(view);
        }

        if (viewType == 1) {

            View view = ApiClient.inflate(parent, R.layout.native_layer, parent, false);
            return new NativeAdViewHolder2(this, view);

        }


        if (viewType == 2) {

            View view = ApiClient.inflate(parent, R.layout.videoadapter_myads, parent, false);
            return new NativeAdViewHolder(view);

        }


        return null;
    }


    @Override
    public int getItemCount() {
        // Counts every list entry, ad rows included, since ads sit in the same list with their own
        // viewtype.
        return this.videos.size();
    }

}
