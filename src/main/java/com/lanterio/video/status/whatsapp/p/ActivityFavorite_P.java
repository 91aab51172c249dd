/*
 * Shows the saved portrait favorites in a grid. onCreate builds the toolbar, the ad views, the
 * empty-state view and the grid, then calls loadFavorites while videoList is empty. loadFavorites
 * reads rows with listFavouritesP, has AppData.insertAdPlaceholders fill videoList, and installs a
 * new FavoriteAdapter. openPlayer copies videoList into MainActivity.statusImages before starting
 * PlayerActivity_PF, so positions match between this grid and the player. Back first hides a
 * visible ad overlay and opens the player at selectedPosition.
 */
package com.lanterio.video.status.whatsapp.p;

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

import ads.AdManager;
import ads.BannerAdsLoader;
import app.listener.ViewTypeAdapter;
import app.listeners.FavoriteClickListener;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.storage.VideoDbHelper;
import app.videolist.FavoriteAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import java.util.ArrayList;

public class ActivityFavorite_P extends AppCompatActivity {
    public VideoDbHelper database;
    /**
     * Holds the rows last read from the database. Each load reassigns it, and it is the source for
     * videoList.
     */
    public ArrayList savedList;
    /**
     * Holds the adapter's data. Because it is final, reloads clear this instance, and the adapter
     * and openPlayer always read the same list.
     */
    public final ArrayList videoList = new ArrayList<>();
    public GridLayoutManager layoutManager;
    public FavoriteAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public Dialog dialog = null;
    public ImageView topMoveButton;
    public VideoColumname videoColumnName;
    /**
     * Back passes this index to openPlayer while the ad overlay is visible. This class never
     * assigns it.
     */
    public int selectedPosition;
    public RelativeLayout customAds;
    public TextView dialogueTitle;
    public ActivityFavorite_P() {
        this.savedList = new ArrayList();
    }

    @Override
    public final void attachBaseContext(Context base) {
        // Routes inflation through ViewPump by wrapping the base context before the activity uses
        // it.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(base));
    }
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView((int) R.layout.category_select);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        ImageView filterbtn = findViewById(R.id.btn_filter);
        // The shared layout's filter button is hidden, and this screen does nothing with
        // filtering.
        filterbtn.setVisibility(View.GONE);
        toolbar.setTitle("Favorite");

        customAds = findViewById(R.id.custom_ads);
        // Hidden at start. Its visibility later decides what the back key does.
        customAds.setVisibility(View.GONE);
        AdManager adManager = new AdManager(getApplicationContext());
        adManager.loadInterstitial();

        // Passes the banner container and the custom, AdMob and Unity slots to the loader, and
        // load() fills them.
        BannerAdsLoader bannerAdsLoader = new BannerAdsLoader(
                this,
                getApplicationContext(),
                findViewById(R.id.Banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)
        );
        bannerAdsLoader.load();


        this.recyclerView = (RecyclerView)findViewById(R.id.recyclerview);
        this.swipeRefresh = (SwipeRefreshLayout)findViewById(R.id.swipeRefreshLayout);

        ImageView dialogueIcon = findViewById(R.id.dialogue_icon);
        dialogueTitle = findViewById(R.id.dialogue_title);
        this.noVideoLayout = findViewById(R.id.novideo);
        this.topMoveButton = findViewById(R.id.top_move);
        (findViewById(R.id.btn_retry)).setOnClickListener(new FavoriteClickListener(this, 0));
        // Retry uses code 0 and scroll-to-top uses code 1, both on FavoriteClickListener with this
        // activity.
        this.topMoveButton.setOnClickListener(new FavoriteClickListener(this, 1));
        noVideoLayout.setVisibility(View.GONE);
        // The title is set up front so the empty-state view is ready when loadFavorites shows it.
        dialogueTitle.setText("No favorite found");

        // Four columns when the checkTablet resource is true, two otherwise.
        boolean Checktablet = getResources().getBoolean(R.bool.checkTablet);
        if(Checktablet){
            layoutManager = new GridLayoutManager(getApplicationContext(), 4);
        }else {
            layoutManager = new GridLayoutManager(getApplicationContext(), 2);

        }
        // ViewTypeAdapter, built with code 16, decides how many columns each item spans.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(16, this));
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(new m_2(18, this));
        this.swipeRefresh.setOnRefreshListener(new CallbackDispatcher(4, this));
        // On a new instance videoList is always empty, so favorites always load once here.
        if(videoList.isEmpty()){
            loadFavorites();
        }
    }
    /**
     * Reloads favorites from the database into the grid. Both lists are cleared, rows are read,
     * and videoList is filled. An error only prints a stack trace, so the user sees the
     * empty-state view. Unlike the download screen, the helper here is opened with the activity
     * context, not the application context.
     */
    public final void loadFavorites() {
        (this.videoList).clear();
        this.savedList.clear();

        this.swipeRefresh.setRefreshing(true);

        this.database = new VideoDbHelper(this);
        try{
            this.savedList = this.database.listFavouritesP();
            // Skipped when listFavouritesP throws, which leaves videoList empty.
            AppData.insertAdPlaceholders(this.savedList, this.videoList);
        }catch (Exception e){
            e.printStackTrace();
        }
        // A new adapter is built on every call and outside the try, so the list always ends up
        // with an adapter.
        this.adapter = new FavoriteAdapter(getApplicationContext(), this, this.videoList, new ActionHandler(5, this));
        this.recyclerView.setAdapter(adapter);

        // The database read is synchronous, so the spinner is already stopped when this method
        // returns.
        this.swipeRefresh.setRefreshing(false);

        // No favorites, or a failed read, shows the no-favorite view.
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
        // Up navigation shares the back logic, so it too closes the ad overlay before leaving.
        onBackPressed();
        return true;
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens the player at index i. MainActivity.statusImages is replaced with videoList first, so
     * the player's list matches this grid. The page token sent is the fixed "0".
     */
    public final void openPlayer(int i) {
        try {
            Intent intent = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            intent.putExtra("position", i);
            intent.putExtra("TokenNextPage", "0");
            intent.putExtra("type", "latest");
            intent.putExtra("format", "p");
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videoList);
            startActivity(intent);

        } catch (Exception e) {
            // Errors are printed only, and the user stays on this screen.
            e.printStackTrace();
        }
    }
}
