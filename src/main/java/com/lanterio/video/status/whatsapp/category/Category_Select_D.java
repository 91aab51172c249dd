/*
 * Shows one category's videos in a grid and hands them to PlayerActivity_D. onCreate reads the
 * title and tags from the launching intent, wires the toolbar, banner ads, buttons and scroll
 * listeners, then calls loadFirstPage. loadFirstPage resets paging to page "1", empties items and
 * queues an asynchronous request whose reply goes to VideoResponseCallback. openPlayer copies
 * items into MainActivity.savedImages before starting the player. The fields are public, and every
 * helper listener built in onCreate receives this activity, so pageToken, items, filter and
 * lastPosition are state those helpers can reach.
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

import app.dispatch2.SwitchCallback;
import app.listener.ActionClickListener;
import app.listener.PagedLayoutHolder;
import app.listener.VideoResponseCallback;
import app.listener.ViewTypeAdapter;
import app.videolist.ThumbVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;

public class Category_Select_D extends AppCompatActivity {
    public ThumbVideoAdapter adapter;
    public GridLayoutManager layoutManager;
    public AVLoadingIndicatorView loadingIndicator;
    /**
     * Position reopened when Back dismisses a visible custom ad; as an int field it is 0 until
     * something assigns it.
     */
    public int lastPosition;
    public LinearLayout noVideoLayout;
    /**
     * Page number kept as a string; loadFirstPage resets it to "1" and openPlayer forwards its
     * current value under the "TokenNextPage" extra.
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
     * Sent both as the "filter" request parameter and as a player extra.
     */
    public String filter;
    /**
     * Raw list of loaded entries; empty in each new instance, cleared on every reload and copied
     * wholesale by openPlayer.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Ad overlay hidden at start; its visibility alone decides what Back does.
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
        // With no ad showing, normal back handling runs and finish() then closes the screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.category_select);
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);
        // Default set before loadFirstPage runs, so the first request never carries a null filter.
        filter = "new";
        // A missing extra gives null: the toolbar then shows no title and "tags" is put into the
        // request map as null.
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
        // BannerAdsLoader gets the outer banner container plus three inner ones and starts loading
        // during onCreate.
        new BannerAdsLoader(this, applicationContext, relativeLayout, relativeLayout2, relativeLayout3, relativeLayout4).load();
        loadingIndicator = findViewById(R.id.bottom_progressbar);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = findViewById(R.id.novideo);
        topMoveButton = (ImageView) findViewById(R.id.top_move);
        ((ImageView) findViewById(R.id.btn_filter)).setOnClickListener(new ActionClickListener(this, 0));
        // The bottom spinner and the empty-state layout both start hidden.
        loadingIndicator.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.btn_retry)).setOnClickListener(new ActionClickListener(this, 1));
        topMoveButton.setOnClickListener(new ActionClickListener(this, 2));
        noVideoLayout.setVisibility(View.GONE);
        // checkTablet is a boolean resource, so the column count follows the device configuration:
        // true gives a 4-span grid, false (for example on a phone) gives 2.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            getApplicationContext();
            layoutManager = new GridLayoutManager(this, 4);
        } else {
            getApplicationContext();
            layoutManager = new GridLayoutManager(this, 2);
        }
        // Installed before the manager is attached below, so the first layout pass already uses
        // these span sizes.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(0, this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(1, this));
        GridLayoutManager layoutManager2 = layoutManager;
        // Added as a second scroll listener and built on the same layoutManager instance that the
        // RecyclerView uses.
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, layoutManager2, 0);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        swipeRefresh.setOnRefreshListener(new SwitchCallback(18, this));
        // A new instance starts with an empty items list, so the first page is requested here.
        if (items.isEmpty()) {
            loadFirstPage();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    public final void loadFirstPage() {
            // Paging restarts from "1" on every call, whether from onCreate or a later reload.
            pageToken = "1";
            // Clearing and notifying first removes stale rows at once; the adapter is null-checked
            // because it may not exist on the first load, and a failure here is printed while the
            // request is still sent.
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

            // enqueue runs the call asynchronously, so this method returns before data arrives and
            // VideoResponseCallback(this, 0) handles the reply; the first argument is the
            // AppData.getdp() value decoded as URL-safe Base64 without padding or line wraps.
            ApiInterface apiService = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
            // Example first load: type=category, mlang=AppData.selectedLanguages, page=1, tags
            // from the intent, filter=new.
            HashMap<String, String> params = ApiClient.paramsOf("type", "category");
            params.put("mlang", AppData.selectedLanguages);
            params.put("page", pageToken);
            params.put("tags", tags);
            params.put("filter", filter);

            // Fetch data from the server
            ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiService, params)
                    .enqueue(new VideoResponseCallback(this, 0));
    }


    public final void openPlayer(int position) {
        try {
            // Any exception while building or starting the intent is printed and this screen stays
            // as it is.
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_D.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", pageToken);
            intent.putExtra("type", "category");
            intent.putExtra("tags", tags);
            intent.putExtra("filter", filter);
            intent.putExtra("format", "d");
            // The list travels through the static MainActivity.savedImages rather than the intent;
            // clearing first leaves it holding exactly this screen's items in their order.
            MainActivity.savedImages.clear();
            MainActivity.savedImages.addAll(items);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void attachBaseContext(Context context) {
        // ViewPump wraps the base context so its interceptors act on every view this activity
        // inflates; this runs before onCreate.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through onBackPressed, so an open ad is dismissed the same
        // way; true marks the navigation handled.
        onBackPressed();
        return true;
    }
}
