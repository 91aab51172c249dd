// Stand-in for Google Mobile Ads (not served): com.google.android.gms.ads.MobileAds.
// Nothing goes to the network. Every load answers on the main looper through the listener it was
// given: with a blank ad when the stand-in setting `fill` is true, else (default) with no fill.
// A shown full-screen ad closes at once, or stays until closeShown() when `holdOpen` is set.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.AdapterStatus;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Collections;
import java.util.Map;

public final class MobileAds {
    /** Stand-in setting: true = loads answer with a blank ad; false (default) = no fill. */
    public static boolean fill = false;

    private MobileAds() { }

    public static void initialize(Context context) {
        initialize(context, null);
    }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) {
            answer(() -> listener.onInitializationComplete(new InitializationStatus() {
                @Override
                public Map<String, AdapterStatus> getAdapterStatusMap() {
                    return Collections.emptyMap();
                }
            }));
        }
    }

    /** Stand-in helper: runs an SDK answer on the main looper, as the SDK does. */
    public static void answer(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    /** Stand-in helper: the error a load gets when there is no fill. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");
    }

    /**
     * Stand-in setting: true = a shown full-screen ad stays on screen until closeShown() (the user
     * closing it); false (default) = the blank ad closes at once.
     */
    public static boolean holdOpen = false;
    private static FullScreenHost shown;

    /** Stand-in helper: a blank full-screen ad shows, then is closed: shown, impression, dismissed. */
    public static void showBlank(FullScreenHost ad) {
        answer(() -> {
            FullScreenContentCallback callback = ad.getFullScreenContentCallback();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdImpression();
            }
            if (holdOpen) {
                shown = ad;
                return;
            }
            answer(() -> dismiss(ad));
        });
    }

    /** Stand-in helper: the user closes the full-screen ad held on screen (holdOpen); false if none. */
    public static boolean closeShown() {
        FullScreenHost ad = shown;
        shown = null;
        if (ad != null) {
            dismiss(ad);
        }
        return ad != null;
    }

    private static void dismiss(FullScreenHost ad) {
        FullScreenContentCallback closed = ad.getFullScreenContentCallback();
        if (closed != null) {
            closed.onAdDismissedFullScreenContent();
        }
    }

    /** Stand-in helper: what showBlank reads from a full-screen ad. */
    public interface FullScreenHost {
        FullScreenContentCallback getFullScreenContentCallback();
    }
}
