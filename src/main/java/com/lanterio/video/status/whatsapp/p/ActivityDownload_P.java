/*
 * Shows the saved portrait downloads in a grid. onCreate sets up the toolbar, the ads, the
 * empty-state view and the grid, then calls loadDownloads while videoList is empty. loadDownloads
 * reads rows from VideoDbHelper, has AppData.insertAdPlaceholders fill videoList from them, and
 * puts a fresh adapter over that list. openPlayer copies videoList into the shared
 * MainActivity.statusImages list before starting PlayerActivity_PF, so a grid position points to
 * the same item in the player. The back key first closes a visible ad overlay and opens the player
 * at selectedPosition.
 */
package com.lanterio.video.status.whatsapp.p;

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

import ads.AdManager;
import ads.BannerAdsLoader;
import app.dispatch.ClickDispatcher;
import app.listener.ViewTypeAdapter;
import app.listeners.DownloadClickListener;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.storage.VideoDbHelper;
import app.videolist.MultiTypeVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import java.util.ArrayList;

public class ActivityDownload_P extends AppCompatActivity {
    public VideoDbHelper database;
    /**
     * Holds the raw rows from the database. Each load replaces it, and videoList is built from it.
     */
    public ArrayList savedList;
    /**
     * Holds what the adapter shows. It is final, so a reload clears this same instance instead of
     * replacing it, and the adapter and the player copy always read one list.
     */
    public final ArrayList videoList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public MultiTypeVideoAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public Dialog dialog = null;
    public ImageView topMoveButton;
    public RelativeLayout customAds;
    public VideoColumname videoColumnName;
    /**
     * onBackPressed passes this position to openPlayer when it dismisses the ad overlay. Nothing
     * in this class assigns it.
     */
    public int selectedPosition;
    public TextView dialogueTitle;
    public ActivityDownload_P() {
        this.savedList = new ArrayList();
    }

    /**
     * Wraps the base context with ViewPump so that views inflated by this activity go through its
     * interceptors.
     */
    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.category_select);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        AdManager mAdManager = new AdManager(getApplicationContext());
        mAdManager.loadInterstitial();
        customAds = findViewById(R.id.custom_ads);
        // The ad overlay starts hidden. onBackPressed uses its visibility to choose between
        // closing it and leaving the screen.
        customAds.setVisibility(View.GONE);
        ImageView filterbtn = findViewById(R.id.btn_filter);
        // The filter button in the shared category_select layout is hidden, and nothing here
        // handles filtering.
        filterbtn.setVisibility(View.GONE);
        toolbar.setTitle("Download");

        // Hands the banner container and its three provider slots to BannerAdsLoader, which load()
        // then fills.
        BannerAdsLoader bannerAdsLoader = new BannerAdsLoader(
                this,
                getApplicationContext(),
                findViewById(R.id.Banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)
        );
        bannerAdsLoader.load();

        this.recyclerView = findViewById(R.id.recyclerview);
        swipeRefresh = findViewById(R.id.swipeRefreshLayout);

        ImageView dialogueIcon = findViewById(R.id.dialogue_icon);
        dialogueTitle = findViewById(R.id.dialogue_title);
        noVideoLayout = findViewById(R.id.novideo);

        topMoveButton = findViewById(R.id.top_move);
        (findViewById(R.id.btn_retry)).setOnClickListener(new DownloadClickListener(this, 0));
        // Retry and scroll-to-top both get a DownloadClickListener on this activity. Only the
        // second argument tells them apart: 0 for retry, 1 here.
        topMoveButton.setOnClickListener(new DownloadClickListener(this, 1));
        noVideoLayout.setVisibility(View.GONE);
        // The empty-state view stays hidden until loadDownloads finds nothing. Its title is set
        // now so it reads correctly once shown.
        dialogueTitle.setText("No download found");

        // checkTablet is a resource boolean, so the device configuration picks the column count: 4
        // when it is true, 2 otherwise.
        boolean Checktablet = getResources().getBoolean(R.bool.checkTablet);
        if(Checktablet){
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        }else {
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);

        }
        // Per-item span sizes are delegated to ViewTypeAdapter, created with code 15 and this
        // activity.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(15, this));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(17, this));
        swipeRefresh.setOnRefreshListener(new ClickDispatcher(2, this));
        // A new activity always starts with an empty videoList, so this first load always runs.
        if(videoList.isEmpty()){
            loadDownloads();
        }

    }
    /**
     * Rebuilds the grid from the database. Both lists are cleared, rows come from listDownloadP,
     * and videoList is filled from them. An exception during the read is only printed, so a
     * failure ends in the empty-state view rather than a crash.
     */
    public final void loadDownloads() {
        (videoList).clear();
        savedList.clear();

        swipeRefresh.setRefreshing(true);

        this.database = new VideoDbHelper(getApplicationContext());
        try{
            this.savedList = this.database.listDownloadP();
            // If listDownloadP throws, this line is skipped and videoList stays empty.
            AppData.insertAdPlaceholders(this.savedList, this.videoList);

        }catch (Exception e){
            e.printStackTrace();
        }
        // The adapter is created outside the try, so the grid still gets an adapter, possibly
        // empty, after a failed read.
        adapter = new MultiTypeVideoAdapter(getApplicationContext(), this, videoList, new r0_2(28, this), 2);
        recyclerView.setAdapter(adapter);

        // The read runs synchronously, so the spinner switched on above is turned off before this
        // method returns.
        swipeRefresh.setRefreshing(false);
        // An empty result shows the no-download view, whether there were no saved rows or the read
        // failed.
        if(videoList.isEmpty()){
            noVideoLayout.setVisibility(View.VISIBLE);
        }else {
            noVideoLayout.setVisibility(View.GONE);
        }

    }
    @Override
    public final void onBackPressed() {
        // While the ad overlay is shown, back closes it and opens the player instead.
        if(customAds.getVisibility() == View.VISIBLE) {
            customAds.setVisibility(View.GONE);
            openPlayer(selectedPosition);
        }else {
            super.onBackPressed();
            finish();
        }
    }
    @Override
    public final boolean onSupportNavigateUp() {
        // The toolbar up arrow acts exactly like back, including closing the ad overlay first.
        onBackPressed();
        return true;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Starts PlayerActivity_PF at index i. The shared MainActivity.statusImages list is cleared
     * and refilled from videoList so that i refers to the same item. TokenNextPage is always "0"
     * here, while the home feed passes its live page token.
     */
    public final void openPlayer(int i) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            intent.putExtra("position", i);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "latest");
            intent.putExtra("format", "p");
            (MainActivity.statusImages).clear();
            MainActivity.statusImages.addAll(videoList);
            startActivity(intent);

        } catch (Exception e) {
            // A failure to start the player is only printed, and the user stays on this screen.
            e.printStackTrace();
        }
    }


}
