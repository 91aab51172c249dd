package app.dispatch;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.adsidmodel;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Home screen start-up requests. Kind 1 (ad ids, apsid) stores the ad unit ids and custom-ad
 * settings in AppData, as the splash screen's answer (app.listeners.CallbackDispatcher kind 9)
 * does; the ads themselves are already loading. Kind 0 (NativeMyads): the answer is received and
 * not used, as nothing in the code reads it. A failed request or an empty body keeps AppData.
 */
public final class ApiResponseCallback implements Callback {
    public final MainActivity activity;
    public final int kind;

    public ApiResponseCallback(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onResponse(Call call, Response response) {
        if (kind == 1 && response.body() != null) {
            adsidmodel ids = (adsidmodel) response.body();
            AppData.interstitialAdUnitA = ids.Interstitial_admob;
            AppData.bannerAdUnitA = ids.Banner_admob;
            AppData.nativeAdUnitA = ids.Native_admob;
            AppData.appOpenAdUnitA = ids.Appopen_admob;
            AppData.interstitialAdUnitB = ids.Interstitial_adx;
            AppData.bannerAdUnitB = ids.Banner_adx;
            AppData.nativeAdUnitB = ids.Native_adx;
            AppData.appOpenAdUnitB = ids.Appopen_adx;
            AppData.trueFlagSecondary = ids.Adx;
            AppData.unityGameId = ids.UnityId;
            AppData.bannerPlacement = ids.Unity_Banner_Id;
            AppData.interstitialPlacement = ids.Unity_Interstitial_Id;
            AppData.trueFlag = ids.custom_ads;
            AppData.itemList = ids.items_custom;
        }
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        t.printStackTrace();
    }
}
