/*
 * Shows the items of MainActivity.statusImages as vertical, swipe-through pages through a
 * VideoListAdapter2, and passes along the search query from the "s" extra when the launch Intent
 * has one. onCreate loads the ads, reads the extras, shows the one-time swipe hint, and attaches a
 * ViewPagerLayoutManager, a PagedLayoutHolder scroll listener and an IndexedValue child-attach
 * listener, each holding this activity. updateAdVisibility starts the first visible player when
 * autoplay is on, sets banner and back-button visibility from getViewTypeCode, and counts its
 * calls in adCounter until an interstitial, Unity ad or custom ad can be shown. Players are
 * released on pause, on a final Back and before ads. The static nextPageToken,
 * AdManager.interstitialAd and BannerAdsLoader.bannerShown hold state shared beyond this class.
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
import app.videolist.VideoListAdapter2;

import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;


import app.ads.close.AdCloseCallback;
import playerui.PlayerClickListener;
import app.timer.SwipeHintTimer;
import playerui.UnityAdListener;

import cn.jzvd.Jzvd;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import customads.AdLoader;

import ads.AdManager;
import ads.BannerAdsLoader;

public class PlayerActivity_PF extends AppCompatActivity {
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Launch page from the "position" extra, 0 if absent. Back and the ad retry lay out this
     * position, not the page on screen.
     */
    public int currentPosition = 0;
    public String contentType;
    public String format;
    /**
     * Calls to updateAdVisibility since the last ad. It is reset to 0 after a shown ad and set to
     * itemLimit - 1 when no ad could be shown.
     */
    public int adCounter = 0;
    public boolean spareFlag = false;
    public RelativeLayout bannerAdsLayout;
    public RelativeLayout customAdsLayout;
    public RelativeLayout swipeUpLayout;
    public String tags;
    public String filter;
    /** The search query when opened from a search screen, sent with each further page; else null. */
    public String query;
    public ViewPagerLayoutManager pagerLayoutManager;
    /**
     * Set once in onCreate from the "play" preference (true by default), and checked on each
     * layout pass to decide whether to start the player.
     */
    public boolean autoPlay;
    public VideoListAdapter2 adapter;
    /**
     * Static: every instance of this activity shares one token, overwritten by each launch and set
     * to null when the extra is missing.
     */
    public static String nextPageToken;
    /**
     * "other" after onCreate until a radio button is checked.
     */
    public String selectedReason;
    public String spareText;

    @Override
    public void onBackPressed() {
        // With the custom ad overlay showing, Back hides it and runs updateAdVisibility again.
        // That restarts the player when autoplay is on and counts one more page.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            updateAdVisibility(currentPosition);
        } else if (Jzvd.backPress()) {
        } else {
            super.onBackPressed();
            // Releases every player before finishing so playback stops with the screen.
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
        // Any pause stops all players. Playback starts again only through updateAdVisibility.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @SuppressLint("NonConstantResourceId")
    public void onRadioButtonClicked(View view) {
        // The reason changes only when the clicked button ends up checked, and only for the three
        // known ids.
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
     * Starts the first visible player if autoplay is on, hides the banner and back button for view
     * types 1 and 2, and shows an ad after itemLimit page changes.
     */
    public void updateAdVisibility(int position) {
        try {
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                View childAt = this.recyclerView.getChildAt(0);
                // Looks for the player inside the first attached child. Pages without one skip
                // autoplay and go straight to the banner logic.
                Jzvd videoPlayer = (Jzvd) childAt.findViewById(R.id.videoplayer);
                if (videoPlayer != null) {
                    if (autoPlay) {
                        videoPlayer.startVideo();
                    }
                }

                // View types 1 and 2 hide the banner and the back button.
                if (getViewTypeCode(position) == 1 || getViewTypeCode(position) == 2) {
                    bannerAdsLayout.setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                } else {
                    // The banner area stays gone until BannerAdsLoader has shown a banner.
                    if (BannerAdsLoader.bannerShown) {
                        bannerAdsLayout.setVisibility(View.VISIBLE);
                    } else {
                        bannerAdsLayout.setVisibility(View.GONE);
                    }
                    backButton.setVisibility(View.VISIBLE);
                }
                // Show an interstitial once the counter passes the configured limit
                adCounter++;
                // Example with itemLimit 4: calls one to four only count. The fifth call tries an
                // ad and, if one shows, resets the count to 0.
                if (adCounter <= AppData.itemLimit) {
                    return;
                }

                if (AdManager.interstitialAd != null) {
                    adCounter = 0;
                    // Playback is stopped before the interstitial appears over the page.
                    Jzvd.releaseAllVideos();
                    AdManager.interstitialAd.show(this);
                    // This activity uses AdCloseCallback to handle the end of the full-screen ad.
                    AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(1, this));
                    return;
                } else if (AdManager.unityReady) {
                    adCounter = 0;
                    Jzvd.releaseAllVideos();
                    UnityAdListener unityAdListener = new UnityAdListener(this);
                    UnityAds.show(this, AppData.interstitialPlacement, unityAdListener);
                    return;
                } else {
                    try {
                        // When no custom ad is available, control falls to the recursive call,
                        // which lays the page out once more.
                        if (new AdLoader(getApplicationContext(), this.customAdsLayout, new app.listeners.CallbackDispatcher(6, this)).show()) {
                            adCounter = 0;
                            Jzvd.releaseAllVideos();
                            return;
                        }
                    } catch (Exception e) {
                        // An exception from AdLoader ends the call with adCounter left above the
                        // limit, so the next page tries again.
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
            // An index outside the list, or any other failure here, leaves item null, and the
            // method returns 3.
            item = (VideoColumname) MainActivity.statusImages.get(position);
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
            // If reading the view type fails, the code reached so far is returned.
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

        // The banner_custom, banner_admob and banner_unity slots from player_pf are handed to the
        // loader along with the Banner_ads container.
        BannerAdsLoader BannerAdsLoader = new BannerAdsLoader(this, getApplicationContext(), this.bannerAdsLayout, (RelativeLayout) findViewById(R.id.banner_custom), (RelativeLayout) findViewById(R.id.banner_admob), (RelativeLayout) findViewById(R.id.banner_unity));
        BannerAdsLoader.load();
        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                this.currentPosition = extras.getInt("position");
                this.contentType = extras.getString("type");
                this.format = extras.getString("format");
                this.tags = extras.getString("tags");
                this.filter = extras.getString("filter");
                // Null unless the screen was opened with an "s" extra.
                this.query = extras.getString("s");
                nextPageToken = extras.getString("TokenNextPage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        swipeUpLayout = findViewById(R.id.swipeup);
        swipeUpLayout.setVisibility(View.GONE);
        swipeUpLayout.setOnClickListener(new PlayerClickListener(this, 0));
        SharedPreferences hint = getSharedPreferences("MyPrefsFile", 0);
        // This first-time flag in "MyPrefsFile" is shared with the other player activities, so the
        // hint shows once across all of them. It is cleared immediately.
        if (hint.getBoolean("my_first_time", true)) {
            swipeUpLayout.setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 2000, 2).start();
            hint.edit().putBoolean("my_first_time", false).apply();
        }
        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PlayerClickListener(this, 1));
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        pagerLayoutManager = new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.listener = new CallbackDispatcher(12, this);
        // The adapter shows MainActivity.statusImages, the list getViewTypeCode reads, so both use
        // the same positions.
        adapter = new VideoListAdapter2(getApplicationContext(), this, MainActivity.statusImages, new ActionHandler(13, this));
        recyclerView.setAdapter(adapter);
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, pagerLayoutManager, 17);
        // Read before the listeners are attached, so the first layout pass already sees the
        // preference.
        autoPlay = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0).getBoolean("play", true);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        recyclerView.addOnChildAttachStateChangeListener(new IndexedValue(2, this));
        // Opens directly on the launch page.
        recyclerView.scrollToPosition(currentPosition);
        selectedReason = "other";
        // Marks JZVideo's mobile-data tip as shown, so pages play without that dialog.
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }
}
