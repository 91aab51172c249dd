/*
 * Main screen that owns the static status lists the three player activities read by index. It also
 * holds two tab pagers that share a single TabLayout. onCreate sets up the toolbar, hides the
 * custom ad panel, loads banners, and builds both pagers with viewPager visible, viewPagerbusiness
 * hidden and mode set to 1. The mode field then chooses which app package the help menu item
 * launches. Back and the toolbar up arrow are ignored while the custom ad panel is visible.
 */
package com.lanterio.video.status.whatsapp.wasaver.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanterio.video.status.whatsapp.R;

import app.ui.TabPagerAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import app.media.BusinessStatus;
import app.media.DownloadedFile;
import app.media.MediaItem;

import app.player.ModeToggleListener;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import app.tabs.TabSelectedListener;

import ads.BannerAdsLoader;

public class StatusSaverActivity extends AppCompatActivity {

    /**
     * Set to 1 in onCreate. onOptionsItemSelected launches a different package for 1 and for 2,
     * and launches nothing for any other value.
     */
    public int mode;
    /**
     * Built once when the class loads, from the external storage root.
     */
    public static final File waStatusDir = new File(Environment.getExternalStorageDirectory() + "/WhatsApp");
    /**
     * Static lists shared with Play_Activity_Above, Play_Activity_Below and Play_Activity_Save,
     * which index them directly. The final modifier fixes the list objects but not their contents,
     * and the lists outlive any single activity.
     */
    public static final ArrayList<MediaItem> whatsAppStatuses = new ArrayList<>();
    public static final ArrayList<BusinessStatus> businessStatuses = new ArrayList<>();
    public static final ArrayList<DownloadedFile> savedStatuses = new ArrayList<>();
    public TabLayout tabLayout;
    public ViewPager viewPager,viewPagerbusiness;
    public ImageView switchIcon;
    public RelativeLayout customAds;



    @Override
    public final void onBackPressed() {
        // The panel is hidden in onCreate, so back works normally until something makes it
        // visible.
        if (customAds.getVisibility()==View.VISIBLE) return;
        super.onBackPressed();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context routes this activity's view inflation through ViewPump.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase));
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wsp_savermain);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }

        customAds = findViewById(R.id.custom_ads);
        customAds.setVisibility(View.GONE);

        new BannerAdsLoader(
                this,
                getApplicationContext(),
                findViewById(R.id.banner_ads),
                findViewById(R.id.banner_custom),
                findViewById(R.id.banner_admob),
                findViewById(R.id.banner_unity)
        ).load();

        mode = 1;
        viewPager = findViewById(R.id.viewPager);
        viewPagerbusiness = findViewById(R.id.viewPagerbusiness);
        switchIcon = findViewById(R.id.img_chnage);
        tabLayout = findViewById(R.id.tabs);
        // ViewPager treats limits below 1 as 1, so one neighbour per side is kept until both
        // limits are raised to 3 at the end of onCreate.
        viewPager.setOffscreenPageLimit(0);
        viewPagerbusiness.setOffscreenPageLimit(0);
        viewPager.setVisibility(View.VISIBLE);
        viewPagerbusiness.setVisibility(View.GONE);
        // The page count comes from the tabs declared in the layout, so both pagers have one page
        // per tab.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), 1);
        viewPager.setAdapter(pagerAdapter);

        TabPagerAdapter pagerAdapterbusiness = new TabPagerAdapter(getSupportFragmentManager(), tabLayout.getTabCount(), 0);
        viewPagerbusiness.setAdapter(pagerAdapterbusiness);

        findViewById(R.id.btn_mode).setOnClickListener(new ModeToggleListener(this, toolbar, 1));



        // Both pagers update the same TabLayout, so swiping whichever pager is visible moves the
        // tab indicator.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        viewPagerbusiness.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        // register the tab listener directly in the tab layout's listener list, once
        TabSelectedListener tabSelectedListener = new TabSelectedListener(this, 1);
        tabLayout.addOnTabSelectedListener(tabSelectedListener);

        // Visits page 2 before settling on page 0, the first tab.
        viewPager.setCurrentItem(2);
        viewPager.setCurrentItem(0);

        viewPagerbusiness.setCurrentItem(2);
        viewPagerbusiness.setCurrentItem(0);
        // Keeps up to three pages on each side of the current page alive.
        viewPager.setOffscreenPageLimit(3);
        viewPagerbusiness.setOffscreenPageLimit(3);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // Sends the toolbar up arrow through the same back handling, including the ad panel check.
        onBackPressed();
        return true;
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the inflated menu show.
        getMenuInflater().inflate(R.menu.drawer, menu);
        return true;


    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.open_help) {
            if (mode == 1) {
                try {
                    // getLaunchIntentForPackage returns null when the package is not installed.
                    // startActivity then throws, and the catch shows a toast instead of crashing.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please Install WhatsApp For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
            } else if (mode == 2) {
                try {
                    // Same handling for mode 2, with the other package.
                    startActivity(getPackageManager().getLaunchIntentForPackage("com.whatsapp.w4b"));
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Please Install WhatsApp Business For Download Status!!!!!", Toast.LENGTH_SHORT).show();
                }
            }
            // The item is consumed even when mode matches neither branch.
            return true;
        }
        // Every other menu item goes to the default handling.
        return super.onOptionsItemSelected(item);
    }
}
