/*
 * Searches videos by a typed query, shows the results as a grid and opens the player at a tapped
 * result. onCreate sets up the toolbar, hides the ad layout and requests an interstitial. It wires
 * the back, retry, top-move, close and query listeners, then calls loadSearchResults.
 * loadSearchResults resets the static page token, empties the list and enqueues a "search" request
 * carrying searchQuery, languages and page, handled by a SearchFragmentHolder. openPlayer copies
 * the results into MainActivity.statusImages and starts PlayerActivity_PF with the query.
 * onBackPressed reopens the player at currentPosition while the ad layout is showing.
 */
package com.lanterio.video.status.whatsapp.p;

import app.callback.ActionHandler;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.ClickDispatcher;

import app.listeners.CallbackDispatcher;
import app.listeners.SearchFragmentHolder;
import app.listeners.SearchClickListener;
import app.listeners.SearchQueryListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.videolist.VideoAdapter2;

import ads.AdManager;

import app.listener.ViewTypeAdapter;
import app.listener.PagedLayoutHolder;

/**
 * TargetApi only quiets lint's API-level checks for JELLY_BEAN; it adds no runtime version guard.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SearchActivity_P extends AppCompatActivity {

    public final ArrayList videoList = new ArrayList<>();
    public VideoColumname videoColumn;
    public VideoAdapter2 adapter;
    /**
     * Static, shared by every instance; reset to "1" on each new search and sent to the player as
     * TokenNextPage.
     */
    public static String nextPageToken;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public AVLoadingIndicatorView bottomProgressBar;
    public GridLayoutManager gridLayoutManager;
    public ImageView backButton;
    public RelativeLayout adLayout;
    public SearchView searchView;
    /**
     * Sent as the "s" request parameter and the "s" intent extra; nothing in onCreate assigns it.
     */
    public String searchQuery;
    /**
     * Read by onBackPressed to pick which result to open after the ad layout is dismissed.
     */
    public int currentPosition;
    public ImageView topMoveButton;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context with ViewPump lets its inflation interceptors act on views
        // this activity inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchactivity_all);
        setSupportActionBar(findViewById(R.id.toolbar));
        // Up navigation is enabled only when the toolbar actually became the support action bar.
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        backButton = findViewById(R.id.btnback);
        adLayout = findViewById(R.id.custom_ads);
        // The ad layout starts hidden; onBackPressed treats its visibility as the signal to reopen
        // the player.
        adLayout.setVisibility(View.GONE);
        new AdManager(getApplicationContext()).loadInterstitial();
        bottomProgressBar = findViewById(R.id.bottom_progressbar);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = findViewById(R.id.novideo);
        topMoveButton = findViewById(R.id.top_move);
        bottomProgressBar.setVisibility(View.GONE);
        searchView = findViewById(R.id.SearchView);
        searchView.requestFocus();
        // Back, retry and top-move share SearchClickListener, told apart by the codes 0, 1 and 2.
        backButton.setOnClickListener(new SearchClickListener(this, 0));
        searchView.setOnCloseListener(new CallbackDispatcher(2, this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));
        TextView textView = (TextView) findViewById(R.id.btn_retry);
        textView.setOnClickListener(new SearchClickListener(this, 1));
        topMoveButton.setOnClickListener(new SearchClickListener(this, 2));
        noVideoLayout.setVisibility(View.GONE);
        // 4 columns when checkTablet is true, else 2; the manager is built on the application
        // context.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(20, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoAdapter2(getApplicationContext(), this, videoList, new ClickDispatcher(7, this), 1);
        recyclerView.addOnScrollListener(new m_2(23, this));
        PagedLayoutHolder scrollListener = new PagedLayoutHolder(this, gridLayoutManager, 14);
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(new ActionHandler(8, this));
        // videoList is a new instance field, so on a fresh activity it is always empty and this
        // issues the first search request.
        if (videoList.isEmpty()) {
            loadSearchResults();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the ad layout is visible, Back closes it and opens the player at currentPosition
        // instead of leaving; otherwise the activity finishes.
        if (adLayout.getVisibility() == View.VISIBLE) {
            adLayout.setVisibility(View.GONE);
            openPlayer(currentPosition);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    public final void loadSearchResults() {
        nextPageToken = "1";
        try {
            // Old results are dropped and the adapter notified before the new query, so results of
            // two searches never mix in the grid.
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    // Notify data changed
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        String basedata = AppData.getvideoportrait();
        ApiInterface api = (ApiInterface) ApiClient.create(swipeRefreshLayout, true,ApiInterface.class);
        // Parameters: type "search", the query as "s", the chosen languages and page "1".
        HashMap hashMap = ApiClient.paramsOf("type", "search");
        hashMap.put("s", searchQuery);
        hashMap.put("mlang", AppData.selectedLanguages);
        hashMap.put("page", nextPageToken);
        ApiClient.videoList(Base64.decode(basedata, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), api, hashMap)
                .enqueue( new SearchFragmentHolder(this, 0));
    }

    public final void openPlayer(int position) {
        // Any failure while building or starting the intent is logged and the search screen stays.
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", nextPageToken);
            // The player pages on through the same search with this query.
            intent.putExtra("type", "search");
            intent.putExtra("s", searchQuery);
            intent.putExtra("format", "p");
            // statusImages is replaced with these results in order, so position indexes the same
            // result in statusImages.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videoList);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
