package com.lanterio.video.status.whatsapp.ads;

import static com.lanterio.video.status.whatsapp.Lists.dropStarted;
import static com.lanterio.video.status.whatsapp.Lists.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdManager;
import ads.scar.ScarInterstitialAdLoader;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.unity3d.ads.IUnityAdsLoadListener;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import scaradapter.AdPlacementConfig;

/** The interstitial every fifth list tap (Portrait home list), and its fallbacks. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialGateTest {

    @After
    public void defaults() {
        AdsScreens.defaults();
    }

    /** Taps 1-4 open the player at once; the fifth shows Google's ad, preferred when all fill. */
    @Test
    public void fifthTapShowsGoogleInterstitialThenThePlayer() throws Exception {
        AdsScreens s = new AdsScreens(true, true).start();
        Harness.waitUntil(() -> AdManager.interstitialAd != null && AdManager.unityReady);
        for (int i = 0; i < 4; i++) {
            s.tap(1);
            assertEquals(PlayerActivity_PF.class.getName(), nextStarted().getComponent().getClassName());
        }
        InterstitialAd ad = AdManager.interstitialAd;
        MobileAds.holdOpen = true;
        s.tap(1);
        Harness.waitUntil(() -> AdManager.interstitialAd == null);
        assertNotNull("shown with the screen's callback", ad.getFullScreenContentCallback());
        assertEquals(0, AppData.adCounter);
        assertNull("the player waits while the ad shows", nextStarted());
        assertTrue(MobileAds.closeShown());
        Intent player = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
        assertTrue("Unity's ad is kept for later", AdManager.unityReady);
        Harness.waitUntil(() -> AdManager.interstitialAd != null);
    }

    /** Google at no fill: the fifth tap shows Unity's ad, and the player opens once it completes. */
    @Test
    public void withoutGoogleFillUnityShowsThenThePlayer() throws Exception {
        AdsScreens s = new AdsScreens(false, true).start();
        Harness.waitUntil(() -> AdManager.unityReady);
        for (int i = 0; i < 4; i++) {
            s.tap(1);
        }
        dropStarted();
        s.tap(1);
        assertNull(nextStarted());
        assertEquals(0, AppData.adCounter);
        s.waitForStart(PlayerActivity_PF.class);
        assertEquals(View.GONE, s.main.customAdsBanner.getVisibility());
        // the next interstitial is loaded after the ad
        Harness.waitUntil(() -> AdManager.unityReady);
    }

    /**
     * Both networks at no fill: the backend's house ad shows in custom_ads; its button opens its URL,
     * its close button hides it and goes on to the player.
     */
    @Test
    public void withNoFillTheHouseAdShowsAndItsButtonsWork() throws Exception {
        AdsScreens s = new AdsScreens(false, false).start();
        for (int i = 0; i < 4; i++) {
            s.tap(1);
        }
        dropStarted();
        s.tap(1);
        View ad = s.main.customAdsBanner;
        assertEquals(View.VISIBLE, ad.getVisibility());
        assertNull(nextStarted());
        assertEquals(0, AppData.adCounter);
        assertEquals("Colour Puzzle", ((TextView) ad.findViewById(R.id.txtappname)).getText().toString());
        assertEquals("Match the colours and relax", ((TextView) ad.findViewById(R.id.txtdescription)).getText().toString());
        assertEquals("Install", ((TextView) ad.findViewById(R.id.btninstall)).getText().toString());
        ImageView icon = ad.findViewById(R.id.img_icon);
        Harness.waitUntil(() -> icon.getDrawable() != null);

        ad.findViewById(R.id.btninstall).performClick();
        Intent open = nextStarted();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals(Harness.backend().baseUrl() + "/house/colour-puzzle", open.getDataString());

        ad.findViewById(R.id.btn_close).performClick();
        assertEquals(View.GONE, ad.getVisibility());
        Intent player = nextStarted();
        assertEquals(PlayerActivity_PF.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));
    }

    /**
     * With no ad to show (custom ads off in the configuration), the fifth tap opens the player at
     * once and the counter stays past the limit, so the next tap tries again.
     */
    @Test
    public void withNoAdThePlayerOpensAndTheNextTapTriesAgain() throws Exception {
        AdsScreens s = new AdsScreens(false, false).start();
        String flag = AppData.trueFlag;
        AppData.trueFlag = "false";
        try {
            for (int i = 0; i < 5; i++) {
                s.tap(1);
                assertEquals(PlayerActivity_PF.class.getName(), nextStarted().getComponent().getClassName());
            }
            assertEquals(View.GONE, s.main.customAdsBanner.getVisibility());
            assertEquals(5, AppData.adCounter);
        } finally {
            AppData.trueFlag = flag;
        }
        s.tap(1);
        assertEquals(View.VISIBLE, s.main.customAdsBanner.getVisibility());
        assertNull(nextStarted());
        assertEquals(0, AppData.adCounter);
    }

    /** An interstitial that Unity loads through Google and that gets no fill tells Unity's load listener so. */
    @Test
    public void aScarInterstitialWithNoFillTellsUnityItFailed() {
        String[] failed = new String[1];
        IUnityAdsLoadListener unity = new IUnityAdsLoadListener() {
            @Override
            public void onUnityAdsAdLoaded(String placementId) {
            }

            @Override
            public void onUnityAdsFailedToLoad(String placementId, UnityAds.UnityAdsLoadError error, String message) {
                failed[0] = placementId;
            }
        };
        MobileAds.fill = false;
        new ScarInterstitialAdLoader(RuntimeEnvironment.getApplication(), null,
                new AdPlacementConfig("video", "query", "unit", "ad", 0), error -> { },
                new ScarInterstitialAdHandler("video", unity)).startLoad(new AdRequest.Builder().build(), () -> { });
        ShadowLooper.idleMainLooper();
        assertEquals("video", failed[0]);
    }
}
