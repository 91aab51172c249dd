/*
 * Lists a category's portrait-format videos in a grid and opens PlayerActivity_PF on them.
 * onCreate takes the title and tags from the intent, sets up the toolbar, banners, buttons and two
 * scroll listeners on the grid, then requests the first page. loadFirstPage restarts at page "1",
 * empties items and enqueues a request whose reply is passed to PickerVideoCallback. openPlayer
 * puts a copy of items into MainActivity.statusImages and starts the player with paging and filter
 * extras. Every helper built here receives this activity, and the public fields are the state they
 * can read or change.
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

import app.listener.PagedLayoutHolder;
import app.listener.PickerVideoCallback;
import app.listener.PlaylistClickListener;
import app.listener.ViewTypeAdapter;
import app.videolist.VideoAdapter2;

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;

public class Category_Select_P extends AppCompatActivity {
    public VideoAdapter2 adapter;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Index reopened when Back closes a showing custom ad; it stays 0 unless something sets it.
     */
    public int lastPosition;
    public GridLayoutManager layoutManager;
    public LinearLayout noVideoLayout;
    /**
     * Current page as a string, forced to "1" by each loadFirstPage and passed on as
     * "TokenNextPage".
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
     * Value of the "filter" query parameter, also forwarded to the player.
     */
    public String filter;
    /**
     * Holds all loaded entries; it is emptied before each first-page request and copied into a
     * static list when the player opens.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Overlay checked by onBackPressed; onCreate starts it hidden.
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
        // Without a visible ad the default back handling runs, followed by finish().
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_select);
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);
        // Set ahead of the first request so "filter" is always "new" on a fresh screen.
        filter = "new";
        // getStringExtra returns null for an absent key, leaving the title blank and "tags" null
        // in the request.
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
        // Banner loading starts here with the outer container and three inner containers.
        new BannerAdsLoader(this, applicationContext, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4).load();
        loadingIndicator = findViewById(R.id.bottom_progressbar);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = findViewById(R.id.novideo);
        topMoveButton = (ImageView) findViewById(R.id.top_move);
        ((ImageView) findViewById(R.id.btn_filter)).setOnClickListener(new PlaylistClickListener(this, 0));
        // Spinner and no-video layout start hidden until a load changes them.
        loadingIndicator.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_retry)).setOnClickListener(new PlaylistClickListener(this, 1));
        topMoveButton.setOnClickListener(new PlaylistClickListener(this, 2));
        noVideoLayout.setVisibility(View.GONE);
        // The checkTablet resource picks 4 columns when true and 2 otherwise; this grid is built
        // from the application context.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        // Span lookup mode 1 is set before the manager is attached, so the first layout already
        // applies it.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(1, this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(2, this));
        GridLayoutManager layoutManager2 = layoutManager;
        // PagedLayoutHolder mode 1 shares the grid's layoutManager and is the second scroll
        // listener added.
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, layoutManager2, 1);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        // Pull-to-refresh goes to DownloadErrorListener with code 17 and this activity.
        swipeRefresh.setOnRefreshListener(new DownloadErrorListener(17, this));
        // Items is always empty in a fresh instance, so the first page is fetched here.
        if (items.isEmpty()) {
            loadFirstPage();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    public final void loadFirstPage() {
            // Every call restarts from page "1", so a refresh never continues from a later page.
            pageToken = "1";
            // Old rows are cleared and the adapter told at once; the null check covers a first
            // load before any adapter exists, and any failure is only printed.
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

            // The request is enqueued, so it completes later on PickerVideoCallback(this, 0); its
            // first argument is AppData.getvideoportrait() decoded as URL-safe Base64 with no
            // padding or wrapping.
            ApiInterface apiService = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
            // Example first request: type=category, mlang=AppData.selectedLanguages, page=1, tags
            // from the intent, filter=new.
            HashMap<String, String> params = ApiClient.paramsOf("type", "category");
            params.put("mlang", AppData.selectedLanguages);
            params.put("page", pageToken);
            params.put("tags", tags);
            params.put("filter", filter);

            // Fetch data from the server
            ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiService, params)
                    .enqueue(new PickerVideoCallback(this, 0));

    }

    public final void openPlayer(int position) {
        try {
            // An exception while launching is printed and the user stays on the grid.
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", pageToken);
            intent.putExtra("type", "category");
            intent.putExtra("format", "p");
            intent.putExtra("tags", tags);
            intent.putExtra("filter", filter);
            // The items reach the player through the static MainActivity.statusImages; clearing
            // first means no entries remain from another screen.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(items);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // Context wrapping must happen here, before onCreate inflates views, so ViewPump can
        // intercept them.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the up arrow through the same back logic, including ad dismissal, and reports it
        // as handled.
        onBackPressed();
        return true;
    }
}
