/*
 * Shows two switches that reflect the "play" and "notification" booleans from the app's shared
 * preferences, each true when not yet stored. Changes go to SwitchChangeListener, selector 0 for
 * play and 1 for notification, which receives this activity. The screen also has an up-enabled
 * toolbar and a banner ad area.
 */
package com.lanterio.video.status.whatsapp.home;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;

import app.dispatch.SwitchChangeListener;

import com.lanterio.video.status.whatsapp.R;

import java.util.Objects;

import androidx.appcompat.app.ActionBar;

import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import ads.BannerAdsLoader;

public class SettingsActivity extends AppCompatActivity {
    public SwitchCompat notificationSwitch;
    public SwitchCompat playSwitch;
    /**
     * Opened once in onCreate and kept on the activity after that.
     */
    public SharedPreferences preferences;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.settingsactivity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        this.playSwitch = (SwitchCompat) findViewById(R.id.switchButton);
        this.notificationSwitch = (SwitchCompat) findViewById(R.id.switchButton_notification);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            Objects.requireNonNull(actionBar);
            actionBar.setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        new BannerAdsLoader(this, getApplicationContext(), (RelativeLayout) findViewById(R.id.Banner_ads), (RelativeLayout) findViewById(R.id.banner_custom), (RelativeLayout) findViewById(R.id.banner_admob), (RelativeLayout) findViewById(R.id.banner_unity)).load();
        // A fixed file name in private mode (0), read through the application context.
        this.preferences = getApplicationContext().getSharedPreferences("com.lanterio.video.status.whatsapp", 0);
        // The default is true, so both switches start checked when nothing is stored yet.
        if (this.preferences.getBoolean("play", true)) {
            this.playSwitch.setChecked(true);
        } else {
            this.playSwitch.setChecked(false);
        }
        // Each listener is attached after its initial setChecked, so loading the stored state does
        // not trigger it.
        this.playSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));
        if (this.preferences.getBoolean("notification", true)) {
            this.notificationSwitch.setChecked(true);
        } else {
            this.notificationSwitch.setChecked(false);
        }
        this.notificationSwitch.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));
    }

    @Override
    public final boolean onSupportNavigateUp() {
        onBackPressed();
        finish();
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final void attachBaseContext(Context context) {
        // ViewPump wrapping applies its interceptors to this screen's inflated views.
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context));
    }
}
