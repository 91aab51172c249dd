/*
 * Drives the video card list: each element's viewtype chooses a video card, a native ad or a
 * self-served ad row, and onBindViewHolder fills the matching holder. A card shows a local copy
 * when DP<id><suffix>.jpg already exists under Pictures, and otherwise loads the remote image. Its
 * buttons get listeners that share this adapter's database, imageFile and presenter. The
 * self-served ad row is filled from myAd or, while that is null, hidden while an ad request is
 * sent. addWatermark stamps a logo onto a bitmap.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.myadsmodel;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.callback.ActionHandler;
import app.ui.helpers.ClickHandler;
import app.network.ApiClientProvider;
import app.storage.VideoDbHelper;
import app.network.ApiClient;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class VideoAdapter extends RecyclerView.Adapter {
    /**
     * Never assigned in this class; while it is null, every bind of a type 2 row hides the row and
     * sends another ad request.
     */
    public myadsmodel myAd;
    public final Activity activity;
    public final Context context;
    /**
     * Scratch path shared by every card: each type 0 bind and each download tap overwrites it, so
     * it only describes the card handled most recently.
     */
    public File imageFile;
    public final List items;
    public final ActionHandler presenter;
    /**
     * Not final, because VideoCardHolder replaces it with a new helper each time a card holder is
     * created.
     */
    public VideoDbHelper database;

    public VideoAdapter(Context context, Activity activity, ArrayList videoList, ActionHandler interactionPresenter) {
        this.activity = activity;
        this.context = context;
        this.items = videoList;
        this.presenter = interactionPresenter;
        this.database = new VideoDbHelper(context);
        context.getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
    
        kd.y_2.r(context);
        // downloader set-up: timeouts, user agent, client and database
        c4.a_2 client = new c4.a_2();
        d4.a_2 config = d4.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = client;
        config.e = new x2.c_2(context);
        a4.a_2.a().a.b.execute(new f4.a_2());

        d4.b_2.s();
    }

    @Override
    public final int getItemViewType(int position) {
        VideoColumname video = null;
        try {
            video = (VideoColumname) this.items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Viewtype 1 gives 1 (native ad), 2 gives 2 (own ad row) and any other gives 0 (video
        // card). A missing or null element, such as an index past the end whose exception is
        // caught, gives 3.
        int i = 0;
        if (video == null) {
            i = 3;
        } else if (video.getViewtype() == 1) {
            i = 1;
        } else if (video.getViewtype() == 2) {
            i = 2;
        }
        return i;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoColumname video;
        ImageView imgView, favImg, downImg;
        RelativeLayout downBtn, wtspBtn, favBtn, repBtn;
        VideoCardHolder viewHolder;
        VideoAdapter videoAdapter = this;
        // The type comes from the holder's current adapter position, not the position argument,
        // and the item below is read from that same position.
        int viewType = videoAdapter.getItemViewType(holder.getAdapterPosition());
        if (viewType == 0) {
            try {
                viewHolder = (VideoCardHolder) holder;
                imgView = viewHolder.thumbView;

                downBtn = viewHolder.downloadButton;
                wtspBtn = viewHolder.wtspButton;
                downImg = viewHolder.downloadIcon;
                favBtn = viewHolder.favoriteButton;
                favImg = viewHolder.favoriteIcon;
                repBtn = viewHolder.reportButton;
                video = (VideoColumname) videoAdapter.items.get(holder.getAdapterPosition());
                try {
                    // The heart starts filled only when the id is stored as a favourite; a
                    // database error leaves the icon from the holder's previous use.
                    boolean contains = videoAdapter.database.isFavouriteD(video.getId());
                    Context context = videoAdapter.context;
                    if (contains) {
                        favImg.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_click));
                    } else {
                        favImg.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_white));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Same path rule as ActionClickListener: the app-specific Pictures folder from API
                // 30, the public one before.
                if (Build.VERSION.SDK_INT > 29) {

                    videoAdapter.imageFile = new File(videoAdapter.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
                            + "/" + AppData.dpFolder + "/DP" + video.getId() + AppData.folderSuffix + ".jpg");
                } else {

                    videoAdapter.imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
                            + "/" + AppData.dpFolder + "/DP" + video.getId() + AppData.folderSuffix + ".jpg");
                }
                // A downloaded copy is shown straight from disk and the button switches to share,
                // so no network load starts.
                if (videoAdapter.imageFile.exists()) {
                    downBtn.setClickable(true);
                    downImg.setImageDrawable(videoAdapter.context.getDrawable(R.drawable.ic_share_white));
                    // decodeFile returns null for a file it cannot decode, which leaves the image
                    // view empty.
                    Bitmap bitmap = BitmapFactory.decodeFile(videoAdapter.imageFile.toString());
                    imgView.setImageBitmap(bitmap);

                } else {

                    downImg.setImageDrawable(videoAdapter.context.getDrawable(R.drawable.ic_download_white));
                    try {
                        // The loading indicator is made visible before the load; this method never
                        // hides it again.
                        viewHolder.loadingView.setVisibility(View.VISIBLE);

                        Glide.with(context).load(video.getImage_url()).listener(new LoaderCallback(viewHolder, 0)).into(imgView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The wtsp and report buttons get ClickActionListener kinds 1 and 2; the first
                // gets the card holder and the second the plain holder. The download and favourite
                // buttons get ActionClickListener kinds 0 and 1.
                wtspBtn.setOnClickListener(new ClickActionListener(this, video, viewHolder, 1));
                downBtn.setOnClickListener(new ActionClickListener(this, video, holder, viewHolder, 0));
                favBtn.setOnClickListener(new ActionClickListener(this, video, holder, viewHolder, 1));
                repBtn.setOnClickListener(new ClickActionListener(this, video, holder, 2));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (viewType == 2) {
            AdHolder adHolder = (AdHolder) holder;
            myadsmodel myAdsModel = videoAdapter.myAd;
            View adLayout = adHolder.clickArea;
            // Filled only once an ad has been stored in myAd.
            if (myAdsModel != null) {
                try {
                    adHolder.titleView.setText(myAdsModel.adtitle);
                    adHolder.descView.setText(videoAdapter.myAd.addes);
                    adHolder.buttonView.setText(videoAdapter.myAd.adstype);
                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(videoAdapter.context).load(videoAdapter.myAd.adsicon).apply(requestOptions).into(adHolder.iconView);
                    adLayout.setOnClickListener(new ClickHandler(11, this));

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Without an ad, the click area is hidden and a fresh request is sent; this
                // repeats on every bind until myAd is set.
                adLayout.setVisibility(View.GONE);

                ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);

                // The request argument is kept as URL-safe, unpadded, unwrapped Base64 and decoded
                // to a string just before the call.
                byte[] base64SecurText = Base64.decode(AppData.myads(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
                String s = new String(base64SecurText);
                // The call is enqueued, so it completes asynchronously; AdLoadCallback receives
                // this adapter, the ad holder and kind 1.
                apiInterface.Myads(s).enqueue(new AdLoadCallback(videoAdapter, adHolder, 1));
            }
        }
    }

    /**
     * Returns a new ARGB_8888 copy of bitmap with the logovidfog logo in its bottom-right corner,
     * scaled to 8% of the image height. If an exception occurs, the trace is printed and the copy
     * is returned as far as it was drawn, or null if it was never created.
     */
    public final Bitmap addWatermark(Bitmap bitmap) {
        Bitmap copy = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            copy = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // Flag 7 combines ANTI_ALIAS, FILTER_BITMAP and DITHER, which smooths the scaled logo.
            Paint paint = new Paint(7);
            Canvas canvas = new Canvas(copy);
            canvas.drawBitmap(bitmap, 0.0f, 0.0f, paint);
            Bitmap stampLog = BitmapFactory.decodeResource(context.getResources(), R.drawable.logovidfog);
            // Worked example: a 1000 px high image and a 200 px high logo give a scale of 1000 *
            // 0.08 / 200 = 0.4.
            float f = (float) ((float) height * 0.08 / (float) stampLog.getHeight());
            Matrix matrix = new Matrix();

            matrix.postScale(f, f);
            RectF rectF = new RectF(0.0f, 0.0f, (float) stampLog.getWidth(), (float) stampLog.getHeight());
            // Mapping the logo's rectangle through the scale gives its drawn size; a 300x200 logo
            // at 0.4 becomes 120x80.
            matrix.mapRect(rectF);
            // Shifting by width minus 120 and height minus 80 puts that logo flush against the
            // bottom-right corner.
            matrix.postTranslate(((float) width) - rectF.width(), ((float) height) - rectF.height());
            canvas.drawBitmap(stampLog, matrix, paint);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return copy;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Type 0 builds a VideoCardHolder, type 1 a native ad holder and type 2 the self-served ad
        // holder.
        if (viewType == 0) {
            View viewId = ApiClient.inflate(parent, R.layout.videoadapter_d_slider, parent, false);
            
            return new VideoCardHolder(this, viewId);
        } else if (viewType == 1) {
            View compose_viewId = ApiClient.inflate(parent, R.layout.native_layer_slider, parent, false);
            
            return new NativeAdViewHolder2(this, compose_viewId);
        } else if (viewType == 2) {
            View adsView = ApiClient.inflate(parent, R.layout.videoadapter_myadsslider, parent, false);
            return new AdHolder(adsView);
        }
        return null;
    }

    @Override
    public final int getItemCount() {
        // Counts every element, including ad rows.
        return this.items.size();
    }

}
