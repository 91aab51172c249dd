/*
 * Shows the stored download list as a grid on a screen that reuses the category_select layout, and
 * starts banner and interstitial ad loading when it is created. onCreate wires the views, click,
 * scroll and refresh listeners, then calls loadVideos. loadVideos reads rows through
 * VideoDbHelper, fills videos from them and installs a fresh MultiTypeVideoAdapter. openPlayer
 * passes the list to PlayerActivity_PF through the static MainActivity.statusImages; the intent
 * carries only the position and fixed extras. Back first dismisses a visible custom_ads view and
 * opens the player at selectedPosition, so any code that shows custom_ads must set
 * selectedPosition first.
 */
package com.lanterio.video.status.whatsapp.browse;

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
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.videolist.MultiTypeVideoAdapter;

import ads.BannerAdsLoader;
import ads.AdManager;

import app.listener.ViewTypeAdapter;

import app.storage.VideoDbHelper;

import app.callbacks.ActivityDownloadClickListener;

public class ActivityDownload_D extends AppCompatActivity {

    /**
     * The list the adapter shows. It is final, so every adapter built by loadVideos and the copy
     * made in openPlayer refer to this one instance, which is cleared and refilled in place.
     */
    public final ArrayList videos = new ArrayList<>();
    /**
     * Raw rows from the database. loadVideos reassigns this field on each load, so the list
     * cleared at the start of a load is replaced rather than refilled.
     */
    public ArrayList downloads = new ArrayList<>();
    public MultiTypeVideoAdapter adapter;
    /**
     * Read by onBackPressed as the grid index to open once custom_ads has been hidden.
     */
    public int selectedPosition;
    public Dialog dialog = null;
    public LinearLayout noVideoLayout;
    public TextView dialogueTitle;
    public SwipeRefreshLayout refreshView;
    public RecyclerView recyclerView;
    public VideoDbHelper database;
    public RelativeLayout custom_ads;
    public ImageView topButton;
    public GridLayoutManager gridLayoutManager;
    public VideoColumname videoColumn;

    @Override
    public final void onBackPressed() {
        // A visible custom_ads view takes the back press: it is hidden and the pending item opens,
        // and the screen stays open.
        if (custom_ads.getVisibility() == View.VISIBLE) {
            custom_ads.setVisibility(View.GONE);
            openPlayer(selectedPosition);
        } else {
            super.onBackPressed();
            finish();
        }

    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.category_select);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        Context mContext = getApplicationContext();
        new AdManager(mContext).loadInterstitial();


        custom_ads=findViewById(R.id.custom_ads);
        // Starts hidden because onBackPressed treats its visibility as the sign that a player
        // launch is waiting.
        custom_ads.setVisibility(View.GONE);

        ImageView btnFilter = findViewById(R.id.btn_filter);
        btnFilter.setVisibility(View.GONE);

        toolbar.setTitle("Download");
        Context mcontext=getApplicationContext();

        RelativeLayout Banner_ads=findViewById(R.id.Banner_ads);
        RelativeLayout bannerCustomLayout=findViewById(R.id.banner_custom);
        RelativeLayout bannerAdmobLayout=findViewById(R.id.banner_admob);
        RelativeLayout bannerUnityLayout=findViewById(R.id.banner_unity);


        // The loader gets the outer banner container plus three provider slots, and load() is
        // called right after construction.
        BannerAdsLoader bannerLoader = new BannerAdsLoader(this, mcontext, Banner_ads, bannerCustomLayout, bannerAdmobLayout, bannerUnityLayout);

        bannerLoader.load();



        recyclerView = findViewById(R.id.recyclerview);
        refreshView = findViewById(R.id.swipeRefreshLayout);


        ImageView dialogueIcon = findViewById(R.id.dialogue_icon);
        dialogueTitle = findViewById(R.id.dialogue_title);
        noVideoLayout = findViewById(R.id.novideo);
        topButton = findViewById(R.id.top_move);

        TextView retry = findViewById(R.id.btn_retry);
        // Both buttons use one listener class, told apart by the second argument: 0 for retry, 1
        // for the top button.
        retry.setOnClickListener(new ActivityDownloadClickListener(this, 0));
        topButton.setOnClickListener(new ActivityDownloadClickListener(this, 1));


        noVideoLayout.setVisibility(View.GONE);
        // The empty-state text is set before any load, so it is ready when loadVideos makes
        // noVideoLayout visible.
        dialogueTitle.setText("No download found");


        // Tablet resources give 4 columns and other devices give 2. For example, a phone lays out
        // two cells per row, and the span lookup decides how many of those cells each item spans.
        if (getResources().getBoolean(R.bool.checkTablet))
            gridLayoutManager = new GridLayoutManager(this, 4);
        else
            gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(3,this));
        recyclerView.setLayoutManager(gridLayoutManager);


        recyclerView.addOnScrollListener(new m_2(4, this));

        refreshView.setOnRefreshListener(new r0_2(14, this));


        // videos is an instance field that starts empty, so a new activity instance always loads
        // here.
        if (videos.isEmpty()) {

            loadVideos();
        }
    }

    public final void loadVideos() {
        // Both lists are cleared first, so a failed database read ends with an empty grid and the
        // empty-state view rather than stale rows.
        videos.clear();
        downloads.clear();
        refreshView.setRefreshing(true);
        database = new VideoDbHelper(getApplicationContext());
        try {
            downloads = database.listDownloadD();
            // Any exception from reading or building the list is printed and swallowed. videos may
            // then be empty or only partly filled, and the code below still runs.
            AppData.insertAdPlaceholders(downloads,videos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A new adapter over videos is built on every load. Its last argument is 0 here and 4 on
        // the favorites screen.
        adapter = new MultiTypeVideoAdapter(getApplicationContext(),this, videos, new DownloadErrorListener(19, this),0);
        recyclerView.setAdapter(adapter);

        // The refresh indicator is turned on and off within this same synchronous call, because
        // the database read above blocks until it is done.
        refreshView.setRefreshing(false);

        if (videos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else
            noVideoLayout.setVisibility(View.GONE);
    }


    public final void openPlayer(int position) {
        try {
            Intent i = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            // position indexes videos as it stands when it is copied into statusImages below.
            i.putExtra("position", position);

            // The extras are fixed for this screen: page token "0", type "latest", format "p".
            i.putExtra("TokenNextPage", "0");
            i.putExtra("type", "latest");
            i.putExtra("format", "p");

            // Clearing before addAll makes the static list hold exactly this screen's items, with
            // nothing left from the last screen that used it.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videos);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through onBackPressed, so it follows the same custom_ads rule
        // as the back key.
        onBackPressed();
        return true;
    }

}
