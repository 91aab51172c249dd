package com.lanterio.video.status.whatsapp.home;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.Harness;
import com.lanterio.video.status.whatsapp.LanterioApplication;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;
import com.onesignal.j4_2;

import io.github.inflationx.calligraphy3.TypefaceUtils;
import io.github.inflationx.viewpump.ViewPump;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

/** The Application's start-up, then the splash screen with and without network. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String LANGUAGES = "Hindi,Punjabi,Gujarati,Marathi,Tamil,Kannada,Telugu,Bhojpuri,Haryanvi,Odia";

    private final Object[] saved = {AppData.interstitialAdUnitA, AppData.bannerAdUnitA, AppData.nativeAdUnitA,
            AppData.appOpenAdUnitA, AppData.interstitialAdUnitB, AppData.bannerAdUnitB, AppData.nativeAdUnitB,
            AppData.appOpenAdUnitB, AppData.trueFlag, AppData.trueFlagSecondary, AppData.unityGameId,
            AppData.bannerPlacement, AppData.interstitialPlacement, AppData.itemList, AppData.selectedLanguages};

    /** Puts back the static settings these tests change, for the tests that run after. */
    @After
    public void restore() {
        AppData.interstitialAdUnitA = (String) saved[0];
        AppData.bannerAdUnitA = (String) saved[1];
        AppData.nativeAdUnitA = (String) saved[2];
        AppData.appOpenAdUnitA = (String) saved[3];
        AppData.interstitialAdUnitB = (String) saved[4];
        AppData.bannerAdUnitB = (String) saved[5];
        AppData.nativeAdUnitB = (String) saved[6];
        AppData.appOpenAdUnitB = (String) saved[7];
        AppData.trueFlag = (String) saved[8];
        AppData.trueFlagSecondary = (String) saved[9];
        AppData.unityGameId = (String) saved[10];
        AppData.bannerPlacement = (String) saved[11];
        AppData.interstitialPlacement = (String) saved[12];
        AppData.itemList = (ArrayList<CustomadsColumname>) saved[13];
        AppData.selectedLanguages = (String) saved[14];
    }

    private static List<LangaugeModel> storedLanguages(SharedPreferences prefs) {
        return new Gson().fromJson(prefs.getString("langaugearray", ""), new TypeToken<List<LangaugeModel>>() { }.getType());
    }

    @Test
    public void applicationRunsEveryStepAndSeedsTheTenLanguagesOnFirstRun() {
        LanterioApplication app = (LanterioApplication) RuntimeEnvironment.getApplication();
        // First run (fresh prefs): the ten languages are stored, none selected, and the flag is cleared.
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        assertFalse(prefs.getBoolean("firstrun", true));
        List<LangaugeModel> languages = storedLanguages(prefs);
        assertEquals(LANGUAGES, languages.stream().map(LangaugeModel::getFaketext).collect(Collectors.joining(",")));
        assertEquals("हिंदी", languages.get(0).getText());
        assertTrue(languages.stream().noneMatch(LangaugeModel::isSelected));

        // Every step runs again from a clean slate: push, ads, app-open manager, fonts (the last step).
        j4_2.appId = null;
        LanterioApplication.appOpenManager = null;
        ViewPump.init(null);
        app.onCreate();
        assertSame(app, LanterioApplication.getInstance());
        assertEquals("YOUR_ONESIGNAL_APP_ID", j4_2.appId);
        assertSame(app, j4_2.b);
        assertSame(app, LanterioApplication.appOpenManager.application);
        TextView title = LayoutInflater.from(ViewPumpContextWrapper.wrap(app)).inflate(R.layout.item_option, null).findViewById(R.id.title);
        assertSame(TypefaceUtils.load(app.getAssets(), "fonts/ProductSans-Medium.ttf"), title.getTypeface());
    }

    @Test
    public void laterStartKeepsTheChoiceAndRebuildsSelectedLanguages() {
        LanterioApplication app = (LanterioApplication) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences(app.getPackageName(), 0);
        List<LangaugeModel> languages = storedLanguages(prefs);
        languages.get(0).setSelected(true);
        languages.get(4).setSelected(true);
        prefs.edit().putString("langaugearray", new Gson().toJson(languages)).commit();
        AppData.selectedLanguages = null;

        app.onCreate();

        assertEquals("Hindi,Tamil", AppData.selectedLanguages);
        List<LangaugeModel> kept = storedLanguages(prefs);
        assertEquals(10, kept.size());
        assertTrue(kept.get(0).isSelected() && kept.get(4).isSelected());
    }

    @Test
    public void offlineSplashShowsTheNoConnectionDialogWhoseTryAgainRestartsIt() throws Exception {
        Harness.backend();
        Harness.online(false);
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();

        assertEquals(View.GONE, splash.progressBar.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("No internet connection", shadowOf(dialog).getTitle().toString());
        assertEquals("Please check your internet connection", shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(splash.getString(R.string.try_again), dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertTrue(splash.isFinishing());
        Intent again = shadowOf(splash).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), again.getComponent().getClassName());
    }

    @Test
    public void onlineSplashFillsTheAdSettingsFromTheBackendThenOpensMain() throws Exception {
        Harness.backend();
        Harness.online(true);
        MobileAds.fill = false;
        clearAdSettings();
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());

        Harness.waitUntil(() -> "stand-in-interstitial".equals(AppData.interstitialAdUnitA));
        assertEquals("stand-in-banner", AppData.bannerAdUnitA);
        assertEquals("stand-in-native", AppData.nativeAdUnitA);
        assertEquals("stand-in-app-open", AppData.appOpenAdUnitA);
        assertEquals("stand-in-interstitial-b", AppData.interstitialAdUnitB);
        assertEquals("stand-in-banner-b", AppData.bannerAdUnitB);
        assertEquals("stand-in-native-b", AppData.nativeAdUnitB);
        assertEquals("stand-in-app-open-b", AppData.appOpenAdUnitB);
        assertEquals("false", AppData.trueFlagSecondary);
        assertEquals("true", AppData.trueFlag);
        assertEquals("stand-in-game", AppData.unityGameId);
        assertEquals("Banner_Android", AppData.bannerPlacement);
        assertEquals("Interstitial_Android", AppData.interstitialPlacement);
        assertEquals("Colour Puzzle", AppData.itemList.get(0).appname);
        // The splash waits for the app-open ad (3 s) before it moves on.
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertEquals(View.VISIBLE, splash.progressBar.getVisibility());

        Intent[] next = new Intent[1];
        Harness.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
        assertEquals(View.GONE, splash.progressBar.getVisibility());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void loadedAppOpenAdShowsFirstAndItsDismissalOpensMain() throws Exception {
        Harness.backend();
        Harness.online(true);
        AppOpenManager.isShowingAd = false;
        AppData.launchMainAfterAd = false;
        MobileAds.fill = true;
        try {
            SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
            Harness.waitUntil(() -> LanterioApplication.appOpenManager.isAdAvailable());
            Object loaded = LanterioApplication.appOpenManager.appOpenAd;
            Intent[] next = new Intent[1];
            Harness.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
            assertEquals(MainActivity.class.getName(), next[0].getComponent().getClassName());
            // The ad was shown and closed: the used ad is replaced by a new load, the flag cleared.
            assertNotSame(loaded, LanterioApplication.appOpenManager.appOpenAd);
            assertFalse(AppOpenManager.isShowingAd);
            assertFalse(AppData.launchMainAfterAd);
        } finally {
            MobileAds.fill = false;
        }
    }

    @Test
    public void splashStillOpensMainWhenTheAnswerIsEmptyOrTheServerUnreachable() throws Exception {
        String base = Harness.backend().baseUrl();
        Harness.online(true);
        try {
            for (String url : new String[]{base + "/no-such-endpoint", "http://127.0.0.1:1/appid"}) {
                System.setProperty("nativesecure.appid", Base64.getUrlEncoder().withoutPadding()
                        .encodeToString(url.getBytes(StandardCharsets.UTF_8)));
                clearAdSettings();
                SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
                Intent[] next = new Intent[1];
                Harness.waitUntil(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
                assertEquals(url, MainActivity.class.getName(), next[0].getComponent().getClassName());
                assertEquals(url, View.GONE, splash.progressBar.getVisibility());
                assertTrue(url, splash.isFinishing());
                assertEquals(url, "unset", AppData.interstitialAdUnitA);
            }
        } finally {
            Harness.backend();
        }
    }

    @Test
    public void homeScreenFetchesTheAdSettingsAgain() throws Exception {
        Harness.backend();
        Harness.online(true);
        clearAdSettings();
        Robolectric.buildActivity(MainActivity.class).setup();
        Harness.waitUntil(() -> "stand-in-interstitial".equals(AppData.interstitialAdUnitA));
        assertEquals("stand-in-app-open-b", AppData.appOpenAdUnitB);
        assertEquals("true", AppData.trueFlag);
        assertEquals("Colour Puzzle", AppData.itemList.get(0).appname);
    }

    private static void clearAdSettings() {
        AppData.interstitialAdUnitA = AppData.bannerAdUnitA = AppData.nativeAdUnitA = AppData.appOpenAdUnitA = "unset";
        AppData.interstitialAdUnitB = AppData.bannerAdUnitB = AppData.nativeAdUnitB = AppData.appOpenAdUnitB = "unset";
        AppData.trueFlag = AppData.trueFlagSecondary = AppData.unityGameId = "unset";
        AppData.bannerPlacement = AppData.interstitialPlacement = "unset";
        AppData.itemList = new ArrayList<>();
    }
}
