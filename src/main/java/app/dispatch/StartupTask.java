package app.dispatch;

import android.content.Intent;
import android.view.View;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.LanterioApplication;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.home.SplashScreen;

import app.listeners.CallbackDispatcher;

/**
 * Posted by the splash screen's ad-id callback (app.listeners.CallbackDispatcher kind 9) three
 * seconds after the app-open ad was requested. Kind 0 shows that ad when it has loaded, marking
 * AppData.launchMainAfterAd so its dismissal opens MainActivity; without an ad it leaves the splash
 * screen at once: hides its progress view, opens MainActivity and finishes the splash.
 */
public final class StartupTask implements Runnable {
    public final int kind;
    public final CallbackDispatcher dispatcher;

    public StartupTask(int kind, CallbackDispatcher dispatcher) {
        this.kind = kind;
        this.dispatcher = dispatcher;
    }

    @Override
    public void run() {
        SplashScreen splashScreen = (SplashScreen) dispatcher.target;
        if (LanterioApplication.appOpenManager.isAdAvailable()) {
            AppData.launchMainAfterAd = true;
            LanterioApplication.appOpenManager.showAdIfAvailable();
            return;
        }
        splashScreen.progressBar.setVisibility(View.GONE);
        splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
        splashScreen.finish();
    }
}
