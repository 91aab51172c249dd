package app.dispatch;

import android.widget.CompoundButton;

import com.onesignal.j4_2;

import com.lanterio.video.status.whatsapp.home.SettingsActivity;

/**
 * Saves a settings switch in the settings screen's preferences: kind 0 is "play" (autoplay, read
 * by the players), kind 1 is "notification", which also turns the OneSignal push subscription on or
 * off.
 */
public final class SwitchChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingsActivity activity;
    public final int kind;

    public SwitchChangeListener(SettingsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = kind == 0 ? "play" : "notification";
        activity.preferences.edit().putBoolean(key, isChecked).apply();
        if (kind == 1) {
            j4_2.disablePush(!isChecked);
        }
    }
}
