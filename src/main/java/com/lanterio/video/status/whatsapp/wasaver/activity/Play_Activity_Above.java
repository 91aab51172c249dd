/*
 * Shows the items of StatusSaverActivity.whatsAppStatuses in a RecyclerView that opens at the
 * index passed as the "myAdapterpos" extra. onCreate does the following in order: it reads the
 * auto-play setting, shows a swipe hint on the first launch, wires the list, layout manager and
 * button listeners, and then loads banner ads. Playback lives only in Jzvd players. The static
 * pauseVideoAt starts the first attached child's player for ".mp4" items when auto-play is on.
 * Pausing or leaving the screen releases every player. The list belongs to StatusSaverActivity, so
 * this screen shows whatever that static list holds when the adapter reads it.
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

import app.status.MediaAdapter;

import cn.jzvd.Jzvd;

public class Play_Activity_Above extends AppCompatActivity {
    /**
     * Read once in onCreate, so a change to the "play" setting takes effect only when the activity
     * is created again.
     */
    public boolean autoPlay;
    /**
     * Adapter index to open at; the intent extra gives 0 when it is absent.
     */
    public int startPosition;
    public RecyclerView recyclerView;
    public boolean hasStarted=false;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsp_activity_play);
        recyclerView =findViewById( R.id.recyclerview);
        // Auto-play defaults to true when the "play" key was never written; pauseVideoAt only
        // starts the player when this flag is set.
        autoPlay = getApplicationContext().getSharedPreferences(getPackageName(), MODE_PRIVATE).getBoolean("play",true);
        recyclerView = findViewById(R.id.recyclerview);
        findViewById(R.id.swipeup).setVisibility(View.GONE);
        findViewById(R.id.swipeup).setOnClickListener(new ActionClickListener(8, this));
        // This preference file is separate from the one holding "play". Play_Activity_Below and
        // Play_Activity_Save use the same file and "my_first" key, so the hint appears on the
        // first launch of whichever of the three screens opens first.
        SharedPreferences preferences = getSharedPreferences("MyPrefsFile",
                Context.MODE_PRIVATE);
        // the swipe-up hint is shown only on the first launch
        if (preferences.getBoolean("my_first", true)) {
            findViewById(R.id.swipeup).setVisibility(View.VISIBLE);
            new SwipeHintTimer(this, 3000L, 4).start();
            // The flag is cleared as soon as the hint is shown, before the timer runs, so leaving
            // early does not bring the hint back; apply() writes in the background.
            preferences.edit().putBoolean("my_first", false).apply();
        }
        getIntent().getStringExtra("path");
        startPosition = this.getIntent().getIntExtra("myAdapterpos", 0);
        findViewById(R.id.iv_Action).setOnClickListener(new ActionButtonListener(0, this));
        ViewPagerLayoutManager viewPagerLayoutManager=new ViewPagerLayoutManager();
        recyclerView.setLayoutManager(viewPagerLayoutManager);
        viewPagerLayoutManager.listener = new ActionHandler(20, this);
        MediaAdapter adapter = new MediaAdapter(this, StatusSaverActivity.whatsAppStatuses, new CallbackDispatcher(14, this), 0);
        this.recyclerView.setAdapter(adapter);
        // Tells RecyclerView that its own size does not depend on the adapter's contents, so item
        // changes need not re-measure the list itself.
        this.recyclerView.setHasFixedSize(true);
        // The adapter is set first so that startPosition indexes its items.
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
        // A full-screen player takes back first; otherwise players are released before closing.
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
        // Every player is released here and onResume starts none, so coming back to the screen
        // leaves video stopped.
        Jzvd.releaseAllVideos();
    }

    /**
     * Starts the player in the first attached child, used as the visible page. An index out of
     * range, or a path with no dot, throws inside the try and is only logged.
     */
    public static void pauseVideoAt(Play_Activity_Above activityAbove, int i) {
        try {
            if (activityAbove.recyclerView.getChildAt(0) != null) {
                {
                    // Example: the path "clip.MP4" gives the suffix ".MP4", which matches because
                    // case is ignored. The path "photo.jpg" gives ".jpg", and nothing starts.
                    if(StatusSaverActivity.whatsAppStatuses.get(i).path.substring(StatusSaverActivity.whatsAppStatuses.get(i).path.lastIndexOf(".")).equalsIgnoreCase(".mp4")) {


                        // A child without an R.id.player view gives null and is skipped by the
                        // check below.
                        Jzvd videoPlayer_item = activityAbove.recyclerView.getChildAt(0).findViewById(R.id.player);
                        if (videoPlayer_item != null && activityAbove.autoPlay) {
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
