/*
 * Grid screen that lists favorite videos from VideoDbHelper.listFavouritesQ, with ad placeholders
 * inserted by AppData.insertAdPlaceholders and shown through a FavoriteVideoAdapter. onCreate
 * builds the toolbar, ads, empty state and a grid of 4 or 2 columns, then calls loadFavorites
 * because the list starts empty. Pull-to-refresh goes to a handler bound to this activity.
 * openPlayer fills the static MainActivity.statusVideos from the rows on screen and launches
 * PlayerActivity_Q. A back press while a custom ad is showing hides it and opens the player at
 * selectedPosition.
 */
package com.lanterio.video.status.whatsapp.q;

import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;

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

import app.listener.ViewTypeAdapter;
import app.listeners2.FavoriteClickListener;
import app.storage.VideoDbHelper;
import app.videolist.FavoriteVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.AdManager;
import ads.BannerAdsLoader;

public class ActivityFavorite_Q extends AppCompatActivity {

    /**
     * Displayed rows, favorites plus ad placeholders; final, so every reload empties and refills
     * this same list.
     */
    public final ArrayList<VideoColumname> videos = new ArrayList<>();
    public RecyclerView recyclerView;
    public FavoriteVideoAdapter favoriteAdapter;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout emptyLayout;
    public VideoDbHelper downloadStore;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout customAdsLayout;
    public TextView title;
    public ImageView topmove;
    public Dialog dialog = null;
    /**
     * Position in videos that the player reopens at after back closes the custom ad.
     */
    public int selectedPosition;
    public VideoColumname selectedVideo;
    @Override
    public void onBackPressed() {
        // Back does not leave while the custom ad layout is visible; it hides the layout and
        // continues to the player.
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

        // hide the filter icon

        ImageView profileIcon = findViewById(R.id.btn_filter);
        profileIcon.setVisibility(View.GONE);

        toolbar.setTitle("Favorite");
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        // Starts loading an interstitial so one can be ready for later ad checks.
        new AdManager(getApplicationContext()).loadInterstitial();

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
        btn_retry.setOnClickListener(new FavoriteClickListener(this, 0));
        topmove.setOnClickListener(new FavoriteClickListener(this, 1));


        emptyLayout.setVisibility(View.GONE);

        title.setText("No favorite found");

        boolean tabletSize = getResources().getBoolean(R.bool.checkTablet);

        // Four columns on tablets, two on phones.
        if (tabletSize) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(22, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new m_2(25, this));
        swipeRefresh.setOnRefreshListener(new ActionHandler(15, this));
        // Always true for a new instance, so favorites are loaded once during creation.
        if (this.videos.isEmpty()) {
            loadFavorites();
        }

    }

    /**
     * Sends the index with fixed extras ("0" token, "popular" type, "q" format) and replaces the
     * shared static list with the rows shown here, so the player's pages line up with this grid.
     */
    public void openPlayer(int pos) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_Q.class);
            intent.putExtra("position", pos);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "popular");
            intent.putExtra("format", "q");
            // The shared list is emptied first so that items from an earlier screen do not stay
            // ahead of these.
            MainActivity.statusVideos.clear();
            MainActivity.statusVideos.addAll(videos);

            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Favorites as read from the store, before placeholders; each reload replaces this list with
     * the store's result.
     */
    public ArrayList<VideoColumname> cachedVideos = new ArrayList<>();

    /**
     * Reloads from the store and installs a new adapter each time. A failure while reading or
     * inserting placeholders is printed and leaves videos as far as it got, often empty, which
     * shows the "No favorite found" layout.
     */
    public void loadFavorites() {
        videos.clear();
        cachedVideos.clear();
        swipeRefresh.setRefreshing(true);
        // Unlike the download screen, the helper here is built with the activity context.
        downloadStore = new VideoDbHelper(this);



        try {
            cachedVideos = downloadStore.listFavouritesQ();
            AppData.insertAdPlaceholders(cachedVideos, videos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        favoriteAdapter = new FavoriteVideoAdapter(getApplicationContext(), this, videos, new CallbackDispatcher(15, this));
        recyclerView.setAdapter(favoriteAdapter);

        swipeRefresh.setRefreshing(false);



        // The empty-state layout is shown only when nothing, not even a placeholder, is in the
        // list.
        if (videos.isEmpty()) {
            emptyLayout.setVisibility(View.VISIBLE);
        } else {
            emptyLayout.setVisibility(View.GONE);
        }

    }


    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
