package com.lanterio.video.status.whatsapp.ads;

import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.LanterioApplication;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.home.SplashScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The app-open ad, at launch and when the app returns to the front. */
@RunWith(RobolectricTestRunner.class)
public class AppOpenAdTest {

    /**
     * A new process: Android creates the manifest's content providers (lifecycle-process's starts the
     * process lifecycle), which Robolectric leaves out; the process lifecycle, a singleton that the
     * run keeps across tests, is set back to no started screen and to this process's observers only.
     */
    @Before
    public void freshProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        for (ProviderInfo provider : app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
            Robolectric.buildContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class)).create(provider);
        }
        Object owner = ProcessLifecycleOwner.get();
        ReflectionHelpers.setField(owner, "mStartedCounter", 0);
        ReflectionHelpers.setField(owner, "mResumedCounter", 0);
        ReflectionHelpers.setField(owner, "mPauseSent", true);
        ReflectionHelpers.setField(owner, "mStopSent", true);
        LifecycleRegistry registry = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        List<LifecycleObserver> stale = new ArrayList<>();
        for (Map.Entry<LifecycleObserver, ?> observer
                : (Iterable<Map.Entry<LifecycleObserver, ?>>) ReflectionHelpers.getField(registry, "mObserverMap")) {
            if (observer.getKey() != LanterioApplication.appOpenManager) {
                stale.add(observer.getKey());
            }
        }
        stale.forEach(registry::removeObserver);
    }

    /** The process lifecycle left stopped and the ads at their defaults, for the tests after. */
    @After
    public void endProcess() {
        ((LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle()).handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        AdsScreens.defaults();
    }

    /** Back in front, the loaded app-open ad shows; back again while it shows, it is not shown twice. */
    @Test
    public void appOpenAdShowsWhenTheAppReturnsToTheFront() throws Exception {
        AdsScreens s = new AdsScreens(true, false).start();
        AppOpenManager manager = LanterioApplication.appOpenManager;
        Harness.waitUntil(manager::isAdAvailable);
        AppOpenAd ad = manager.appOpenAd;
        MobileAds.holdOpen = true;

        s.toBackground();
        assertNull(ad.getFullScreenContentCallback());
        s.toFront();
        Harness.waitUntil(() -> AppOpenManager.isShowingAd);
        FullScreenContentCallback showing = ad.getFullScreenContentCallback();
        assertNotNull(showing);

        s.toBackground();
        Lifecycle process = ProcessLifecycleOwner.get().getLifecycle();
        assertEquals(Lifecycle.State.CREATED, process.getCurrentState());
        s.toFront();
        assertTrue(process.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        assertSame("not shown again while it shows", showing, ad.getFullScreenContentCallback());

        assertTrue(MobileAds.closeShown());
        assertFalse(AppOpenManager.isShowingAd);
        Harness.waitUntil(() -> manager.appOpenAd != null && manager.appOpenAd != ad);
    }

    /** At launch the splash shows the loaded app-open ad; the main screen opens once it is closed. */
    @Test
    public void appOpenAdAtLaunchThenTheMainScreen() throws Exception {
        new AdsScreens(true, false);
        MobileAds.holdOpen = true;
        Harness.backend();
        Harness.online(true);
        AdsScreens.open(SplashScreen.class, null);
        Harness.waitUntil(() -> AppOpenManager.isShowingAd);
        long end = System.currentTimeMillis() + 1000;
        Harness.waitUntil(() -> System.currentTimeMillis() > end);
        assertNull("the main screen waits for the ad", nextStarted());
        assertTrue(MobileAds.closeShown());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
