/*
 * Shows the items of MainActivity.savedImages as vertical, swipe-through pages. It opens at the
 * position given in the launch Intent and places banner, interstitial and custom ads around the
 * pages. onCreate loads the ads, reads the Intent extras, shows a swipe hint once, and wires the
 * RecyclerView to a ViewPagerLayoutManager, a VideoAdapter and a PagedLayoutHolder scroll
 * listener, each of which is handed this activity. updateAdVisibility uses getViewTypeCode to
 * decide banner and back-button visibility, and it counts its calls in adCounter toward an
 * interstitial. State shared with other classes includes the static nextPageToken,
 * AdManager.interstitialAd and BannerAdsLoader.bannerShown.
 */
package com.lanterio.video.status.whatsapp.player;

import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;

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
import app.videolist.VideoAdapter;

import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;


import playerui.PlayerClickListener;
import app.timer.SwipeHintTimer;
import playerui.UnityAdListener;

import app.ads.listener.FullScreenCallback;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import customads.AdLoader;

import ads.AdManager;
import ads.BannerAdsLoader;

import cn.jzvd.Jzvd;

public class PlayerActivity_D extends AppCompatActivity {
    public ViewPagerLayoutManager pagerLayoutManager;
    public RecyclerView recyclerView;
    public ImageView backButton;
    /**
     * Static, so one value is shared by every instance of this activity. Each launch overwrites it
     * in onCreate, and it becomes null when the Intent has no "TokenNextPage" extra.
     */
    public static String nextPageToken;
    public VideoAdapter adapter;
    /**
     * The page shown at launch, taken from the "position" extra (0 when missing). The back handler
     * and the retry inside updateAdVisibility both pass this value rather than the page actually
     * on screen.
     */
    public int currentPosition = 0;
    public String contentType;
    /**
     * Counts updateAdVisibility calls since the last ad was shown. It is reset to 0 when an ad is
     * shown and set to itemLimit - 1 when none could be shown.
     */
    public int adCounter = 0;
    public boolean spareFlag = false;
    public RelativeLayout customAdsLayout;
    public RelativeLayout swipeUpLayout;
    public String filter;
    /** The search query when opened from a search screen, sent with each further page; else null. */
    public String query;
    /**
     * Holds the reason last picked by onRadioButtonClicked. onCreate starts it at "other".
     */
    public String selectedReason;
    public String tags, spareText;

    @Override
    public void onBackPressed() {
        // While the custom ad overlay is showing, Back only hides it and lays out the current page
        // again. That second layout also adds one to adCounter.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            updateAdVisibility(currentPosition);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // Wraps the context so that ViewPump interceptors apply to every view this activity
        // inflates.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_pf);
        customAdsLayout = findViewById(R.id.custom_ads);
        // Hidden until AdLoader fills it in updateAdVisibility. onBackPressed checks this
        // visibility.
        customAdsLayout.setVisibility(View.GONE);

        RelativeLayout bannerLayout = (RelativeLayout) findViewById(R.id.Banner_ads);
        RelativeLayout admobAd = (RelativeLayout) findViewById(R.id.banner_admob);
        RelativeLayout unityAd = (RelativeLayout) findViewById(R.id.banner_unity);
        RelativeLayout custom_ads = (RelativeLayout) findViewById(R.id.banner_custom);

        AdManager adsManager = new AdManager(getApplicationContext());
        // Starts the interstitial load here, so AdManager.interstitialAd may already be set when
        // adCounter first passes the limit.
        adsManager.loadInterstitial();

        BannerAdsLoader BannerAdsLoader = new BannerAdsLoader(this, getApplicationContext(), bannerLayout, custom_ads, admobAd, unityAd);
        BannerAdsLoader.load();


        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Bundle.getInt returns 0 and getString returns null for missing keys, so absent
                // extras leave the defaults or nulls in place.
                this.currentPosition = extras.getInt("position");
                this.contentType = extras.getString("type");
                extras.getString("format");
                this.tags = extras.getString("tags");
                this.filter = extras.getString("filter");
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
        // The "MyPrefsFile" flag is read and written by all three player activities, so the hint
        // appears only once across all of them. It also defaults to true on a fresh install.
        if (hint.getBoolean("my_first_time", true)) {
            swipeUpLayout.setVisibility(View.VISIBLE);

            new SwipeHintTimer(this, 2000, 0).start();

            // The flag is cleared right away, without waiting for the timer. A restart before the
            // timer fires therefore does not show the hint again.
            hint.edit().putBoolean("my_first_time", false).apply();
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PlayerClickListener(this, 1));

        SharedPreferences pref = this.getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp",
                0);
        boolean autoPlay = pref.getBoolean("play", true);

        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        pagerLayoutManager = new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.listener = new CallbackDispatcher(10, this);
        // The adapter and getViewTypeCode read the same MainActivity.savedImages list, so a page
        // position also indexes the item that getViewTypeCode looks up.
        adapter = new VideoAdapter(this.getApplicationContext(), this, MainActivity.savedImages, new ActionHandler(11, this));
        recyclerView.setAdapter(adapter);
        // Jumps to the launch page without animation, so paging starts on the item the Intent
        // named.
        recyclerView.scrollToPosition(currentPosition);
        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, pagerLayoutManager, 15);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        recyclerView.scrollToPosition(currentPosition);
        // Default reason used until a radio button is checked.
        selectedReason = "other";

    }

    /**
     * Changes selectedReason only when the clicked button is now checked. An id outside the three
     * cases leaves it unchanged.
     */
    public void onRadioButtonClicked(View view) {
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
     * Runs only once the RecyclerView has at least one child laid out. Otherwise it does nothing,
     * and adCounter does not move either.
     */
    public void updateAdVisibility(int position) {
        try {
            if (recyclerView != null && recyclerView.getChildAt(0) != null) {
                // View types 1 and 2 get the whole screen: both the banner and the back button are
                // hidden.
                if (getViewTypeCode(position) == 1 || (getViewTypeCode(position) == 2)) {
                    findViewById(R.id.Banner_ads).setVisibility(View.GONE);
                    backButton.setVisibility(View.GONE);
                } else {
                    // The banner area appears only after BannerAdsLoader has reported a banner as
                    // shown. Otherwise it stays gone, even on ordinary pages.
                    if (BannerAdsLoader.bannerShown) {
                        findViewById(R.id.Banner_ads).setVisibility(View.VISIBLE);
                    } else {
                        findViewById(R.id.Banner_ads).setVisibility(View.GONE);
                    }
                    backButton.setVisibility(View.VISIBLE);
                }
                // Show an interstitial once the counter passes the configured limit
                adCounter++;
                // With itemLimit 3, the first three calls count 1, 2, 3 and return. The fourth
                // reaches 4 and tries AdMob, then Unity, then the custom ad, in that order.
                if (adCounter <= AppData.itemLimit) {
                    return;
                }
                if (AdManager.interstitialAd != null) {
                    adCounter = 0;
                    AdManager.interstitialAd.show(this);
                    AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(27, this));
                    return;
                } else if (AdManager.unityReady) {
                    adCounter = 0;
                    UnityAdListener unityAdListener = new UnityAdListener(this);
                    UnityAds.show(this, AppData.interstitialPlacement, unityAdListener);
                    return;
                } else {
                    try {
                        // AdLoader draws into customAdsLayout. When show() returns true, the
                        // counter is reset and all players are released, so no video keeps playing
                        // under the overlay.
                        if (new AdLoader(getApplicationContext(), this.customAdsLayout, new app.listeners.CallbackDispatcher(4, this)).show()) {
                            adCounter = 0;
                            Jzvd.releaseAllVideos();
                            return;
                        }
                    } catch (Exception e) {
                        // On an exception, the method returns without changing adCounter. Because
                        // the count is still above the limit, the next call tries to show an ad
                        // again.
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
        // If the get fails, for example because the position is past the end of the list, item
        // stays null and the method returns 3.
        VideoColumname item = null;
        int viewTypeCode = 0;
        try {
            item = (VideoColumname) MainActivity.savedImages.get(position);
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return viewTypeCode;
            }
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
        } catch (Exception e3) {
            e3.printStackTrace();
            return 0;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
