/*
 * Shows the downloaded videos kept in the local VideoDbHelper store as a grid of two or four
 * columns, with ad placeholders mixed into the list. onCreate binds the shared category_select
 * views and listeners, then calls loadVideos, which reads the rows, builds the display list and
 * attaches a fresh MultiTypeVideoAdapter. openPlayer copies that display list into the static
 * MainActivity.savedVideos before starting PlayerActivity_F, so the position it sends indexes the
 * same items. The back button first closes the custom ad overlay and reopens the player at
 * lastPosition.
 */
package com.lanterio.video.status.whatsapp.f;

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

import app.callback.RetryClickListener;
import app.listener.ViewTypeAdapter;
import app.storage.VideoDbHelper;
import app.videolist.MultiTypeVideoAdapter;

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;
import ads.AdManager;

public class ActivityDownload_F extends AppCompatActivity {
    public VideoDbHelper videoStore;
    /**
     * Display list bound to the adapter. It is final, so loadVideos clears and refills this same
     * instance with the stored rows plus ad placeholders.
     */
    public final ArrayList videos = new ArrayList<>();
    /**
     * loadVideos replaces this reference with each query result, so the clear() before the query
     * only empties the previous list.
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
     * Index reopened in the player when back is pressed while the ad overlay is visible.
     */
    public int lastPosition;

    public VideoColumname videoColumnName;
    /**
     * Ad overlay whose visibility decides whether back resumes playback or leaves the screen.
     */
    public RelativeLayout customAdsLayout;

    /**
     * Wraps the base context with ViewPump so that view inflation in this activity goes through
     * its interceptors.
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    // LoadVideo
    public final void loadVideos() {
        // Both lists are emptied first, so an exception from listDownloadF leaves videos empty and
        // shows noVideoLayout instead of stale items. The adapter is rebuilt after the try block
        // on every call. Example: three stored downloads give sourceVideos of size 3, and videos
        // holds those three plus any placeholders inserted between them.
        videos.clear();
        sourceVideos.clear();
        // The spinner covers only this synchronous read and is switched off before the method
        // returns.
        swipeRefresh.setRefreshing(true);
        videoStore = new VideoDbHelper(getApplicationContext());
        try {
            this.sourceVideos = videoStore.listDownloadF();
            AppData.insertAdPlaceholders(this.sourceVideos, videos);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        adapter = new MultiTypeVideoAdapter(getApplicationContext(), this,
                videos, new r0_2(21, this), 1);
        recyclerView.setAdapter(adapter);
        swipeRefresh.setRefreshing(false);
        if (videos.isEmpty())
            noVideoLayout.setVisibility(View.VISIBLE);
        else
            noVideoLayout.setVisibility(View.GONE);
    }

    /**
     * The whole display list, placeholders included, goes through the static
     * MainActivity.savedVideos rather than the intent. Any exception while building or starting
     * the intent is printed, and the tap does nothing.
     */
    public final void openPlayer(int position) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_F.class);
            intent.putExtra("position", position);
            // Downloads send a fixed page token "0" and format "f".
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "latest");
            intent.putExtra("format", "f");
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
        // While the overlay is showing, back only hides it and reopens the player.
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
        // The toolbar up arrow takes the same path as back, including the overlay check. Returning
        // true marks the event as handled.
        onBackPressed();
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.category_select);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        Context context = getApplicationContext();
        AdManager adManager = new AdManager(context);
        adManager.loadInterstitial();

        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        ImageView filterIcon = findViewById(R.id.btn_filter);
        // The shared layout's filter button is hidden on this screen.
        filterIcon.setVisibility(View.GONE);

        toolbar.setTitle("Download");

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

        retryButton.setOnClickListener(new RetryClickListener(this, 0));
        scrollTopButton.setOnClickListener(new RetryClickListener(this, 1));

        noVideoLayout.setVisibility(View.GONE);
        this.dialogueTitle.setText("No download found");

        // A boolean resource picks the column count: 4 where checkTablet is true, 2 otherwise.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            this.layoutManager = new GridLayoutManager(this, 4);
        } else {
            this.layoutManager = new GridLayoutManager(this, 2);
        }

        this.layoutManager.setSpanSizeLookup(new ViewTypeAdapter(9, this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(11, this));
        swipeRefresh.setOnRefreshListener(new DownloadErrorListener(25, this));
        // loadVideos uses recyclerView, swipeRefresh and noVideoLayout, so this call must come
        // after they are found. On a new instance videos is still empty, so the load runs.
        if (videos.isEmpty()) {
            loadVideos();
        }
    }
}
