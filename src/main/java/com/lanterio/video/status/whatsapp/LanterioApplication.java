/*
 * Runs at process startup to set up push messaging, two ad SDKs, the app-open ad manager, startup
 * components and a font-injecting view inflater, then loads the stored language selection. The
 * first try block publishes the instance and wires the SDKs. An exception there is logged and
 * skips the rest of that block, but the language block still runs. On first launch the language
 * preferences are seeded as JSON; on every launch they are read back to build
 * AppData.selectedLanguages, which is set to an empty string when none is selected.
 */
package com.lanterio.video.status.whatsapp;

import adsinit.AdsInitializationListener;

import android.content.SharedPreferences;
import android.os.Build;
import android.os.StrictMode;

import androidx.multidex.MultiDexApplication;

import com.google.android.gms.ads.MobileAds;
import com.onesignal.h4_2;
import com.onesignal.j4_2;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;
import com.lanterio.video.status.whatsapp.model.LangaugeModel;

import io.github.inflationx.viewpump.ViewPump;

import io.github.inflationx.calligraphy3.CalligraphyConfig;
import io.github.inflationx.calligraphy3.CalligraphyInterceptor;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import com.google.gson.Gson;

import serviceerrors.InstallRetryException;
import serviceerrors.InstallUnavailableException;

import services.ServiceInstaller;

import startup.StartupInitializer;

public class LanterioApplication extends MultiDexApplication  {

    /**
     * Assigned in onCreate, so getInstance returns null before the application has been created.
     */
    public static LanterioApplication instance;
    public static AppOpenManager appOpenManager;

    public static synchronized LanterioApplication getInstance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        try {
            // Assigned before any SDK setup, so a later exception in this block still leaves
            // getInstance returning this object.
            instance = this;

            // OneSignal Initialization
            h4_2 verbose = h4_2.VERBOSE;
            h4_2 none = h4_2.NONE;
            j4_2.g = verbose;
            j4_2.f = none;
            j4_2.z(this);
            j4_2.P("YOUR_ONESIGNAL_APP_ID"); // app id

            // Unity Ads Initialization
            String gameId = AppData.unityGameId;
            // The third argument is Unity Ads test mode; false requests live ads.
            UnityAds.initialize(this, gameId, false);

            // App opening ad Initialization
            appOpenManager = new AppOpenManager(this);


            StartupInitializer.initialize(this);
            // admob initialization
            MobileAds.initialize(this, new AdsInitializationListener());

            try {
                // Only these two install failures are caught here, and startup continues. Any
                // other exception reaches the outer catch and skips the font setup below.
                ServiceInstaller.install(/* context= */getApplicationContext());
            } catch (InstallRetryException | InstallUnavailableException e) {
                e.printStackTrace();

            }

            // allow file:// URIs to be shared with other apps
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                try {
                    // The method is reached through reflection. invoke gets null as its receiver
                    // because the method is static, and any failure is only logged.
                    Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                    m.invoke(null);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            // Custom Font Initialization
            ArrayList arrayList = new ArrayList();
            // The font path is an asset path. R.attr.fontPath is the view attribute Calligraphy
            // reads, letting individual views override the default font.
            arrayList.add(new CalligraphyInterceptor(new CalligraphyConfig.Builder()
                    .setDefaultFontPath("fonts/ProductSans-Medium.ttf").setFontAttrId(R.attr.fontPath).build()));
            // ViewPump.init installs the interceptor for the whole process; the list only carries
            // that single interceptor.
            ViewPump.init(ViewPump.builder().addInterceptor((CalligraphyInterceptor) arrayList.get(0)).build());

        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            //region language load

            ArrayList familyArrayList = new ArrayList();
            ArrayList<LangaugeModel> lart = new ArrayList<>();
            // Mode 0 is MODE_PRIVATE, and the preferences file is named after the package.
            SharedPreferences sharedPreferences = getSharedPreferences(getPackageName(), 0);
            // "firstrun" defaults to true, so the list is seeded only on the first launch and
            // never overwritten afterwards.
            if (sharedPreferences.getBoolean("firstrun", true)) {
                lart.add(new LangaugeModel("हिंदी", "Hindi", false));
                lart.add(new LangaugeModel("ਪੰਜਾਬੀ", "Punjabi", false));
                lart.add(new LangaugeModel("ગુજરાતી", "Gujarati", false));
                lart.add(new LangaugeModel("मराठी", "Marathi", false));
                lart.add(new LangaugeModel("தமிழ்", "Tamil", false));
                lart.add(new LangaugeModel("ಕನ್ನಡ", "Kannada", false));
                lart.add(new LangaugeModel("తెలుగు", "Telugu", false));
                lart.add(new LangaugeModel("भोजपुरी", "Bhojpuri", false));
                lart.add(new LangaugeModel("हरयाणवी", "Haryanvi", false));
                lart.add(new LangaugeModel("ଓଡିଆ", "Odia", false));

                SharedPreferences.Editor editor = getSharedPreferences(getPackageName(), 0).edit();
                // All ten entries are stored unselected, in this fixed order, as one JSON array
                // under "langaugearray".
                editor.putString("langaugearray", new Gson().toJson(lart));
                editor.apply();

                // This goes through a separate editor; like the one above, apply writes
                // asynchronously.
                sharedPreferences.edit().putBoolean("firstrun", false).apply();
            }


            SharedPreferences pref = getSharedPreferences(getPackageName(), 0);
            // The list is read back on every launch, so selections saved under the same key by
            // other code take effect here.
            List<LangaugeModel> planetList = (List<LangaugeModel>) new Gson().fromJson(pref.getString("langaugearray", ""), new LanguageListTypeToken().getType());
            int languageCounter = 0;
            for (int i = 0; i < planetList.size(); i++) {
                LangaugeModel langauges = planetList.get(i);
                if (langauges.isSelected()) {
                    languageCounter++;
                    // The first selected entry starts the string and each later one is appended
                    // after a comma. Example: selected entries with texts A and B yield "A,B".
                    if (languageCounter == 1) {
                        AppData.selectedLanguages = langauges.getFaketext();
                    } else {
                        AppData.selectedLanguages = AppData.selectedLanguages + "," + langauges.getFaketext();
                    }

                }
            }

            //endregion

            if (AppData.selectedLanguages == null) {
                // When no entry is selected the value stays null, so it is replaced with an empty
                // string and later reads of the field do not get null.
                AppData.selectedLanguages = "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
