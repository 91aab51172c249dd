/*
 * Shows one full-size video row per item, each with its own player, mixed with native and house-ad
 * rows. The constructor opens a favourites store and sets up a downloader, and each video row bind
 * checks the favourite state, works out where a downloaded copy would live, and plays that file if
 * it exists or the remote URL if not. Download, favourite, whatsappButton and report clicks go to
 * ItemClickListener and ClickActionListener with per-button codes. House-ad rows use the same
 * cache-or-request pattern as VideoAdapter2, with AdLoadCallback variant 5.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import app.callback.ActionHandler;
import app.ui.helpers.ClickHandler;
import app.network.ApiClientProvider;
import app.storage.VideoDbHelper;
import app.network.ApiClient;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class VideoListAdapter2 extends androidx.recyclerview.widget.RecyclerView.Adapter {
    public static boolean initialized = false;
    public final Context context;
    public final Activity activity;
    /**
     * Queried on every bind of a p or l row to choose the favourite icon.
     */
    public VideoDbHelper favoriteStore;
    public final List items;
    public final ActionHandler listener;
    public myadsmodel adModel;
    /**
     * Overwritten on every bind of a p or l row, so it holds the path for the row bound most
     * recently, not for any particular row.
     */
    public File downloadFile;
    public VideoListAdapter2(Context context, Activity activity, ArrayList items, ActionHandler listener) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.listener = listener;
        context.getSharedPreferences("com.lanterio.video.status.whatsapp", Context.MODE_PRIVATE);
        // Created once per adapter instance and reused by each bind.
        favoriteStore = new VideoDbHelper(context);
        kd.y_2.r(context);
        // Downloader setup: timeouts, user agent, HTTP client and database helper
        c4.a_2 httpClient = new c4.a_2();
        d4.a_2 downloaderConfig = d4.a_2.f;
        downloaderConfig.a = 20000;
        downloaderConfig.b = 20000;
        downloaderConfig.c = "PRDownloader";
        downloaderConfig.d = httpClient;
        downloaderConfig.e = new x2.c_2(context);
        a4.a_2.a().a.b.execute(new f4.a_2());
        d4.b_2.s();
    }

    @Override
    public int getItemViewType(int position) {
        VideoColumname any = null;
        try {
            any = (VideoColumname) items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same mapping as VideoAdapter2: 1 native ad, 2 house ad, other viewtypes video, and 3
        // when the item cannot be read.
        return any == null ? 3 : any.getViewtype() == 1 ? 1 : any.getViewtype() == 2 ? 2 : 0;
    }

    @Override
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
        // Taken from the holder's adapter position, not the position argument; an unreadable
        // position yields 3 and skips both branches.
        int viewType = getItemViewType(holder.getAdapterPosition());
        if (viewType == 0){

            try {
                final VideoDetailHolder videoDetailHolder = (VideoDetailHolder) holder;
                final ImageView imgDownload = videoDetailHolder.downloadIcon;
                final View tvDownload = videoDetailHolder.downloadButton;

                final TextView txtSongName = videoDetailHolder.songName;

                final JzvdStd videoPlayer = videoDetailHolder.player;
                VideoColumname videoColumname = (VideoColumname) items.get(holder.getAdapterPosition());
                // Only rows whose t is "p" or "l" get the favourite icon, the download path and
                // player setup; for any other t, setUp is not called in this bind and only the
                // poster, title and clicks are updated.
                if ("p".equals(videoColumname.getT()) || "l".equals(videoColumname.getT())){
                    try {
                        if (favoriteStore.isFavouriteP(videoColumname.getId())){
                            videoDetailHolder.favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_click));
                        } else {
                            videoDetailHolder.favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_white));
                        }
                    } catch (Exception e){
                        e.printStackTrace();
                    }
                    // Above Android 10 the file lives in the app-specific Movies directory,
                    // otherwise in the shared Movies directory. Either way the name joins title,
                    // id, folderSuffix and .mp4 under portraitFolder, so a title Rain with id 42
                    // gives portraitFolder/Rain42 followed by folderSuffix and .mp4.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q){
                        downloadFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES)+"/"+ AppData.portraitFolder+"/" +
                                videoColumname.getTitle()+ videoColumname.getId() + AppData.folderSuffix + ".mp4");
                    } else {
                        downloadFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES)+
                                "/"+ AppData.portraitFolder+"/" + videoColumname.getTitle()+ videoColumname.getId() + AppData.folderSuffix + ".mp4");
                    }
                    // An existing file switches the row to local playback and the share icon;
                    // otherwise the row streams vid_url and shows the download icon. Only the
                    // found-file branch calls setClickable.
                    if (downloadFile.exists()){
                        tvDownload.setClickable(true);
                        imgDownload.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
                        videoPlayer.setUp(downloadFile.toString(), videoColumname.getTitle());
                    } else {
                        imgDownload.setImageDrawable(context.getDrawable(R.drawable.ic_download_white));
                        videoPlayer.setUp(videoColumname.getVid_url(), videoColumname.getTitle());
                    }
                }

                try {
                    // The poster is loaded for every video row, whatever its t value.
                    Glide.with(context).load(videoColumname.getVid_thumb()).into(videoPlayer.posterImageView);
                } catch (Exception e){
                    e.printStackTrace();
                }
                // Selecting the TextView lets a marquee ellipsize, if the layout sets one, scroll.
                txtSongName.setSelected(true);
                txtSongName.setText(videoColumname.getTitle());

                videoDetailHolder.whatsappButton.setOnClickListener(new ClickActionListener(this, videoColumname, videoDetailHolder,7));
                // ItemClickListener gets both the raw holder and the cast one, with 0 for the
                // download button and 1 for the favourite button; ClickActionListener uses 7 and 8
                // for the other two buttons.
                tvDownload.setOnClickListener(new ItemClickListener (this, videoColumname,holder, videoDetailHolder,0));
                videoDetailHolder.favoriteButton.setOnClickListener(new ItemClickListener (this, videoColumname,holder,videoDetailHolder,1));
                videoDetailHolder.reportButton.setOnClickListener(new ClickActionListener(this, videoColumname, holder,8));

            }catch (Exception e){
                e.printStackTrace();
            }

        }


        if (viewType == 2){
            final AdLinearViewHolder viewHolder4 = (AdLinearViewHolder) holder;
            // Cached ad: fills the row from adModel and installs ClickHandler code 19, while
            // AdLoadCallback variant 5 uses 20.
            if (adModel != null){
                try {
                    String adTitle = adModel.adtitle;
                    viewHolder4.adTitle.setText(adTitle);
                    String addes = adModel.addes;
                    viewHolder4.adDescription.setText(addes);
                    String adstype = adModel.adstype;
                    viewHolder4.installButton.setText(adstype);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(context).load(adModel.adsicon).apply(requestOptions).into(viewHolder4.adIcon);
                    viewHolder4.clickArea.setOnClickListener(new ClickHandler(19, this));
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                // No ad yet: the row is hidden and each such bind enqueues a new request until one
                // response stores adModel.
                viewHolder4.clickArea.setVisibility(View.GONE);
                ApiInterface apiService =
                        ApiClientProvider.getClient().create(ApiInterface.class);
                // The ads endpoint is stored Base64-encoded
                byte[] data = Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                String url = new String(data);
                Call<myadsmodel> call = apiService.Myads(url);

                // Variant 5 matches AdLinearViewHolder and this adapter.
                call.enqueue(new AdLoadCallback(this, viewHolder4, 5));
            }
        }
    }

    /**
     * Uses the slider layouts; viewtype 3 or any other unmatched value returns null.
     */
    @Override
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_p_slider, parent, false);
            return new VideoDetailHolder(this, view);
        }
        if (viewType == 1) {
            View view = ApiClient.inflate(parent, R.layout.native_layer_slider, parent, false);
            return new NativeAdViewHolder2(this, view);
        }
        if (viewType == 2) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_myadsslider, parent, false);
            return new AdLinearViewHolder(view);
        }
        return null;
    }


    @Override
    public int getItemCount() {
        // Ad entries count as rows too.
        return this.items.size();
    }

}
