/*
 * Shows the stored favorites as a grid on the shared category_select layout, with banner and
 * interstitial ads started in onCreate. onCreate sets up the views and listeners, then calls
 * loadFavorites when the list is empty. loadFavorites reads rows through VideoDbHelper, fills
 * videos from them and attaches a new MultiTypeVideoAdapter with its own callback. openPlayer
 * copies videos into the static MainActivity.statusImages before starting PlayerActivity_PF. Back
 * hides a visible custom_ads view and opens the item at selectedPosition, so selectedPosition must
 * be set before custom_ads is shown.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;

import java.util.ArrayList;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;

import app.videolist.MultiTypeVideoAdapter;

import ads.BannerAdsLoader;
import ads.AdManager;

import app.listener.ViewTypeAdapter;

import app.storage.VideoDbHelper;

import app.callbacks.ActivityFavoriteClickListener;

public class ActivityFavorite_D extends AppCompatActivity {

    /**
     * Final list bound to every adapter built here. It is cleared and refilled in place and never
     * replaced.
     */
    public final ArrayList videos = new ArrayList<>();
    /**
     * Database rows. Each call to loadFavorites assigns a new list to this field.
     */
    public ArrayList favorites = new ArrayList<>();
    public MultiTypeVideoAdapter adapter;
    /**
     * The index opened by onBackPressed after custom_ads is dismissed.
     */
    public int selectedPosition;
    public Dialog dialog = null;
    public LinearLayout noVideoLayout;
    public TextView dialogueTitle;
    public SwipeRefreshLayout refreshView;
    public RelativeLayout custom_ads;
    public RecyclerView recyclerView;
    public VideoDbHelper database;


    public ImageView topButton;
    public GridLayoutManager gridLayoutManager;
    public VideoColumname videoColumn;

    @Override
    public final void onBackPressed() {
        // While custom_ads is visible, back hides it and launches the player instead of closing
        // the screen.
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
        // ViewPump wraps the base context so its inflation interceptors reach the views of this
        // activity.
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


        ImageView btnFilter = findViewById(R.id.btn_filter);
        // The shared layout's filter button is hidden on this screen.
        btnFilter.setVisibility(View.GONE);
        toolbar.setTitle("Favorite");

        custom_ads=findViewById(R.id.custom_ads);
        // Hidden at start; its visibility is the flag onBackPressed checks.
        custom_ads.setVisibility(View.GONE);

        Context mContext = getApplicationContext();
        new AdManager(mContext).loadInterstitial();

        Context mcontext=getApplicationContext();

        RelativeLayout Banner_ads=findViewById(R.id.Banner_ads);
        RelativeLayout bannerCustomLayout=findViewById(R.id.banner_custom);
        RelativeLayout bannerAdmobLayout=findViewById(R.id.banner_admob);
        RelativeLayout bannerUnityLayout=findViewById(R.id.banner_unity);


        // The outer banner container and three provider slots go to the loader, and loading starts
        // at once.
        BannerAdsLoader bannerLoader = new BannerAdsLoader(this, mcontext, Banner_ads, bannerCustomLayout, bannerAdmobLayout, bannerUnityLayout);

        bannerLoader.load();




        recyclerView = findViewById(R.id.recyclerview);
        refreshView = findViewById(R.id.swipeRefreshLayout);


        ImageView dialogueIcon = findViewById(R.id.dialogue_icon);
        dialogueTitle = findViewById(R.id.dialogue_title);
        noVideoLayout = findViewById(R.id.novideo);
        topButton = findViewById(R.id.top_move);

        TextView retry = findViewById(R.id.btn_retry);
        // One listener class handles both buttons, chosen by the int: 0 for retry, 1 for the top
        // button.
        retry.setOnClickListener(new ActivityFavoriteClickListener(this, 0));
        topButton.setOnClickListener(new ActivityFavoriteClickListener(this, 1));

        noVideoLayout.setVisibility(View.GONE);
        // Empty-state text prepared before the first load shows it.
        dialogueTitle.setText("No favorite found");


        // Four grid columns on tablets and two otherwise. The span lookup below sets how many
        // columns each item fills.
        if (getResources().getBoolean(R.bool.checkTablet))
            gridLayoutManager = new GridLayoutManager(this, 4);
        else
            gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(4,this));
        recyclerView.setLayoutManager(gridLayoutManager);


        recyclerView.addOnScrollListener(new m_2(5, this));

        refreshView.setOnRefreshListener(new SwitchCallback(21, this));


        // The list starts empty for each new activity instance, so the first onCreate always
        // loads.
        if (videos.isEmpty()) {

            loadFavorites();
        }
    }

    public final void loadFavorites() {
        // Clearing first means a database failure leaves an empty grid with the empty-state view
        // showing.
        videos.clear();
        favorites.clear();
        refreshView.setRefreshing(true);
        // This helper gets the activity context, whereas the download screen passes the
        // application context.
        database = new VideoDbHelper(this);
        try {
            favorites = database.listFavouritesD();
            // Exceptions from the read or the copy are printed and ignored, and videos may be
            // partly filled when that happens.
            AppData.insertAdPlaceholders(favorites,videos);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The adapter is rebuilt on each load. The trailing 4 is this screen's mode argument,
        // where downloads use 0.
        adapter = new MultiTypeVideoAdapter(getApplicationContext(), this,videos, new CallbackHolder(21, this),4);
        recyclerView.setAdapter(adapter);

        // The refresh indicator is shown and cleared in the same synchronous pass, because the
        // read blocks.
        refreshView.setRefreshing(false);

        if (videos.isEmpty()) {
            noVideoLayout.setVisibility(View.VISIBLE);
        } else
            noVideoLayout.setVisibility(View.GONE);
    }


    public final void openPlayer(int position) {
        try {
            Intent i = new Intent(getApplicationContext(), PlayerActivity_PF.class);
            // The position is an index into videos as it is copied into statusImages below.
            i.putExtra("position", position);

            // Fixed extras: token "0", type "latest", format "p".
            i.putExtra("TokenNextPage", "0");
            i.putExtra("type", "latest");
            i.putExtra("format", "p");

            // The static list is cleared and refilled so it holds exactly this screen's items when
            // the player starts.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videos);
            startActivity(i);
        } catch (Exception e) {
            // Errors are printed and the player is not started.
            e.printStackTrace();
        }
    }

    @Override
    public final void onDestroy() {

        super.onDestroy();

    }

    @Override
    public final boolean onSupportNavigateUp() {
        // The up arrow shares the back logic, including the custom_ads case.
        onBackPressed();
        return true;
    }

}
