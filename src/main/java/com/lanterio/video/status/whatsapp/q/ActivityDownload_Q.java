/*
 * Grid screen that lists downloaded videos from VideoDbHelper.listDownloadQ, with ad placeholder
 * items mixed in by AppData.insertAdPlaceholders. onCreate sets up the toolbar, ads, empty-state
 * view and the grid, then calls loadVideos because the list starts empty. A pull-to-refresh
 * dispatcher is wired to this activity. openPlayer copies the displayed list, placeholders
 * included, into the static MainActivity.statusVideos and opens PlayerActivity_Q at the chosen
 * index. Back hides a visible custom ad and opens the player at selectedPosition instead of
 * leaving.
 */
package com.lanterio.video.status.whatsapp.q;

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

import app.dispatch.ClickDispatcher;
import app.listener.ViewTypeAdapter;
import app.listeners.CallbackDispatcher;
import app.listeners2.DownloadClickListener;
import app.storage.VideoDbHelper;
import app.videolist.MultiTypeVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.AdManager;
import ads.BannerAdsLoader;

public class ActivityDownload_Q extends AppCompatActivity {

    /**
     * Rows the adapter shows: stored downloads with ad placeholders inserted. The field is final,
     * so each load clears it and refills the same list.
     */
    public final ArrayList<VideoColumname> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public MultiTypeVideoAdapter videoAdapter;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout emptyLayout;
    public VideoDbHelper downloadStore;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout customAdsLayout;
    public TextView title;
    public ImageView topmove;
    public Dialog deleteDialog = null;
    /**
     * Index into videos used to reopen the player when back dismisses the custom ad.
     */
    public int selectedPosition;
    public VideoColumname selectedVideo;

    @Override
    public void onBackPressed() {
        // When a custom ad is showing, back closes it and goes on to the player at the remembered
        // position rather than leaving the screen.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            openPlayer(selectedPosition);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_select);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        new AdManager(getApplicationContext()).loadInterstitial();
        ImageView profileIcon = findViewById(R.id.btn_filter);
        profileIcon.setVisibility(View.GONE);

        toolbar.setTitle("Download");
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        new BannerAdsLoader(this,
                getApplicationContext(),
                findViewById(R.id.Banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)).load();


        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);



        ImageView imageView = findViewById(R.id.dialogue_icon);

        title = findViewById(R.id.dialogue_title);
        emptyLayout = findViewById(R.id.novideo);
        topmove = findViewById(R.id.top_move);
        final TextView btn_retry = findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new DownloadClickListener(this, 0));
        topmove.setOnClickListener(new DownloadClickListener(this, 1));


        emptyLayout.setVisibility(View.GONE);

        title.setText("No download found");

        boolean tabletSize = getResources().getBoolean(R.bool.checkTablet);

        // Tablets get a 4-column grid and phones a 2-column grid.
        if (tabletSize) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(21, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new m_2(24, this));
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(8, this));
        // A new instance always has an empty list, so the first load happens here.
        if (this.videos.isEmpty()) {
            loadVideos();
        }

    }



    /**
     * Raw rows read from the store before placeholders are added; each load replaces this list
     * with the one the store returns.
     */
    public ArrayList<VideoColumname> cachedVideos = new ArrayList<>();

    /**
     * Rebuilds the rows from the store and sets a new adapter on every call. If reading or
     * inserting placeholders throws, the error is only printed and whatever videos holds is shown.
     * An empty result brings up the "No download found" layout.
     */
    public void loadVideos() {
        videos.clear();
        cachedVideos.clear();
        swipeRefresh.setRefreshing(true);
        downloadStore = new VideoDbHelper(getApplicationContext());



        try {
            cachedVideos = downloadStore.listDownloadQ();
            AppData.insertAdPlaceholders(cachedVideos, videos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        videoAdapter = new MultiTypeVideoAdapter(getApplicationContext(), this, videos, new ClickDispatcher(13, this), 3);
        recyclerView.setAdapter(videoAdapter);

        swipeRefresh.setRefreshing(false);



        if (videos.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }

    /**
     * The player reads its items from the shared static list, so pos must index videos as
     * displayed here, placeholders included. The other extras are fixed: token "0", type
     * "popular", format "q".
     */
    public void openPlayer(int pos) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_Q.class);
            intent.putExtra("position", pos);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "popular");
            intent.putExtra("format", "q");
            // Clearing before addAll replaces whatever another screen left in the shared list.
            MainActivity.statusVideos.clear();
            MainActivity.statusVideos.addAll(videos);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow behaves like back, so it also dismisses a visible custom ad.
        onBackPressed();
        return true;
    }
}
