/*
 * Full-screen player for StatusSaverActivity.businessStatuses, built the same way as the screen
 * for the other status list. onCreate reads the shared "play" setting, shows the first-launch
 * swipe hint, then sets the layout manager, the MediaAdapter over the business list and the action
 * button before loading banners. The static pauseVideoAt starts video in the first attached child
 * when the indexed item ends in ".mp4". onPause and back release all Jzvd players, and nothing
 * restarts them on resume.
 */
package com.lanterio.video.status.whatsapp.wasaver.activity;

import app.callback.ActionClickListener;
import app.callback.CallbackDispatcher;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import ads.BannerAdsLoader;
import app.dispatch.ClickDispatcher;

import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.adapter_class.ViewPagerLayoutManager;

import app.timer.SwipeHintTimer;

import app.ui.ActionButtonListener;

import app.status.MediaAdapter;

import cn.jzvd.Jzvd;

public class Play_Activity_Below extends AppCompatActivity {
    /**
     * Captured once in onCreate and read by pauseVideoAt on every call.
     */
    public boolean autoPlay;
    public int startPosition;
    public RecyclerView recyclerView;
    public boolean hasStarted=false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsp_activity_play);
        // This is true when "play" was never stored. The other two player screens read the same
        // key from the same file.
        autoPlay = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("play",true);
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.swipeup).setVisibility(View.GONE);
        findViewById(R.id.swipeup).setOnClickListener(new ActionClickListener(9, this));
        // The "my_first" flag is shared with the other two player screens, so only the first of
        // them to open shows the hint.
        SharedPreferences preferences = getSharedPreferences("MyPrefsFile",
                Context.MODE_PRIVATE);
        // the swipe-up hint is shown only on the first launch
        if (preferences.getBoolean("my_first", true)) {
            findViewById(R.id.swipeup).setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 3000L, 5).start();
            // Cleared immediately, so the hint shows on one launch only, even if the activity
            // closes before the timer ends.
            preferences.edit().putBoolean("my_first", false).apply();
        }
        getIntent().getStringExtra("path");
        startPosition = this.getIntent().getIntExtra("myAdapterpos", 0);
        findViewById(R.id.iv_Action).setOnClickListener(new ActionButtonListener(1, this));
        ViewPagerLayoutManager viewPagerLayoutManager=new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.listener = new CallbackDispatcher(20, this);
        // The same adapter class as Play_Activity_Above, given the business list and a last
        // argument of 1 instead of 0.
        MediaAdapter adapter = new MediaAdapter(this, StatusSaverActivity.businessStatuses, new ClickDispatcher(19, this), 1);
        this.recyclerView.setAdapter(adapter);
        this.recyclerView.setHasFixedSize(true);
        // Runs after setAdapter, so a missing extra (0) opens the first business item.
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
        // A full-screen player takes back first; otherwise players are released before the
        // activity closes.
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
        // Stops playback whenever the screen leaves the foreground.
        Jzvd.releaseAllVideos();
    }

    /**
     * Starts the first attached child's player for item i of businessStatuses. Bad indexes or
     * dotless paths are caught and logged, never rethrown.
     */
    public static void pauseVideoAt(Play_Activity_Below activityBelow, int i) {
        try {
            if (activityBelow.recyclerView.getChildAt(0) != null) {
                {
                    // The suffix is taken from the last dot. For example, "a.b/status.Mp4" gives
                    // ".Mp4", which matches.
                    if(StatusSaverActivity.businessStatuses.get(i).path.substring(StatusSaverActivity.businessStatuses.get(i).path.lastIndexOf(".")).equalsIgnoreCase(".mp4")) {


                        Jzvd videoPlayer_item = activityBelow.recyclerView.getChildAt(0).findViewById(R.id.player);
                        // Playback starts only when both conditions hold; a found player with
                        // auto-play off stays idle.
                        if (videoPlayer_item != null && activityBelow.autoPlay) {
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
