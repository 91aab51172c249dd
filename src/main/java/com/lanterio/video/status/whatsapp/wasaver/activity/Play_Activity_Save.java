/*
 * Full-screen player for StatusSaverActivity.savedStatuses, shown through DownloadedFilesAdapter.
 * Setup matches the two status players: it reads the "play" setting, shows the shared first-launch
 * hint, wires the layout manager and adapter, scrolls to the "myAdapterpos" index and loads
 * banners. The static pauseVideoAt decides by each item's isVideo flag rather than the file
 * extension. All Jzvd players are released on pause and on back.
 */
package com.lanterio.video.status.whatsapp.wasaver.activity;

import app.callback.ActionClickListener;
import app.callback.ActionHandler;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdsLoader;
import app.listeners.CallbackDispatcher;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;

import app.timer.SwipeHintTimer;

import app.ui.ActionButtonListener;

import app.status.DownloadedFilesAdapter;

import cn.jzvd.Jzvd;

public class Play_Activity_Save extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Read once from the package-named preferences; it defaults to true.
     */
    public boolean autoPlay;
    public int startPosition;
    public boolean hasStarted=false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsp_activity_play);
        recyclerView =findViewById( R.id.recyclerview);
        autoPlay = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("play",true);
        findViewById(R.id.swipeup).setVisibility(View.GONE);
        findViewById(R.id.swipeup).setOnClickListener(new ActionClickListener(10, this));
        SharedPreferences preferences = getSharedPreferences("MyPrefsFile",
                Context.MODE_PRIVATE);
        // the swipe-up hint is shown only on the first launch
        if (preferences.getBoolean("my_first", true)) {
            findViewById(R.id.swipeup).setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 3000L, 6).start();
            // Clears the "my_first" flag shared with the other player screens, so none of them
            // shows the hint again.
            preferences.edit().putBoolean("my_first", false).apply();
        }
        getIntent().getStringExtra("path");
        startPosition = this.getIntent().getIntExtra("myAdapterpos", 0);
        findViewById(R.id.iv_Action).setOnClickListener(new ActionButtonListener(2, this));
        ViewPagerLayoutManager viewPagerLayoutManager = new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.listener = new ActionHandler(21, this);
        // Unlike the other players, this adapter gets no context, and it reads the saved-files
        // list.
        DownloadedFilesAdapter adapter = new DownloadedFilesAdapter(StatusSaverActivity.savedStatuses, new CallbackDispatcher(15, this), 1);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setHasFixedSize(true);
        // Scrolls after the adapter is set; a missing extra gives index 0.
        recyclerView.scrollToPosition(startPosition);

        new BannerAdsLoader(
                this,
                getApplicationContext(),
                findViewById(R.id.banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)
        ).load();
    }
    @Override
    public final void onBackPressed() {
        // A full-screen player takes back first.
        if (Jzvd.backPress()) return;
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onRestart() {
        super.onRestart();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Releasing here means no video keeps playing after the screen is left.
        Jzvd.releaseAllVideos();
    }

    /**
     * Starts the first attached child's player when item i of savedStatuses has isVideo set and
     * auto-play is on. Because it checks the flag and not the file extension, a path without a dot
     * cannot throw here. A bad index is still caught and logged.
     */
    public static void pauseVideoAt(Play_Activity_Save activitySave, int i) {
        try {
            if (activitySave.recyclerView.getChildAt(0) != null) {

                {

                    if (StatusSaverActivity.savedStatuses.get(i).isVideo) {

                        Jzvd videoPlayer_item = activitySave.recyclerView.getChildAt(0).findViewById(R.id.player);
                        if (videoPlayer_item != null && activitySave.autoPlay) {
                            videoPlayer_item.startVideo();
                        }
                    }
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
