/*
 * Full-screen pager that plays the shared MainActivity.statusVideos list one item per page,
 * starting at the position passed in the launching intent, and mixes ads in between pages.
 * onCreate reads the intent extras, starts interstitial and banner loading, shows a one-time swipe
 * hint, and wires the RecyclerView to a ViewPagerLayoutManager and an AdDataHolderD adapter over
 * that static list. showAd takes a page position and sets banner and back-button visibility from
 * getViewType. It counts pages, and once the count passes AppData.itemLimit it tries an
 * interstitial, then a Unity ad, then a custom ad layout. Back first dismisses a visible custom ad
 * before it leaves the screen.
 */
package com.lanterio.video.status.whatsapp.player;

import app.callback.ActionHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.videolist.AdDataHolderD;
import cn.jzvd.Jzvd;
import app.listener.PagedLayoutHolder;
import app.listeners.CallbackDispatcher;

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

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import customads.AdLoader;

import ads.AdManager;
import ads.BannerAdsLoader;

public class PlayerActivity_Q extends AppCompatActivity {

    public ViewPagerLayoutManager pagerLayoutManager;
    public AdDataHolderD adapter;
    /**
     * Index into MainActivity.statusVideos of the starting page; it comes from the "position"
     * extra and stays 0 when the intent has no extras.
     */
    public int  position = 0;
    public String contentType, format, tags,filter;
    /** The search query when opened from a search screen, sent with each further page; else null. */
    public String query;
    /**
     * Static, so every instance shares one value; each launch whose intent has extras overwrites
     * it with the "TokenNextPage" extra, which is null when that key is absent.
     */
    public static String nextPageToken;
    public RecyclerView recyclerView;
    public RelativeLayout swipeUpHint,customAdsLayout,bannerAdsLayout;
    public ImageView backButton;
    /**
     * Pages counted by showAd since the last ad was shown; an ad is tried only once this exceeds
     * AppData.itemLimit.
     */
    public int adCounter = 0;
    /**
     * Report category, set to "other" in onCreate and replaced by onRadioButtonClicked when a
     * report radio button is checked.
     */
    public String reportReason;
    public String viewTypeName;
    public boolean adsEnabled = false;

    @Override
    public void onBackPressed() {
        // A visible custom ad consumes the back press: it is hidden and showAd runs for the
        // current page, so the banner and back button match that page again and the activity stays
        // open.
        if (customAdsLayout.getVisibility() == View.VISIBLE) {
            customAdsLayout.setVisibility(View.GONE);
            showAd(position);
        } else {
            super.onBackPressed();
            finish();
        }
    }

    @Override
    public void attachBaseContext(Context newBase) {
        // ViewPump wraps the base context so that view inflation in this activity passes through
        // its interceptors.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }

    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.player_pf);


        bannerAdsLayout = findViewById(R.id.Banner_ads);

        customAdsLayout = findViewById(R.id.custom_ads);
        customAdsLayout.setVisibility(View.GONE);

        AdManager adManager = new AdManager(getApplicationContext());
        // Loading starts early; showAd later reads the static AdManager.interstitialAd and falls
        // back to the other sources while it is still null.
        adManager.loadInterstitial();

        BannerAdsLoader bannerAdsLoader = new BannerAdsLoader(
                this,
                getApplicationContext(),
                findViewById(R.id.Banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)
        );
        bannerAdsLoader.load();

        try {
            // Extras are read inside try, so a failure leaves the defaults in place: position 0
            // and null strings.
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                position = bundle.getInt("position");
                contentType = bundle.getString("type");
                format = bundle.getString("format");
                tags = bundle.getString("tags");
                filter = bundle.getString("filter");
                query = bundle.getString("s");
                nextPageToken = bundle.getString("TokenNextPage");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SharedPreferences sharedpreferences;
        sharedpreferences = getSharedPreferences("MyPrefsFile", MODE_PRIVATE);
        swipeUpHint=findViewById(R.id.swipeup);
        swipeUpHint.setVisibility(View.GONE);
        swipeUpHint.setOnClickListener(new PlayerClickListener(this, 0));
        // the swipe hint is only shown on the first launch
        if (sharedpreferences.getBoolean("my_first_time", true)) {
            swipeUpHint.setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 2000, 3).start();
            // The flag is cleared at once with apply, so the hint shows only once even if the
            // screen closes before the timer ends.
            sharedpreferences.edit().putBoolean("my_first_time", false).apply();
        }

        backButton = findViewById(R.id.back);
        backButton.setOnClickListener(new PlayerClickListener(this, 1));

        SharedPreferences sh = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", Context.MODE_PRIVATE);
        sh.getBoolean("play", true);

        recyclerView = findViewById(R.id.recyclerview);
        pagerLayoutManager = new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(pagerLayoutManager);
        pagerLayoutManager.listener = new app.callback.CallbackDispatcher(13, this);
        // The adapter is built over the static MainActivity.statusVideos list, which the calling
        // screens refill just before they start this activity.
        adapter = new AdDataHolderD(getApplicationContext(), PlayerActivity_Q.this, MainActivity.statusVideos, new ActionHandler(14, this));
        recyclerView.setAdapter(adapter);
        recyclerView.scrollToPosition(position);

        PagedLayoutHolder pagedLayoutHolder = new PagedLayoutHolder(this, pagerLayoutManager, 18);
        recyclerView.addOnScrollListener(pagedLayoutHolder);
        recyclerView.scrollToPosition(position);

        reportReason = "other";

    }

    /**
     * Handles the report radio buttons. The reason changes only when the clicked button ends up
     * checked, and any id other than the three listed leaves it unchanged.
     */
    public void onRadioButtonClicked(View view) {
        boolean checked = ((RadioButton) view).isChecked();
        switch (view.getId()) {
            case R.id.sexual:
                if (checked) {
                    reportReason = "Sexual";
                }
                break;

            case R.id.copyright:
                if (checked) {
                    reportReason = "Copyright";
                }
                break;

            case R.id.other:
                if (checked) {
                    reportReason = "Other";
                }
                break;
        }
    }

    /**
     * Returns at once until the list has at least one child laid out. View types 1 and 2 hide the
     * banner and back button; other items show the back button, and show the banner only when
     * BannerAdsLoader.bannerShown. Example with itemLimit 3: calls 1 to 3 only raise adCounter,
     * and call 4 tries an ad.
     */
    public  void showAd(int pos)
    {
        try {
            if (recyclerView == null || recyclerView.getChildAt(0) == null) {
                return;
            }

            if (getViewType(pos) == 1 || getViewType(pos) == 2) {
                bannerAdsLayout.setVisibility(View.GONE);
                backButton.setVisibility(View.GONE);
            } else {
                if (BannerAdsLoader.bannerShown) {
                    bannerAdsLayout.setVisibility(View.VISIBLE);
                } else {
                    bannerAdsLayout.setVisibility(View.GONE);
                }
                backButton.setVisibility(View.VISIBLE);
            }

            adCounter++;

            if (adCounter <= AppData.itemLimit) {
                return;
            }

            // Sources are tried in order: a loaded interstitial, then a ready Unity ad, then the
            // custom layout. Each source that is shown resets the counter to 0.
            if (AdManager.interstitialAd != null) {
                adCounter = 0;
                AdManager.interstitialAd.show(this);
                AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(3, this));
            } else if (AdManager.unityReady) {
                adCounter = 0;
                UnityAds.show(this, AppData.interstitialPlacement, new UnityAdListener(this));
            } else {
                try {
                    boolean isAdLoaded = new AdLoader(
                            getApplicationContext(),
                            customAdsLayout,
                            new CallbackDispatcher(7, this)).show();

                    if (isAdLoaded) {
                        adCounter = 0;
                        // Playback stops while the custom ad covers the screen.
                        Jzvd.releaseAllVideos();
                    } else {
                        // No ad could be shown: the counter is set one below the limit, so
                        // the call below counts up to it and returns, and the next page tries
                        // again.
                        adCounter = AppData.itemLimit - 1;
                        showAd(position);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns 1 or 2 for items of those view types. It returns 3 when the lookup or cast throws
     * (for example an index out of range) or the item is null, and 0 for any other view type.
     */
    public int getViewType(int position) {
        try {
            VideoColumname item = null;
            try {
                item = (VideoColumname) MainActivity.statusVideos.get(position);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (item == null) return 3;
            if (item.getViewtype() == 1) return 1;
            if (item.getViewtype() == 2) return 2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return 0;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

}
