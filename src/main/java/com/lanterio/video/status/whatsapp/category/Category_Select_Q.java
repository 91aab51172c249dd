/*
 * Presents a category's quote-format videos in a grid and launches PlayerActivity_Q for the chosen
 * item. Setup in onCreate reads the category title and tags, wires the toolbar, banner ads, three
 * buttons, two scroll listeners and pull-to-refresh, then starts the first load. loadFirstPage
 * resets paging, clears the old list and enqueues a request answered by QVideoCallback. openPlayer
 * copies items into MainActivity.statusVideos and passes the position, page token, tags and filter
 * as extras. Every helper object receives this activity, and the public fields hold the paging,
 * filter and list state open to them.
 */
package com.lanterio.video.status.whatsapp.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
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
import app.listener.FilterClickListener;
import app.listener.PagedLayoutHolder;
import app.listener.QVideoCallback;
import app.listener.ViewTypeAdapter;
import app.videolist.VideoAdapter3;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;

public class Category_Select_Q extends AppCompatActivity {
    public VideoAdapter3 adapter;
    public GridLayoutManager layoutManager;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Position used to reopen the player after Back hides a custom ad; it defaults to 0.
     */
    public int lastPosition;
    public LinearLayout noVideoLayout;
    /**
     * Page counter kept as text: "1" after every loadFirstPage, forwarded as "TokenNextPage".
     */
    public String pageToken;
    public RecyclerView recyclerView;
    public String subtitle;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView topMoveButton;
    public VideoColumname videoColumn;
    public String categoryTitle;
    public String tags;
    /**
     * Goes out as the "filter" parameter and as a player extra.
     */
    public String filter;
    /**
     * All entries loaded so far; cleared when paging restarts and copied into
     * MainActivity.statusVideos before playback.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Its visibility decides whether Back closes the ad or leaves the screen.
     */
    public RelativeLayout customAdsLayout;

    @Override
    public final void onBackPressed() {
        // A visible custom ad is dismissed first, then the player opens at the last position
        if (this.customAdsLayout.getVisibility() == View.VISIBLE) {
            this.customAdsLayout.setVisibility(View.GONE);
            openPlayer(this.lastPosition);
            return;
        }
        // No ad showing: the standard back behaviour runs and finish() ends the activity.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_select);
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);
        // Default filter assigned before the first request is built.
        filter = "new";
        // Absent extras leave categoryTitle and tags null; null tags go into the request map
        // unchanged.
        try {
            Intent intent = getIntent();
            categoryTitle = intent.getStringExtra("cat_title");
            tags = intent.getStringExtra("tags");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        toolbar.setTitle(categoryTitle);
        Context applicationContext = getApplicationContext();
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.Banner_ads);
        RelativeLayout relativeLayout2 = (RelativeLayout) findViewById(R.id.banner_custom);
        RelativeLayout relativeLayout3 = (RelativeLayout) findViewById(R.id.banner_admob);
        RelativeLayout relativeLayout4 = (RelativeLayout) findViewById(R.id.banner_unity);
        // The banner loader receives all four containers and starts loading during onCreate.
        new BannerAdsLoader(this, applicationContext, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4).load();
        loadingIndicator = findViewById(R.id.bottom_progressbar);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = findViewById(R.id.novideo);
        topMoveButton = (ImageView) findViewById(R.id.top_move);
        ((ImageView) findViewById(R.id.btn_filter)).setOnClickListener(new FilterClickListener(this, 0));
        // Both the bottom spinner and the empty-state view start hidden.
        loadingIndicator.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_retry)).setOnClickListener(new FilterClickListener(this, 1));
        topMoveButton.setOnClickListener(new FilterClickListener(this, 2));
        noVideoLayout.setVisibility(View.GONE);
        // True from checkTablet gives 4 columns, otherwise 2; the manager uses the application
        // context.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        // Mode 2 span lookup is set before attachment, so the first layout uses it.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(2, this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(3, this));
        GridLayoutManager layoutManager2 = layoutManager;
        // The paging listener wraps the same layoutManager the RecyclerView uses and is added
        // after the m_2 listener.
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, layoutManager2, 2);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        // Pull-to-refresh is handed to CallbackHolder with code 19 and this activity.
        swipeRefresh.setOnRefreshListener(new CallbackHolder(19, this));
        // A fresh instance has no items, so the first page is loaded here.
        if (items.isEmpty()) {
            loadFirstPage();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    public final void loadFirstPage() {
            // Paging always restarts at "1" here.
            pageToken = "1";
            // Stale rows are cleared and the adapter notified at once; it may be null on the first
            // load, and failures are printed without stopping the request.
            try {
                if (!items.isEmpty()) {
                    items.clear();
                    RecyclerView.Adapter adapter2 = adapter;
                    if (adapter2 != null) {
                        adapter2.notifyDataSetChanged();
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The call is enqueued asynchronously, so QVideoCallback(this, 0) receives the reply
            // after this method returns; the first argument is AppData.getvideoquotes() decoded as
            // URL-safe Base64 without padding or wraps.
            ApiInterface apiService = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
            // Example first request: type=category, mlang=AppData.selectedLanguages, page=1, tags
            // from the intent, filter=new.
            HashMap<String, String> params = ApiClient.paramsOf("type", "category");
            params.put("mlang", AppData.selectedLanguages);
            params.put("page", pageToken);
            params.put("tags", tags);
            params.put("filter", filter);

            // Fetch data from the server
            ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiService, params)
                    .enqueue(new QVideoCallback(this, 0));

    }

    public final void openPlayer(int position) {
        try {
            // Any exception while launching is printed and the grid stays on screen.
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_Q.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", pageToken);
            intent.putExtra("type", "category");
            intent.putExtra("tags", tags);
            intent.putExtra("filter", filter);
            intent.putExtra("format", "q");
            // The list is passed through the static MainActivity.statusVideos; clearing first
            // leaves only this screen's items, in order.
            MainActivity.statusVideos.clear();
            MainActivity.statusVideos.addAll(items);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Wraps the base context before onCreate so ViewPump can intercept every view this
        // activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow reuses onBackPressed, so a visible ad is dismissed first; true marks it
        // handled.
        onBackPressed();
        return true;
    }
}
