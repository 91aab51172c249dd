/*
 * Shows the items of MainActivity.savedVideos as vertical, swipe-through video pages through a
 * VideoAdapter4, and starts the first visible player when the "play" preference is on. onCreate
 * loads the ads, reads the launch Intent extras, shows a swipe hint once, and attaches a
 * ViewPagerLayoutManager, a PagedLayoutHolder scroll listener and an IndexedValue child-attach
 * listener, each given this activity. updateAdVisibility starts playback, sets banner and
 * back-button visibility from getViewTypeCode, and counts its calls in adCounter toward an
 * interstitial. Players are released on pause, on a final Back, and before any ad is shown, so
 * audio does not run behind an ad or after leaving. The static nextPageToken,
 * AdManager.interstitialAd and BannerAdsLoader.bannerShown are shared with other classes.
 */
package com.lanterio.video.status.whatsapp.player;

import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.listener.PagedLayoutHolder;
import app.videolist.IndexedValue;
import app.videolist.VideoAdapter4;

import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;


import playerui.PlayerClickListener;
import app.timer.SwipeHintTimer;
import playerui.UnityAdListener;

import cn.jzvd.Jzvd;

import app.ads.listener.FullScreenCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import customads.AdLoader;

import ads.AdManager;
import ads.BannerAdsLoader;

public class PlayerActivity_F extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * The page named by the "position" extra, 0 when it is missing. Back and the retry in
     * updateAdVisibility pass this value, not the page currently shown.
     */
    public int currentPosition = 0;
    public String contentType;
    public String format;
    /**
     * Number of updateAdVisibility calls since an ad was last shown. It is reset to 0 after a
     * shown ad and set to itemLimit - 1 after a failed attempt.
     */
    public int adCounter = 0;
    public boolean spareFlag = false;
    public RelativeLayout bannerAdsLayout;
    public RelativeLayout customAdsLayout;
    public RelativeLayout swipeUpLayout;
    public String tags;
    public String filter;
    public ViewPagerLayoutManager pagerLayoutManager;
    /**
     * Read once in onCreate from the "play" preference, defaulting to true. Later changes to the
     * preference have no effect until the activity is created again.
     */
    public boolean autoPlay;
    public VideoAdapter4 adapter;
    /**
     * Static and shared by all instances. It is replaced on every launch and becomes null when the
     * "TokenNextPage" extra is absent.
     */
    public static String nextPageToken;
    /**
     * Starts as "other" in onCreate. onRadioButtonClicked replaces it with the checked option.
     */
    public String selectedReason;
    public String spareText;

    @Override
    public void onBackPressed() {
        // If the custom ad overlay is up, Back only hides it and lays the current page out again.
        // That call also starts the player and adds one to adCounter.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            updateAdVisibility(currentPosition);
        } else if (Jzvd.backPress()) {
        } else {
            super.onBackPressed();
            // Stops every player before the activity finishes, so no audio continues after Back.
            Jzvd.releaseAllVideos();
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releasing all players on pause stops playback whenever the screen is covered or left. It
        // is started again only when updateAdVisibility runs.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    public void onRadioButtonClicked(View view) {
        // Only a button that is now checked changes the reason. Ids outside the three cases are
        // ignored.
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.copyright:
                if (checked) selectedReason = "Copyright";
                break;
            case R.id.other:
                if (checked) selectedReason = "Other";
                break;
            case R.id.sexual:
                if (checked) selectedReason = "Sexual";
                break;
        }
    }

    /**
     * Starts the first visible player when autoplay is on, sets the banner and back-button
     * visibility by view type, then counts pages toward an interstitial.
     */
    public void updateAdVisibility(int position) {
        try {
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                View childAt = this.recyclerView.getChildAt(0);
                // getChildAt(0) is the first attached child view. When autoplay is on and that
                // page holds a player, playback starts on each call, including the extra call made
                // after a failed ad.
                Jzvd videoPlayer = (Jzvd) childAt.findViewById(R.id.videoplayer);
                if (videoPlayer != null) {
                    if (autoPlay) {
                        videoPlayer.startVideo();
                    }
                }

                // Pages of view type 1 or 2 hide both the banner and the back button.
                if (getViewTypeCode(position) == 1 || getViewTypeCode(position) == 2) {
                    bannerAdsLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                } else {
                    // Non-full-screen pages show the banner only if BannerAdsLoader reports that
                    // one was shown.
                    if (BannerAdsLoader.bannerShown) {
                        bannerAdsLayout.setVisibility(View.VISIBLE);
                    } else {
                        bannerAdsLayout.setVisibility(View.GONE);
                    }
                    backButton.setVisibility(View.VISIBLE);
                }
                // Show an interstitial once the counter passes the configured limit
                adCounter++;
                // Example with itemLimit 2: the calls count 1 and 2 and return. The third reaches
                // 3 and tries the AdMob interstitial first, then Unity, then the custom ad.
                if (adCounter <= AppData.itemLimit) {
                    return;
                }

                if (AdManager.interstitialAd != null) {
                    adCounter = 0;
                    // Stops the players started above before the full-screen ad covers them.
                    Jzvd.releaseAllVideos();
                    AdManager.interstitialAd.show(this);
                    // The callback is attached after show() has been called, with this activity
                    // passed in.
                    AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(29, this));
                    return;
                } else if (AdManager.unityReady) {
                    adCounter = 0;
                    Jzvd.releaseAllVideos();
                    UnityAdListener unityAdListener = new UnityAdListener(this);
                    UnityAds.show(this, AppData.interstitialPlacement, unityAdListener);
                    return;
                } else {
                    try {
                        // A false result falls through to the recursive call below, which lays
                        // the page out once more.
                        if (new AdLoader(getApplicationContext(), this.customAdsLayout, new app.listeners.CallbackDispatcher(5, this)).show()) {
                            adCounter = 0;
                            Jzvd.releaseAllVideos();
                            return;
                        }
                    } catch (Exception e) {
                        // When AdLoader throws, the method returns with adCounter still above the
                        // limit, so the next page change tries an ad again.
                        try {
                            e.printStackTrace();
                            return;
                        } catch (Exception e2) {
                            e2.printStackTrace();
                            return;
                        }
                    }
                }
                // With no ad shown, the counter is set one below the limit: the call below lays
                // out the page again, counts up to the limit and returns, and the next page tries
                // again.
                adCounter = AppData.itemLimit - 1;
                updateAdVisibility(currentPosition);
            }
        } catch (Exception e3) {
            e3.printStackTrace();
        }
    }

    // Returns 1 or 2 for those view types, 3 when there is no item, otherwise 0
    public int getViewTypeCode(int position) {
        int viewTypeCode = 0;
        VideoColumname item = null;
        try {
            // If the position is out of range or the list access fails, item stays null and the
            // method returns 3.
            item = (VideoColumname) MainActivity.savedVideos.get(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            if (item == null) {
                viewTypeCode = 3;
            } else if (item.getViewtype() == 1) {
                viewTypeCode = 1;
            } else if (item.getViewtype() == 2) {
                viewTypeCode = 2;
            }
            return viewTypeCode;
        } catch (Exception e2) {
            // Any failure while reading the item's view type falls back to the code reached so
            // far.
            return viewTypeCode;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_pf);
        this.bannerAdsLayout = (RelativeLayout) findViewById(R.id.Banner_ads);
        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        AdManager adsManager = new AdManager(getApplicationContext());
        adsManager.loadInterstitial();

        // The three banner slots come from the same player_pf layout and are passed to the loader,
        // which fills Banner_ads.
        BannerAdsLoader BannerAdsLoader = new BannerAdsLoader(this, getApplicationContext(), this.bannerAdsLayout, (RelativeLayout) findViewById(R.id.banner_custom), (RelativeLayout) findViewById(R.id.banner_admob), (RelativeLayout) findViewById(R.id.banner_unity));
        BannerAdsLoader.load();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.currentPosition = extras.getInt("position");
                this.contentType = extras.getString("type");
                // Bundle.getString returns null for a missing key, so format, tags and filter may
                // stay null.
                this.format = extras.getString("format");
                this.tags = extras.getString("tags");
                this.filter = extras.getString("filter");
                nextPageToken = extras.getString("TokenNextPage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipeUpLayout = findViewById(R.id.swipeup);
        swipeUpLayout.setVisibility(View.GONE);
        swipeUpLayout.setOnClickListener(new PlayerClickListener(this, 0));
        SharedPreferences hint = getSharedPreferences("MyPrefsFile", 0);
        // The "MyPrefsFile" first-time flag is shared with the other player activities, so the
        // swipe hint appears once across all of them. It is cleared at once rather than after the
        // timer.
        if (hint.getBoolean("my_first_time", true)) {
            swipeUpLayout.setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 2000, 1).start();
            hint.edit().putBoolean("my_first_time", false).apply();
        }
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PlayerClickListener(this, 1));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        pagerLayoutManager = new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.listener = new CallbackDispatcher(11, this);
        // The adapter shows MainActivity.savedVideos, the same list getViewTypeCode indexes, so
        // adapter positions and view-type lookups line up.
        adapter = new VideoAdapter4(getApplicationContext(), this, MainActivity.savedVideos, new ActionHandler(12, this));
        recyclerView.setAdapter(adapter);
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, pagerLayoutManager, 16);
        // Read before the listeners are attached, so autoPlay is already set by the time the first
        // layout triggers playback.
        autoPlay = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0).getBoolean("play", true);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        recyclerView.addOnChildAttachStateChangeListener(new IndexedValue(1, this));
        // Moves straight to the launch page so paging starts there.
        recyclerView.scrollToPosition(currentPosition);
        selectedReason = "other";
        // Marks JZVideo's mobile-data tip as shown, so pages play without that dialog.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }
}
