/*
 * Runs a search screen that fetches videos of type "search" for a query and shows them in a grid,
 * with a custom ad layout that can delay opening the player. onCreate sets up the toolbar, starts
 * loading an interstitial through AdManager, finds the views and wires search, button, scroll and
 * refresh listeners, then fetches or reattaches the adapter. loadVideos resets the static page
 * token to "1", clears the list and enqueues a request with the query, languages and page, handled
 * by SearchResultCallback. openPlayer copies the results into MainActivity.savedImages and starts
 * PlayerActivity_D with the query among the extras. attachBaseContext wraps the context with
 * ViewPump before anything is inflated.
 */
package com.lanterio.video.status.whatsapp.browse;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import app.network.ApiClient;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.dispatch2.CallbackHolder;
import app.videolist.ThumbVideoAdapter;
import ads.AdManager;

import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;

import app.callbacks.SearchResultCallback;
import app.callbacks.SearchClickListener;
import app.callbacks.SearchConnectivityListener;

public class SearchActivity_D extends AppCompatActivity {

    /**
     * Final and per instance: the adapter and openPlayer both work on this one object, so it is
     * cleared and refilled in place, never replaced.
     */
    public final ArrayList videoList = new ArrayList<>();
    public ThumbVideoAdapter adapter;
    /**
     * Static, so the token is shared with any other SearchActivity_D instance and survives this
     * one; loadVideos sets it to "1".
     */
    public static String nextPageToken;

    public AVLoadingIndicatorView bottomProgress;
    public SwipeRefreshLayout swipeRefresh;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public VideoColumname selectedVideo;
    public ImageView topMoveButton,backButton;
    /**
     * The position opened by onBackPressed once the ad layout is hidden.
     */
    public int playPosition;

    public RelativeLayout adsLayout;

    public SearchView searchView;
    public String searchQuery;

    @Override
    public final void onBackPressed() {
        // While the custom ad layout is visible, Back hides it and opens the player at
        // playPosition instead of leaving; otherwise the default handling runs and the activity is
        // finished as well.
        if (adsLayout.getVisibility()==View.VISIBLE){
            adsLayout.setVisibility(View.GONE);
            openPlayer(playPosition);
        }
        else{
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.lanterio.video.status.whatsapp.R.layout.searchactivity_all);
        Toolbar toolbar1 = findViewById(com.lanterio.video.status.whatsapp.R.id.toolbar);
        setSupportActionBar(toolbar1);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        backButton = findViewById(com.lanterio.video.status.whatsapp.R.id.btnback);
        adsLayout = findViewById(com.lanterio.video.status.whatsapp.R.id.custom_ads);
        // The ad layout starts hidden, so Back leaves the screen until the layout is made visible.
        adsLayout.setVisibility(View.GONE);
        Context context = getApplicationContext();
        // AdManager is built with the application context, and the interstitial starts loading
        // before the rest of the screen is wired.
        AdManager manager = new AdManager(context);

        manager.loadInterstitial();


        bottomProgress = findViewById(com.lanterio.video.status.whatsapp.R.id.bottom_progressbar);
        recyclerView = findViewById(com.lanterio.video.status.whatsapp.R.id.recyclerview);
        swipeRefresh = findViewById(com.lanterio.video.status.whatsapp.R.id.swipeRefreshLayout);

        noVideoLayout = findViewById(com.lanterio.video.status.whatsapp.R.id.novideo);
        topMoveButton = findViewById(com.lanterio.video.status.whatsapp.R.id.top_move);

        bottomProgress.setVisibility(View.GONE);
        searchView = findViewById(com.lanterio.video.status.whatsapp.R.id.SearchView);
        // Focus goes to the search field at once so the user can start typing.
        searchView.requestFocus();
        // SearchClickListener is shared by three buttons and built with 0 for back, 1 for retry
        // and 2 for the top button; closing and typing in the search field use their own
        // listeners.
        backButton.setOnClickListener(new SearchClickListener(this,0));

        searchView.setOnCloseListener(new DownloadErrorListener(23, this));
        searchView.setOnQueryTextListener(new SearchConnectivityListener(this));
        findViewById(com.lanterio.video.status.whatsapp.R.id.btn_retry).setOnClickListener(new SearchClickListener(this,1));
        topMoveButton.setOnClickListener(new SearchClickListener(this,2));
        noVideoLayout.setVisibility(View.GONE);
        boolean isTablet = getResources().getBoolean(com.lanterio.video.status.whatsapp.R.bool.checkTablet);

        // Tablets get 4 columns and other devices 2, read from the checkTablet boolean resource.
        if (isTablet) {
            gridLayoutManager = new GridLayoutManager(this, 4);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 2);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(8,this));
        recyclerView.setLayoutManager(gridLayoutManager);

        // The adapter receives the application context and this activity separately, over the same
        // videoList object that loadVideos clears.
        adapter = new ThumbVideoAdapter(getApplicationContext(), this, videoList,new r0_2(19, this));
        recyclerView.addOnScrollListener(new m_2(10, this));
        PagedLayoutHolder paged = new PagedLayoutHolder(this, gridLayoutManager,6);
        recyclerView.addOnScrollListener(paged);
        swipeRefresh.setOnRefreshListener(new CallbackHolder(24, this));

        // videoList is created empty with each activity instance, so a new screen sends a request
        // with whatever searchQuery holds at that moment.
        if (videoList.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Starts the search again from page 1: clears shown results, then requests the first page for
     * searchQuery.
     */
    public final void loadVideos() {
        nextPageToken = "1";
        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);

        HashMap<String, String> values;
        values = ApiClient.paramsOf("type", "search");
        values.put("s", searchQuery);
        // Besides the query, the request carries AppData.selectedLanguages under "mlang" and page
        // "1".
        values.put("mlang", AppData.selectedLanguages);
        values.put("page", nextPageToken);
        String srt = AppData.getdp();
        // The flag sum equals URL_SAFE | NO_WRAP | NO_PADDING, that is 8 + 2 + 1 = 11.
        byte[] byt = Base64.decode(srt, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
        // Asynchronous: results reach SearchResultCallback built with this activity and 0.
        ApiClient.videoList( byt, apiInterface, values).enqueue(new SearchResultCallback(this, 0));
    }

    /**
     * Any exception while building or starting the Intent is only printed, so the screen stays as
     * it was.
     */
    public final void openPlayer(int pos) {
        try {

            Intent i = new Intent(getApplicationContext(), PlayerActivity_D.class);
            i.putExtra("position", pos);
            i.putExtra("TokenNextPage", nextPageToken);
            i.putExtra("type", "search");
            // The query is also sent under "s", which the two list fragments do not include in
            // their player launches.
            i.putExtra("s", searchQuery);
            i.putExtra("format", "s");
            // MainActivity.savedImages is cleared and refilled from the search results, so the
            // position passed above indexes into the same items the grid showed.
            MainActivity.savedImages.clear();
            MainActivity.savedImages.addAll(videoList);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the base context with ViewPump before the superclass stores it, so views this activity
     * inflates go through ViewPump's interceptors; doing it later would miss views already
     * inflated.
     */
    @Override
    public final void attachBaseContext(Context base) {
        Context context = base;

        Context context2 = ViewPumpContextWrapper.wrap(context);
        super.attachBaseContext(context2);
    }

}
