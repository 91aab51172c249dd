/*
 * Runs a video search screen: it loads an interstitial ad, sets up the toolbar, search view and a
 * 4- or 2-column grid, and fetches results for the current query. searchVideos resets the static
 * pageToken to "1", clears the results and enqueues a "search" request carrying searchQuery and
 * the selected languages, answered through SearchResponseCallback. Back, retry and scroll-to-top
 * go through SearchClickListener, query input through SearchQueryListener and close through
 * ActionHandler, each holding this activity. openPlayer copies the results into
 * MainActivity.statusVideos and starts PlayerActivity_Q with the query; Back also opens the player
 * when the custom ad layout is showing.
 */
package com.lanterio.video.status.whatsapp.q;

import ads.AdManager;
import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import app.listeners2.ScrollListener;
import app.listeners2.SearchClickListener;
import app.listeners2.SearchQueryListener;
import app.listeners2.SearchResponseCallback;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.network.ApiClient;
import app.videolist.VideoAdapter3;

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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
public class SearchActivity_Q extends AppCompatActivity {

    /**
     * Static, so the page value is shared across instances and reset by each search.
     */
    public static String pageToken;
    public int selectedPosition;
    public VideoColumname selectedVideo;
    public GridLayoutManager layoutManager;
    public SearchView searchView;
    public RecyclerView recyclerView;
    public ImageView backButton;
    public SwipeRefreshLayout swipeRefresh;
    public RelativeLayout customAdsLayout;
    public VideoAdapter3 adapter;
    /**
     * One list per activity instance; the adapter wraps it, so clears and additions need an
     * adapter notification.
     */
    public final ArrayList videoList = new ArrayList<>();
    public AVLoadingIndicatorView progressView;
    public LinearLayout errorView;
    public String searchQuery;
    public ImageView topMoveButton;

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context before anything inflates, so setContentView and later
        // inflation pass through it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchactivity_all);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        Context context = this.getApplicationContext();
        // The interstitial ad is requested on the application context as soon as the screen is
        // created.
        new AdManager(context).loadInterstitial();

        backButton = findViewById(R.id.btnback);
        progressView = findViewById(R.id.bottom_progressbar);
        recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);
        errorView = findViewById(R.id.novideo);
        topMoveButton = findViewById(R.id.top_move);
        progressView.setVisibility(View.GONE);

        searchView = findViewById(R.id.SearchView);
        // Focus goes to the search field at once so the user can type straight away.
        searchView.requestFocus();

        customAdsLayout = findViewById(R.id.custom_ads);
        // Starts hidden; onBackPressed checks this visibility to decide what Back does.
        customAdsLayout.setVisibility(View.GONE);

        // SearchClickListener codes map to controls: 0 back button, 1 retry, 2 scroll-to-top.
        backButton.setOnClickListener(new SearchClickListener(this, 0));
        searchView.setOnCloseListener(new ActionHandler(19,this));
        searchView.setOnQueryTextListener(new SearchQueryListener(this));

        TextView btn_retry = findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new SearchClickListener(this, 1));
        topMoveButton.setOnClickListener(new SearchClickListener(this, 2));
        errorView.setVisibility(View.GONE);

        boolean isTablet = this.getResources().getBoolean(R.bool.checkTablet);
        // 4 spans on tablets, 2 on phones; the lookup set next assigns each position's span size.
        if (isTablet) {
            this.getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        } else {
            this.getApplicationContext();
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);
        }
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(26,this));
        recyclerView.setLayoutManager(layoutManager);

        // Set adapter
        adapter = new VideoAdapter3(getApplicationContext(), this, videoList, new CallbackDispatcher(19,this));
        recyclerView.addOnScrollListener(new ScrollListener(0,this));
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager, 22));

        // If swipe to refresh
        swipeRefresh.setOnRefreshListener(new ClickDispatcher(17,this));
        // For a new activity videoList starts empty, so this branch issues the first search.
        if (videoList.isEmpty()) {
            searchVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    public final void searchVideos() {
        // Every search restarts at page "1" before the parameters are built.
        SearchActivity_Q.pageToken = "1";
        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                // Old results are dropped and the adapter notified before the request; the null
                // check covers a call before the adapter exists.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
        // With searchQuery "cats" the map holds type=search, s=cats,
        // mlang=AppData.selectedLanguages, page=1.
        HashMap params = ApiClient.paramsOf("type", "search");
        params.put("s", searchQuery);
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", pageToken);
        // The AppData value is decoded as URL-safe, unwrapped, unpadded Base64 and passed with the
        // service and map to ApiClient.videoList; enqueue returns at once and the result reaches
        // SearchResponseCallback with code 0.
        ApiClient.videoList(Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, params)
                .enqueue(new SearchResponseCallback(this, 0));
    }

    @Override
    public void onBackPressed() {
        // When the custom ad layout is visible, Back hides it and opens the player at the last
        // stored selectedPosition instead of leaving the screen.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
                customAdsLayout.setVisibility(View.GONE);
                openPlayer(selectedPosition);
        } else {
            super.onBackPressed();
            // Only this branch ends the activity; super.onBackPressed runs before finish.
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Copies the results into MainActivity.statusVideos so the player can show them from the same
     * index; the player pages on through the same search with the query.
     */
    public final void openPlayer(int i) {
        try {
            Intent intent = new Intent(this.getApplicationContext(), PlayerActivity_Q.class);
            // i indexes videoList, which matches MainActivity.statusVideos once the copy below is
            // done.
            intent.putExtra("position", i);
            intent.putExtra("TokenNextPage", pageToken);
            intent.putExtra("type", "search");
            intent.putExtra("s", searchQuery);
            intent.putExtra("format", "q");
            ArrayList statusVideos = MainActivity.statusVideos;
            statusVideos.clear();
            statusVideos.addAll(videoList);
            startActivity(intent);
        } catch (Exception ex) {
            // On any exception the trace is printed and no player starts, though the shared list
            // may already have been replaced.
            ex.printStackTrace();
        }
    }


}
