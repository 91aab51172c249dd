/*
 * Adapts a list of mixed rows for a RecyclerView: quote cards with download, share, favorite and
 * report buttons, native-ad rows, and a single ad card built from a fetched ad model.
 * getItemViewType maps each item's viewtype to a layout code, onCreateViewHolder inflates the
 * matching holder, and onBindViewHolder fills it and hands clicks to listener objects that receive
 * this adapter. The imageFile field is shared mutable state: each quote bind writes the local path
 * of that row's image, and download callbacks overwrite it. While adModel is null, every ad-row
 * bind hides the row and requests the ad over the network.
 */
package app.videolist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Environment;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
import app.storage.VideoDbHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public final class AdDataHolderD extends androidx.recyclerview.widget.RecyclerView.Adapter {


    /**
     * Path of the quote image last bound or downloaded; each quote-row bind overwrites it, so it
     * only reflects the most recent row.
     */
    public File imageFile;
    /**
     * Local favorites store, queried on every quote bind to pick the heart icon.
     */
    public VideoDbHelper favoriteStore;
    public final Context context;
    /**
     * Ad shown in type-2 rows; while it is null, each type-2 bind hides the row and sends a new
     * request.
     */
    public myadsmodel adModel;
    /**
     * Untyped list; getItemViewType and onBindViewHolder cast each element to VideoColumname.
     */
    public final List items;
    public final ActionHandler listener;
    public final Activity activity;

    public AdDataHolderD(Context context, Activity activity, ArrayList items, ActionHandler listener) {

        this.activity = activity;
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.favoriteStore = new VideoDbHelper(context);
        context.getSharedPreferences("com.lanterio.video.status.whatsapp", Context.MODE_PRIVATE);

        kd.y_2.r(context);
        c4.a_2 httpClient = new c4.a_2();
        // The config is a static shared instance changed in place, so each adapter construction
        // rewrites the same settings before the executor task and d4.b_2.s() run.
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
    public androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Codes 0, 1 and 2 come from getItemViewType; code 3, given for an item that is not a
        // VideoColumname, matches no branch and falls through to null.
        if (viewType == 0) {
            View view = app.network.ApiClient.inflate(parent, R.layout.videoadapter_q_slider, parent, false);
            return new DownloadViewHolder(this, view);
        } else if (viewType == 1) {
            View view = app.network.ApiClient.inflate(parent, R.layout.native_layer_slider, parent, false);
            return new NativeAdViewHolder2(this, view);
        } else if (viewType == 2) {
            View view = app.network.ApiClient.inflate(parent, R.layout.videoadapter_myadsslider, parent, false);
            return new AdViewHolder5(view);
        }
        return null;
    }

    @Override
    public int getItemViewType(int position) {

        // A cast failure or an out-of-range index is caught and leaves video null, which yields
        // code 3. Example: viewtype 1 gives 1, viewtype 2 gives 2, and any other value such as 0
        // or 5 gives 0.
        VideoColumname video = null;
        try {
            video = (VideoColumname) items.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (video == null) {
            return 3;
        } else {
            if (video.getViewtype() == 1) {
                return 1;
            } else if (video.getViewtype() == 2) {
                return 2;
            } else {
                return 0;
            }
        }
    }

    @Override
    public void onBindViewHolder(final androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {

        // Uses the holder's current adapter position rather than the position parameter, and reads
        // the item again at that position below.
        int viewType = getItemViewType(holder.getAdapterPosition());

        if (viewType == 0) {

            try {
                DownloadViewHolder vidHolder = (DownloadViewHolder) holder;
                ImageView thumbnail = vidHolder.image;
                ImageView downloadIcon = vidHolder.downloadIcon;
                View downloadButton = vidHolder.downloadButton;

                ImageView favoriteIcon = vidHolder.favoriteIcon;

                VideoColumname video = (VideoColumname) items.get(holder.getAdapterPosition());

                // Only items whose t value is "q" get the favorite, file and thumbnail setup; the
                // four click listeners below are attached to every type-0 row.
                if ("q".equals(video.getT())) {

                    try {
                        //checking if the item is already in favorite or not...............
                        if (favoriteStore.isFavouriteQ(video.getId())) {
                            favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_click));
                        } else {
                            favoriteIcon.setImageDrawable(context.getDrawable(R.drawable.ic_favorite_white));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Above SDK 29 the app-specific pictures directory is used, otherwise the
                    // shared public one, with the name Quotes + id + AppData.folderSuffix + .jpg
                    // inside AppData.quotesFolder; for id 42 that is Quotes42 followed by the
                    // suffix and .jpg.
                    if (android.os.Build.VERSION.SDK_INT > 29) {
                        imageFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + video.getId() + AppData.folderSuffix + ".jpg");
                    } else {

                        imageFile = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + AppData.quotesFolder + "/Quotes" + video.getId() + AppData.folderSuffix + ".jpg");
                    }
                    // An existing file means the quote was already downloaded, so the button shows
                    // share and the thumbnail is decoded from disk instead of being loaded from
                    // vid_url.
                    if (imageFile.exists()) {
                        downloadButton.setClickable(true);
                        downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_share_white));
                        Bitmap bitmap = BitmapFactory.decodeFile(imageFile.toString());
                        thumbnail.setImageBitmap(bitmap);
                    } else {
                        downloadIcon.setImageDrawable(context.getDrawable(R.drawable.ic_download_white));

                        try {
                            // The loader is made visible before the Glide request starts;
                            // LoaderCallback, built with the holder and mode 1, receives the load
                            // result.
                            vidHolder.loader.setVisibility(View.VISIBLE);
                            Glide.with(context).load(video.getVid_url()).listener(new LoaderCallback(vidHolder,1)).into(thumbnail);

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

                // The codes 10, 0, 1 and 11 select each listener's action; the download and
                // favorite buttons share QuoteActionListener and differ only by that code.
                vidHolder.wtspButton.setOnClickListener(new ClickActionListener(this,video,vidHolder, 10));
                downloadButton.setOnClickListener(new QuoteActionListener(this,video,holder,vidHolder,0));
                vidHolder.favoriteButton.setOnClickListener(new QuoteActionListener(this,video,holder,vidHolder,1));
                vidHolder.reportButton.setOnClickListener(new ClickActionListener(this,video,holder, 11));
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Ad row: with a cached model, fill the title, description, button text and icon and open
        // adsurl on tap; without one, hide the click area and fetch ads.
        if (viewType == 2) {
            AdViewHolder5 holder1 = (AdViewHolder5) holder;
            myadsmodel myadsmodel = this.adModel;
            View clickArea = holder1.clickArea;
            if (myadsmodel != null) {
                try {

                    holder1.titleText.setText(myadsmodel.adtitle);
                    holder1.descText.setText(adModel.addes);
                    holder1.installButton.setText(adModel.adstype);

                    RequestOptions requestOptions = new RequestOptions().placeholder(R.color.adbg);
                    Glide.with(context).load(adModel.adsicon).apply(requestOptions).into(holder1.iconView);
                    // The lambda reads adModel at click time, so a later replacement changes the
                    // target; any failure from parsing the URL or starting the activity is caught
                    // and only logged.
                    clickArea.setOnClickListener( v -> {
                        try{
                            Uri uri = Uri.parse(adModel.adsurl);
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            context.startActivity(intent);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    });



                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Each bind of an ad row while adModel is null sends another request;
                // AdLoadCallback receives this adapter, the holder and code 7.
                clickArea.setVisibility(View.GONE);

                ApiInterface apiInterface = app.network.ApiClientProvider.getClient().create(ApiInterface.class);
                String url = AppData.myads();
                // The endpoint is kept Base64-encoded and decoded here with the URL-safe,
                // unpadded, unwrapped flags before being passed to Myads.
                String query = new String(Base64.decode(url, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP));
                apiInterface.Myads(query).enqueue(new AdLoadCallback(this,holder1,7));
            }
        }
    }

    /**
     * Returns a copy of the bitmap with the logo scaled to 8 percent of the image height, placed
     * flush in the bottom-right corner. If createBitmap throws, it returns null; if a later step
     * throws, it returns the copy drawn so far.
     */
    public Bitmap addWatermark(Bitmap myBitmap) {
        int mContentHeight;
        int mContentWidth;
        float mScale;
        RectF mLogoBounds;

        Matrix mLogoMatrix;

        Bitmap mResultBitmap = null;
        try {

            mContentWidth = myBitmap.getWidth();
            mContentHeight = myBitmap.getHeight();

            mResultBitmap = Bitmap.createBitmap(mContentWidth, mContentHeight, Bitmap.Config.ARGB_8888);

            Paint mContentPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.FILTER_BITMAP_FLAG);
            Canvas resultCanvas = new Canvas(mResultBitmap);

            resultCanvas.drawBitmap(myBitmap, 0, 0, mContentPaint);

            Bitmap mLogoBitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.logovidfog);

            // Example: a 1000-pixel-high image and a 200-pixel-high logo give a scale of 1000 *
            // 0.08 / 200 = 0.4, so the logo is drawn 80 pixels tall.
            mScale = (float) (mContentHeight * 0.08 / (float) mLogoBitmap.getHeight());
            mLogoMatrix = new Matrix();
            mLogoMatrix.postScale(mScale, mScale);
            // Mapping the logo bounds through the scale-only matrix gives the drawn size, which
            // the translate uses to align the logo's right and bottom edges with the image's
            // edges.
            mLogoBounds = new RectF(0, 0, mLogoBitmap.getWidth(), mLogoBitmap.getHeight());
            mLogoMatrix.mapRect(mLogoBounds);

            // postTranslate applies after the scale, so the offset is in output pixels; for
            // example, a 720-wide image and a 120-wide scaled logo put the logo's left edge at x =
            // 600.
            mLogoMatrix.postTranslate(mContentWidth - mLogoBounds.width(), mContentHeight - mLogoBounds.height());

            resultCanvas.drawBitmap(mLogoBitmap, mLogoMatrix, mContentPaint);
        } catch (Exception e) {
            e.printStackTrace();
        }


        return mResultBitmap;

    }

    @Override
    public int getItemCount() {
        // Counts every item, including those that map to code 3.
        return items.size();
    }
}
