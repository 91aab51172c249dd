/*
 * One object serves many listener interfaces, and the int kind together with the type of target
 * decides which screen or helper each callback works on. Video taps add to a shared ad counter;
 * past the threshold, an AdManager interstitial, then Unity Ads, then a custom interstitial are
 * tried in turn before the player is opened directly. Progress callbacks turn byte counts into
 * percentages, and refresh and finish callbacks reload lists or reopen the player. When target is
 * a Bundle, the helpers read notification values under either key prefix and parse them as
 * booleans, integers, JSON arrays or localized strings. Each method casts target to a fixed type,
 * so construction must match the callback used.
 */
package app.appbar;

import com.jaredrummler.materialspinner.MaterialSpinner;
import app.ads.ScarAdapterFactory;
import app.ads.listener.FullScreenCallback;
import app.ads.listener.ScarAdController;
import scaradapter.ScarLoadListener;
import scaradapter.ScarAdMetadata;
import app.ads.loader.AdLoadTask;
import app.ads.rewarded.AdCallbackHolderD;
import ads.AdManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.callback.ActionHandler;
import app.callback.UserVideoCallback;
import app.callbacks.DownloadAdsListener;
import app.callbacks.HomeAdsListener;
import com.google.android.material.appbar.AppBarInsets;
import app.components.ComponentProvider;
import app.components.ComponentSource;
import com.google.gson.internal.ObjectConstructor;
import customads.AdLoader;
import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import app.download.PauseListener;
import app.download.Progress;
import app.download.ProgressListener;
import com.google.gson.JsonIOException;
import app.listener.QVideoCallback;
import app.signals.SignalsHandler;
import app.click.ClickListener;
import app.videolist.ClickActionListener;
import app.videolist.DownloadViewHolder;
import app.videolist.OnVideoClickListener;
import app.videolist.SectionListener;
import app.videolist.VideoPlayerViewHolder;
import androidx.core.view.WindowInsetsCompat;
import androidx.core.view.OnApplyWindowInsetsListener;

import android.content.Intent;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.MissingFormatArgumentException;

import org.json.JSONArray;
import org.json.JSONException;

public final class DownloadErrorListener implements OnApplyWindowInsetsListener, ComponentProvider, ObjectConstructor, ScarLoadListener, OnUserEarnedRewardListener, PauseListener, ProgressListener, ClickListener, SwipeRefreshLayout.OnRefreshListener, SectionListener, OnVideoClickListener, SearchView.OnCloseListener, MaterialSpinner.OnItemSelectedListener {
    /**
     * Unlike target, kind is not final. Every switch sends unlisted kinds to its default branch.
     */
    public int kind;
    public final Object target;

    public DownloadErrorListener(int kind, final Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * True only when the short key or its "gcm.notification." form holds exactly "1". Missing keys
     * give false, because getString yields null, and "true" also gives false, unlike
     * getBooleanValue.
     */
    public static boolean isNotificationFlagSet(Bundle bundle) {
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification.")));
    }

    public static void stripNotificationPrefix(String s) {
        if (s.startsWith("gcm.n.")) {
            s.substring(6);
        }

    }

    @Override
    public final void onItemClick(VideoColumname videoColumname, int position) {
        int kind = this.kind;
        Object host = target;
        // The default branch treats target as FragmentHome_D and case 19 as ActivityDownload_D.
        // Both follow the same flow with different callback kinds.
        switch (kind) {
            default:
                try {
                    // Items with view type 1 are ignored: the counter does not move and nothing
                    // opens. The default branch reads the static FragmentHome_D.videos list with
                    // the given position.
                    if (((VideoColumname) FragmentHome_D.videos.get(position)).getViewtype() == 1) {
                        break;
                    }
                    ((FragmentHome_D) host).currentPage = position;
                    ((FragmentHome_D) host).videoColumn = videoColumname;
                    // With categoryCount 3, taps 1 to 3 open the player straight away and tap 4
                    // enters the ad path. The counter resets only when an ad is actually shown, so
                    // if every ad source fails, the player opens and each later tap tries ads
                    // again.
                    ++AppData.adCounter;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            FragmentHome_D.openPlayer((FragmentHome_D) host, ((FragmentHome_D) host).currentPage);
                        }
                        catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    else {
                        // Sources are tried in a fixed order: the AdManager interstitial, then
                        // Unity Ads, then the custom interstitial. This branch does not open the
                        // player itself. What happens after the ad goes through the callback
                        // object handed to the ad.
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((FragmentHome_D) host).getActivity());
                            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(10, this));
                            break;
                        }
                        if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            final HomeAdsListener homeAdsListener = new HomeAdsListener(this);
                            UnityAds.show(((FragmentHome_D) host).getActivity(), AppData.interstitialPlacement, homeAdsListener);
                            break;
                        }
                        try {
                            // A true result from show() means the custom ad took over. A false
                            // result falls through to opening the player directly. Any exception
                            // from building or showing the ad is printed, and the player is not
                            // opened.
                            if (new AdLoader(((FragmentHome_D) host).getContext(), ((MainActivity) ((FragmentHome_D) host).rootView.getContext()).customAdsBanner, new CallbackHolder(22, this)).show()) {
                                AppData.adCounter = 0;
                                break;
                            }
                            try {
                                FragmentHome_D.openPlayer((FragmentHome_D) host, ((FragmentHome_D) host).currentPage);
                            }
                            catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        catch (Exception ex2) {
                            ex2.printStackTrace();
                        }
                    }
                }
                catch (Exception obj) {
                    obj.printStackTrace();
                }
                break;
            // Mirrors the default branch, using the activity's own list, its openPlayer instance
            // method, and callback kinds 8 and 20.
            case 19:
                try {
                    if (((VideoColumname) ((ActivityDownload_D) host).videos.get(position)).getViewtype() == 1) {
                        break;
                    }
                    ((ActivityDownload_D) host).selectedPosition = position;
                    ((ActivityDownload_D) host).videoColumn = videoColumname;
                    ++AppData.adCounter;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            ((ActivityDownload_D) host).openPlayer(((ActivityDownload_D) host).selectedPosition);
                        }
                        catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                    else {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show((ActivityDownload_D) host);
                            AdManager.interstitialAd.setFullScreenContentCallback(
                                    new FullScreenCallback(8, this));
                            break;
                        }
                        if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            final DownloadAdsListener downloadAdsListener = new DownloadAdsListener(this);
                            UnityAds.show((ActivityDownload_D) host, AppData.interstitialPlacement, downloadAdsListener);
                            break;
                        }
                        try {
                            if (new AdLoader(((ActivityDownload_D) host).getApplicationContext(), ((ActivityDownload_D) host).custom_ads, new CallbackHolder(20, this)).show()) {
                                AppData.adCounter = 0;
                                break;
                            }
                            try {
                                ((ActivityDownload_D) host).openPlayer(((ActivityDownload_D) host).selectedPosition);
                            }
                            catch (Exception ex3) {
                                ex3.printStackTrace();
                            }
                        }
                        catch (Exception ex4) {
                            ex4.printStackTrace();
                        }
                    }
                }
                catch (Exception ex5) {
                    ex5.printStackTrace();
                }
                break;
        }
    }

    @Override
    public final void onSectionSelected(final SectionDataModel sectionDataModel) {
        final FragmentCategory_D fragment = (FragmentCategory_D) target;
        final Intent intent = new Intent(fragment.rootView.getContext(), Category_Select_D.class);
        intent.putExtra("cat_title", sectionDataModel.getCat_name());
        intent.putExtra("tags", sectionDataModel.getCat_tags());
        fragment.startActivity(intent);
    }

    /**
     * Accepts "1" or any text that Boolean.parseBoolean reads as true, in any letter case. A
     * missing key gives parseBoolean(null), which is false.
     */
    public final boolean getBooleanValue(String s) {
        s = this.getNotificationValue(s);
        return "1".equals(s) || Boolean.parseBoolean(s);
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, final Object o) {
        ((UploadActivity_D) target).selectedLanguage = (String) o;
    }

    /**
     * Missing or empty values give null, as do non-numeric ones: "12" gives 12, while "12a" or
     * "1.5" gives null.
     */
    public final Integer getIntegerValue(final String str) {
        final String notificationValue = this.getNotificationValue(str);
        if (TextUtils.isEmpty((CharSequence) notificationValue)) {
            return null;
        }
        try {
            return Integer.parseInt(notificationValue);
        }
        catch (NumberFormatException ex) {
            stripNotificationPrefix(str);
            return null;
        }
    }

    @Override
    public final void onProgress(final Progress progress) {
        // The percentage uses long arithmetic before the cast: 512 of 2048 bytes gives 51200 /
        // 2048 = 25, shown as "25%". totalBytes must be non-zero, since long division by zero
        // throws ArithmeticException.
        int kind = this.kind;
        Object host = target;
        switch (kind) {
            default: {
                ((DownloadViewHolder) ((ClickActionListener) host).holder).downloadProgress.setProgress((int) (progress.downloadedBytes * 100L / progress.totalBytes));
                ((DownloadViewHolder) ((ClickActionListener) host).holder).downloadText.setText((CharSequence) (String.valueOf((int) (progress.downloadedBytes * 100L / progress.totalBytes)) + "%"));
                break;
            }
            // Case 13 reaches a VideoPlayerViewHolder through the same ClickActionListener holder
            // field. The default case expects a DownloadViewHolder there instead.
            case 13: {
                ((VideoPlayerViewHolder) ((ClickActionListener) host).holder).progressBar.setProgress((int) (progress.downloadedBytes * 100L / progress.totalBytes));
                ((VideoPlayerViewHolder) ((ClickActionListener) host).holder).downloadLabel.setText((CharSequence) (String.valueOf((int) (progress.downloadedBytes * 100L / progress.totalBytes)) + "%"));
                break;
            }
        }
    }

    @Override
    public final void onRefresh() {
        int kind = this.kind;
        Object host = target;
        // Each kind expects a different screen as target, so a mismatched kind fails with
        // ClassCastException rather than reloading the wrong list.
        switch (kind) {
            case 25: {
                ((ActivityDownload_F) host).loadVideos();
                break;
            }
            case 22: {
                ((FragmentUser_D) host).loadVideos();
                break;
            }
            case 17: {
                ((Category_Select_P) host).loadFirstPage();
                break;
            }
            default:
                ((FragmentHome_F) host).loadVideos();
        }
    }

    /**
     * For example, "[\"a\",3]" gives a two-element array. Malformed JSON, or a missing or empty
     * value, gives null.
     */
    public final JSONArray getJsonArrayValue(final String str) {
        final String notificationValue = this.getNotificationValue(str);
        if (TextUtils.isEmpty((CharSequence) notificationValue)) {
            return null;
        }
        try {
            return new JSONArray(notificationValue);
        }
        catch (JSONException ex) {
            stripNotificationPrefix(str);
            return null;
        }
    }

    @Override
    public final boolean onClose() {
        ((SearchActivity_D) target).searchQuery = "";
        ((SearchActivity_D) target).noVideoLayout.setVisibility(View.GONE);
        ((SearchActivity_D) target).loadVideos();
        return false;
    }

    @Override
    public final void onRetry() {
        int kind = this.kind;
        Object host = target;
        // Here target is a wrapper, either a SwitchCallback or an ActionHandler, whose own target
        // holds the screen. Exceptions from openPlayer are caught and printed, so this callback
        // never passes them on.
        switch (kind) {
            case 18: {
                try {
                    ((QVideoCallback) ((SwitchCallback) host).target).fragment.openPlayer(((QVideoCallback) ((SwitchCallback) host).target).fragment.lastPosition);
                }
                catch (Exception ex) {
                    ex.printStackTrace();
                }
                break;
            }
            case 28: {
                try {
                    FragmentUser_F.openPlayer(((UserVideoCallback) ((ActionHandler) host).target).fragment, ((UserVideoCallback) ((ActionHandler) host).target).fragment.pageIndex);
                }
                catch (Exception ex2) {
                    ex2.printStackTrace();
                }
                break;
            }
            case 26: {
                try {
                    ((ActivityFavorite_F) ((SwitchCallback) host).target).openPlayer(((ActivityFavorite_F) ((SwitchCallback) host).target).lastPosition);
                }
                catch (Exception ex3) {
                    ex3.printStackTrace();
                }
                break;
            }
            default: {
                try {
                    ((SearchActivity_F) ((ActionHandler) host).target).openPlayer(((SearchActivity_F) ((ActionHandler) host).target).lastPosition);
                }
                catch (Exception ex4) {
                    ex4.printStackTrace();
                }
                break;
            }
        }
    }

    // Resolves a notification text either directly or through its "_loc_key"/"_loc_args" string resource.
    public final String getLocalizedMessage(final Resources resources, final String str, final String s) {
        // A direct value wins. Otherwise s + "_loc_key" names a string resource in package str,
        // and s + "_loc_args" may supply format arguments. For key "title" with "title_loc_key" =
        // "greeting" and "title_loc_args" = ["5"], the result is getString(id, "5").
        final String notificationValue = this.getNotificationValue(s);
        if (!TextUtils.isEmpty((CharSequence) notificationValue)) {
            return notificationValue;
        }
        final String notificationValue2 = this.getNotificationValue(s.concat("_loc_key"));
        if (TextUtils.isEmpty((CharSequence) notificationValue2)) {
            return null;
        }
        final int identifier = resources.getIdentifier(notificationValue2, "string", str);
        // getIdentifier returns 0 when no such resource exists, so unknown resource names give
        // null.
        if (identifier == 0) {
            stripNotificationPrefix(s.concat("_loc_key"));
            return null;
        }
        final JSONArray jsonArrayValue = this.getJsonArrayValue(s.concat("_loc_args"));
        String[] array;
        if (jsonArrayValue == null) {
            array = null;
        }
        else {
            array = new String[jsonArrayValue.length()];
            for (int i = 0; i < array.length; ++i) {
                // optString turns non-string elements into their text, so 3 becomes "3".
                array[i] = jsonArrayValue.optString(i);
            }
        }
        if (array == null) {
            return resources.getString(identifier);
        }
        try {
            // If the array holds fewer arguments than the string's placeholders,
            // MissingFormatArgumentException is thrown and the method returns null instead.
            return resources.getString(identifier, (Object[]) array);
        }
        catch (MissingFormatArgumentException ex) {
            stripNotificationPrefix(s);
            Arrays.toString((Object[]) array);
            return null;
        }
    }

    // Falls back to the "gcm.notification." form of a "gcm.n." key when only that one is present.
    public final String getNotificationValue(String key) {
        // target must be a Bundle, as in the kind-5 constructor. If "gcm.n.title" is absent but
        // "gcm.notification.title" is present, the latter is read. If neither exists, getString
        // returns null. Keys without the "gcm.n." prefix are read unchanged.
        BaseBundle baseBundle = (Bundle) target;
        if (!baseBundle.containsKey(key) && key.startsWith("gcm.n.")) {
            String altKey;
            if (!key.startsWith("gcm.n.")) {
                altKey = key;
            } else {
                altKey = key.replace("gcm.n.", "gcm.notification.");
            }
            if (baseBundle.containsKey(altKey)) {
                key = altKey;
            }
        }
        return baseBundle.getString(key);
    }

    @Override
    public final Object provideNull(ComponentSource source) {
        return null;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final Object construct() {
        // target must be a ParameterizedType such as EnumSet<Color>, whose first type argument is
        // a concrete Class. A type variable such as E fails the second check. A target that is not
        // a Type at all fails at the cast while building the message.
        Object t = target;
        if (!(t instanceof ParameterizedType)) {
            throw new JsonIOException("Invalid EnumSet type: ".concat(((Type) t).toString()));
        }
        t = ((ParameterizedType) t).getActualTypeArguments()[0];
        if (!(t instanceof Class)) {
            throw new JsonIOException("Invalid EnumSet type: " + target.toString());
        }
        // The result is always an empty set, ready to be filled.
        return EnumSet.noneOf((Class) t);
    }

    @Override
    public final void onAdLoaded() {
        // Kind 8 and the other kinds take the factory, metadata and ad from an AdLoadTask target.
        // Both store the loaded ad in the factory's loadedAds under its placement id.
        switch (kind) {
            case 8:
                ((ScarAdapterFactory) ((AdLoadTask) target).factory).loadedAds.put(((ScarAdMetadata) ((AdLoadTask) target).metadata).placementId, (ScarAdController) ((AdLoadTask) target).controller);
                break;
            default:
                ((ScarAdapterFactory) ((AdLoadTask) target).factory).loadedAds.put(((AdLoadTask) target).metadata.placementId, (ScarAdController) ((AdLoadTask) target).controller);
                break;
        }
    }

    @Override
    public final void onUserEarnedReward(final RewardItem rewardItem) {
        ((AdCallbackHolderD) target).handler.onUserEarnedReward();
    }

    // Copy of the bundle holding only the "google.c.a." keys and "from".
    public final Bundle copyWithoutGoogleKeys() {
        final Bundle obj = (Bundle) target;
        Bundle bundle = new Bundle(obj);
        // The loop walks the original bundle's keys while removing from the copy, so the removals
        // never disturb the iteration.
        for (final String str : ((Bundle) target).keySet()) {
            if (str.startsWith("google.c.a.") || str.equals("from")) {
                continue;
            }
            bundle.remove(str);
        }
        return bundle;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(final View view, final WindowInsetsCompat insets) {
        // AppBarLayout's own inset handling (it keeps the insets only if the layout fits system
        // windows, redraws the status-bar foreground and relayouts when they change), which the
        // layout keeps to its package. The incoming insets are returned unchanged in every case.
        final AppBarLayout appBarLayout = (AppBarLayout) target;
        return AppBarInsets.onWindowInsetChanged(appBarLayout, insets);
    }

    public DownloadErrorListener(Bundle freeBundle) {
        this.kind = 5;
        // The mapping is copied, so later puts or removes on the caller's bundle are not seen by
        // the notification helpers.
        this.target = new Bundle(freeBundle);
    }

    public DownloadErrorListener(SignalsHandler signalsHandler) {
        // The kind-7 and kind-1 constructors only pin a kind to a typed target through the main
        // constructor.
        this(7, signalsHandler);
    }

    public DownloadErrorListener(MaterialButtonToggleGroup p1) {
        this(1, p1);
    }

}
