/*
 * Keeps one app-open ad cached and shows it when the app process comes to the foreground. The
 * constructor registers for activity callbacks, which track the most recently started or resumed
 * activity, and for process lifecycle events, whose ON_START calls showAdIfAvailable. If no fresh
 * ad is cached, or one is already showing, that call starts a load instead. So a cold start
 * usually only begins a load, and a later return to the foreground can show the ad. appOpenAd,
 * loadTime and isShowingAd are public and are not reassigned in this class after their initial
 * values.
 */
package com.lanterio.video.status.whatsapp.admanager;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.ads.listener.FullScreenCallback;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanterio.video.status.whatsapp.AppData;

import java.util.Date;

import app.ads2.AppOpenLoadCallback;

public class AppOpenManager implements LifecycleObserver,
        Application.ActivityLifecycleCallbacks {

    public AppOpenLoadCallback loadCallback;
    public AppOpenAd appOpenAd = null;
    public Activity currentActivity;
    /**
     * Static, so the flag is shared by every instance in the process.
     */
    public static boolean isShowingAd = false;
    public final Application application;
    public long loadTime = 0;

    public AppOpenManager(Application application) {
        this.application = application;
        this.application.registerActivityLifecycleCallbacks(this);
        // ProcessLifecycleOwner delivers ON_START when the app as a whole comes to the foreground,
        // not for each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public final void loadAd() {
        // Skipping the load keeps a still-fresh cached ad from being replaced.
        if (isAdAvailable()) {
            return;
        }
        loadCallback =
                new AppOpenLoadCallback(this);
        AdRequest request = new AdRequest.Builder().build();
        // Uses ad unit A in portrait orientation; the result is delivered to loadCallback.
        AppOpenAd.load(
                application, AppData.appOpenAdUnitA, request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);
    }

    // a loaded ad is used for at most four hours
    public final boolean isAdAvailable() {
        // Example: an ad loaded at time t counts as available until t + 14,399,999 ms; from t +
        // 14,400,000 ms on, the show path reloads instead.
        return appOpenAd != null && (new Date().getTime() - this.loadTime < 14400000L);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        showAdIfAvailable();
    }

    public final void showAdIfAvailable() {
        if (!isShowingAd && isAdAvailable()) {
            FullScreenCallback fullScreenContentCallback =
                    new FullScreenCallback(4, this);

            appOpenAd.setFullScreenContentCallback(fullScreenContentCallback);
            // Shown over the activity that was most recently started or resumed.
            appOpenAd.show(currentActivity);
        } else {
            loadAd();
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public final void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public final void onActivityStopped(Activity activity) { }

    @Override
    public final void onActivityPaused(Activity activity) { }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) { }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Cleared when any activity is destroyed, even one that is not currentActivity.
        currentActivity = null;
    }



}
