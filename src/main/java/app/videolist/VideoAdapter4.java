/*
 * RecyclerView adapter for a slider of videos mixed with ad rows. Construction opens the favorites
 * database and configures a downloader. Binding a video row reads the favorite state from the
 * database and checks whether the video is already saved; if it is, the row plays the local file
 * instead of the stream. It then attaches the share, download, favorite and report listeners. Ad
 * rows are filled from adModel when it is cached, and otherwise hide their click area and request
 * ads.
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

import app.callback.ActionHandler;
import app.ui.helpers.ClickHandler;
import app.network.ApiClient;
import app.network.ApiClientProvider;
import app.storage.VideoDbHelper;

import cn.jzvd.JzvdStd;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class VideoAdapter4 extends RecyclerView.Adapter {
    public static boolean initialized;
    public final Context context;
    public final Activity activity;
    public final List items;
    public final ActionHandler actionListener;
    /**
     * Opened once in the constructor and shared by every row for favorite lookups.
     */
    public VideoDbHelper favoriteStore;
    /**
     * Reassigned on every video bind, so it refers to the file of the row bound last, which need
     * not be the visible one.
     */
    public File currentFile;
    public myadsmodel adModel;

    public VideoAdapter4(Context context, Activity activity,
                         ArrayList items, ActionHandler actionListener) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.actionListener = actionListener;
        context.getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
        favoriteStore = new VideoDbHelper(context);

        // Set up the downloader
        kd.y_2.r(context);
        c4.a_2 httpClient = new c4.a_2();
        // d4.a_2.f is a static field, so every new adapter writes these settings again onto the
        // same shared object.
        d4.a_2 config = d4.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = httpClient;
        config.e = new x2.c_2(context);
        a4.a_2.a().a.b.execute(new f4.a_2());
        d4.b_2.s();
    }

    @Override
    public int getItemViewType(int position) {
        VideoColumname item = null;
        try {
            item = (VideoColumname) items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The same mapping as ThumbVideoAdapter applies: viewtype 1 gives 1, 2 gives 2, and any
        // other value gives 0. A null entry or a failed lookup gives 3.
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
        // The kind comes from the holder's current adapter position, not the position argument.
        // While that position is NO_POSITION (-1) the lookup fails, kind 3 results and nothing is
        // bound.
        int viewType = getItemViewType(holder.getAdapterPosition());
        Context context = this.context;

        if (viewType == 0) {
            try {
                VideoPlayerViewHolder playerHolder = (VideoPlayerViewHolder) holder;
                TextView songName = playerHolder.songName;
                View downloadButton = playerHolder.downloadButton;
                ImageView downloadIcon = playerHolder.downloadIcon;
                JzvdStd player = playerHolder.player;
                ImageView favoriteIcon = playerHolder.favoriteIcon;
                // The item is read through the same holder position, so it matches the kind chosen
                // above.
                VideoColumname item = (VideoColumname) items.get(holder.getAdapterPosition());

                // A database error is logged, and the icon then keeps whatever this recycled
                // holder showed before.
                try {
                    // Set favorite icon
                    if (favoriteStore.isFavouriteF(item.getId())) {
                        favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_click));
                    } else {
                        favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Check if file exists
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // Above Android 10 (API 30 and up) saved videos live in the app's external
                    // Movies folder, otherwise in the public Movies folder. For example, title
                    // "Sky" with id 7 gives <Movies>/<funnyFolder>/Sky7<folderSuffix>.mp4.
                    currentFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) +
                            "/" + AppData.funnyFolder + "/" +
                            item.getTitle() + item.getId() + AppData.folderSuffix + ".mp4");
                } else {
                    currentFile = new File(Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_MOVIES) + "/" +
                            AppData.funnyFolder + "/" +
                            item.getTitle() + item.getId() + AppData.folderSuffix + ".mp4");
                }

                // If a saved copy exists, the download button becomes share and the player is set
                // up with the file on disk. Otherwise the player streams getVid_url.
                if (currentFile.exists()) {
                    downloadButton.setClickable(true);
                    downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
                    player.setUp(currentFile.toString(), item.getTitle());
                } else {
                    downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_download_white));
                    player.setUp(item.getVid_url(), item.getTitle());
                }

                // Load thumbnail
                try {
                    Glide.with(context)
                            .load(item.getVid_thumb())
                            .into(player.posterImageView);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A TextView only runs its marquee while selected, so this lets long titles
                // scroll.
                songName.setSelected(true);
                songName.setText(item.getTitle());

                // Four listeners are recreated on each bind so they hold this row's item.
                // ClickActionListener kinds 4 and 5 serve the wtsp and report buttons, and
                // VideoClickHandler kinds 0 and 1 serve download and favorite.
                playerHolder.wtspButton.setOnClickListener(
                        new ClickActionListener(this, item, playerHolder, 4));

                downloadButton.setOnClickListener(new VideoClickHandler(this, item, holder, playerHolder, 0));

                playerHolder.favoriteButton.setOnClickListener(new VideoClickHandler(this, item, holder, playerHolder, 1));

                playerHolder.reportButton.setOnClickListener(
                        new ClickActionListener(this, item, holder, 5));
            } catch (Exception e) {
                // Any failure in the row, such as a holder of the wrong type, is logged and the
                // rest of the row's binding is skipped.
                e.printStackTrace();
            }
        }

        if (viewType == 2) {
            AdViewHolder4 adHolder = (AdViewHolder4) holder;
            myadsmodel adModel = this.adModel;
            View clickArea = adHolder.adClickArea;

            // With a cached ad, its title, description, adstype label and icon fill the row, and a
            // click goes to ClickHandler with tag 15 and this adapter.
            if (adModel != null) {
                try {
                    // Set ad content
                    adHolder.adTitle.setText(adModel.adtitle);
                    adHolder.adDescription.setText(adModel.addes);
                    adHolder.installButton.setText(adModel.adstype);

                    // Load ad icon
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.color.adbg);
                    Glide.with(context)
                            .load(adModel.adsicon)
                            .apply(options)
                            .into(adHolder.adIcon);

                    clickArea.setOnClickListener(new ClickHandler(15, this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without a cached ad, the click area is hidden and a Myads request goes to the
                // decoded endpoint, with tag 3 passed to AdLoadCallback. Each bind while adModel
                // is null starts another request.
                clickArea.setVisibility(View.GONE);

                // Load ads from API
                ApiInterface apiService = ApiClientProvider.getClient()
                        .create(ApiInterface.class);
                String adsEndpoint = new String(Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));

                apiService.Myads(adsEndpoint)
                        .enqueue(new AdLoadCallback(this, adHolder, 3));
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;

        // The kinds match ThumbVideoAdapter but use slider layouts, and kind 0 gets a
        // VideoPlayerViewHolder tied to this adapter.
        if (viewType == 0) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_p_slider, parent, false);
            holder = new VideoPlayerViewHolder(this, view);
        } else if (viewType == 1) {
            View view = ApiClient.inflate(parent, R.layout.native_layer_slider, parent, false);
            holder = new NativeAdViewHolder2(this, view);
        } else if (viewType == 2) {
            View view = ApiClient.inflate(parent, R.layout.videoadapter_myadsslider, parent, false);
            holder = new AdViewHolder4(view);
        }

        return holder;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
