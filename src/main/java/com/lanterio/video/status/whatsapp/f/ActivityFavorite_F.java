/*
 * Shows the user's favourite videos from the local VideoDbHelper store in a grid of two or four
 * columns, with ad placeholders inserted. onCreate wires the shared category_select layout and
 * calls loadVideos, which queries listFavouritesF, fills the display list and attaches a new
 * MultiTypeVideoAdapter. openPlayer publishes the display list through the static
 * MainActivity.savedVideos and starts PlayerActivity_F with format "p". Back hides a visible
 * custom ad overlay and resumes the player at lastPosition before it leaves the screen.
 */
package com.lanterio.video.status.whatsapp.f;

import app.callback.FavoriteRetryClickListener;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import app.listener.ViewTypeAdapter;
import app.storage.VideoDbHelper;
import app.videolist.MultiTypeVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;
import ads.AdManager;

public class ActivityFavorite_F extends AppCompatActivity {
    public VideoDbHelper videoStore;
    /**
     * Adapter backing list that is kept as one final instance. loadVideos clears it and rebuilds
     * it from sourceVideos plus ad placeholders.
     */
    public final ArrayList videos = new ArrayList<>();
    /**
     * Holds whatever list the last favourites query returned. Each load replaces it.
     */
    public ArrayList sourceVideos = new ArrayList<>();
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    public MultiTypeVideoAdapter adapter;
    public LinearLayout noVideoLayout;
    public ImageView scrollTopButton;
    public SwipeRefreshLayout swipeRefresh;
    public TextView dialogueTitle;

    public Dialog dialog = null;

    /**
     * Position the player reopens at when back dismisses the ad overlay.
     */
    public int lastPosition;

    public VideoColumname videoColumnName;
    /**
     * When visible, this overlay takes priority over leaving the screen.
     */
    public RelativeLayout customAdsLayout;

    /**
     * ViewPump wraps the context so that layout inflation passes through its interceptors.
     */
    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    // LoadVideo
    public final void loadVideos() {
        // If the favourites query throws, the cleared videos list stays empty and noVideoLayout is
        // shown. Example: five favourites give five video entries in videos plus inserted
        // placeholders. A fresh adapter (mode 5) is attached even after a failure.
        videos.clear();
        sourceVideos.clear();
        // The refresh spinner spans only this synchronous query and is cleared before the method
        // returns.
        swipeRefresh.setRefreshing(true);
        // Unlike the download screen, the helper is built on the activity rather than on the
        // application context.
        videoStore = new VideoDbHelper(this);
        try {
            this.sourceVideos = videoStore.listFavouritesF();
            AppData.insertAdPlaceholders(this.sourceVideos, videos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        adapter = new MultiTypeVideoAdapter(getApplicationContext(), this,
                videos, new SwitchCallback(28, this), 5);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setRefreshing(false);
        if (videos.isEmpty())
            noVideoLayout.setVisibility(View.VISIBLE);
        else
            noVideoLayout.setVisibility(View.GONE);
    }

    /**
     * The full display list is copied into the shared static list so the sent position points at
     * the same item there. Errors are printed and the launch is skipped.
     */
    public final void openPlayer(int position) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_F.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "latest");
            // Favourites use format "p" with a fixed page token "0".
            intent.putExtra("format", "p");
            MainActivity.savedVideos.clear();
            MainActivity.savedVideos.addAll(videos);
            startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back first closes the ad overlay and restarts playback at lastPosition. Only a second
        // back press finishes the activity.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            openPlayer(lastPosition);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The up arrow reuses the back logic. Returning true reports the event as consumed.
        onBackPressed();
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All later view lookups rely on this layout being set first.
        setContentView(R.layout.category_select);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        ImageView filterIcon = findViewById(R.id.btn_filter);
        // This screen has no filtering, so the shared layout's filter icon is hidden.
        filterIcon.setVisibility(View.GONE);

        toolbar.setTitle("Favorite");

        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        Context context = getApplicationContext();
        AdManager adManager = new AdManager(context);
        // One interstitial request is made per creation, whether or not any favourites exist.
        adManager.loadInterstitial();

        BannerAdsLoader adsLoader = new BannerAdsLoader(this, getApplicationContext(),
                findViewById(R.id.Banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity));
        adsLoader.load();

        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        ImageView emptyIcon = findViewById(R.id.dialogue_icon);
        dialogueTitle = findViewById(R.id.dialogue_title);

        noVideoLayout = findViewById(R.id.novideo);
        scrollTopButton = findViewById(R.id.top_move);
        TextView retryButton = findViewById(R.id.btn_retry);

        retryButton.setOnClickListener(new FavoriteRetryClickListener(this, 0));
        scrollTopButton.setOnClickListener(new FavoriteRetryClickListener(this, 1));

        noVideoLayout.setVisibility(View.GONE);
        this.dialogueTitle.setText("No favorite found");

        // The column count follows the checkTablet boolean resource: 4 or 2.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            this.layoutManager = new GridLayoutManager(this, 4);
        } else {
            this.layoutManager = new GridLayoutManager(this, 2);
        }

        this.layoutManager.setSpanSizeLookup(new ViewTypeAdapter(10, this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(12, this));
        swipeRefresh.setOnRefreshListener(new CallbackHolder(27, this));
        // This must stay after the view lookups because loadVideos touches recyclerView,
        // swipeRefresh and noVideoLayout.
        if (videos.isEmpty()) {
            loadVideos();
        }
    }

}
