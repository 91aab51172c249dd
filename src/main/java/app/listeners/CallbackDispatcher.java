/*
 * Turns one set of callback interfaces into many screen-specific behaviours. The behaviour is
 * chosen by the integer `kind` and the `target` object given to the constructor. Each callback
 * casts `target` to the type its kind expects, so the pair must be built to match, or the first
 * cast throws `ClassCastException`. Network callbacks store fetched categories or pages in static
 * fields and lists, then refresh adapters and empty-state views. Media and video taps share a
 * global counter in `AppData`; once it passes `AppData.categoryCount`, an AdMob interstitial, then
 * a Unity ad, then an inflated custom ad are tried before the player opens directly.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.r0_2;

import app.adapter.CategoryAdapter;
import ads.AdManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.ads.unity.UnityImageBusinessAdListener;
import app.ads.unity.UnityVideoBusinessAdListener;
import app.callback.ActionClickListener;
import app.callback.ActionHandler;
import app.click.ClickListener;
import app.dispatch.ClickDispatcher;
import app.dispatch.StartupTask;
import com.jaredrummler.materialspinner.MaterialSpinner;
import app.ads.listener.FullScreenCallback;
import app.statussaver.listeners.WindowInsetsHelper;
import app.listeners2.UserCallback;
import customads.AdLoader;
import app.statussaver.listeners.B11VideoAdClickListener;
import app.statussaver.listeners.AdCloseCallback;
import app.statussaver.listeners.SaverHolder;
import app.statussaver.listeners.B11VideoAdShowListener;
import app.saver.UnitySaverCloseListener;
import app.status.FileActionListener;
import app.status.OnMediaActionListener;
import app.status.OnMediaSelectListener;
import app.status.OnPlayerActionListener;
import app.videolist.ClickActionListener;
import app.videolist.SectionClickListener;
import app.videolist.VideoActionListener2;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.v_2;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.LanterioApplication;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.home.SplashScreen;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.model.VideoGet;
import com.lanterio.video.status.whatsapp.model.adsidmodel;
import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.p.UploadActivity_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;

import java.util.ArrayList;
import java.util.Random;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One instance serves a single role, fixed by `kind`. The same kind number means different things
 * in different methods, so kind 16 in `onResponse` and kind 16 in `onMediaAction` are unrelated.
 * Callers create it as `new CallbackDispatcher(kind, screen)`, and the instance may itself be
 * wrapped as the target of another instance, as in the default case of `onResponse` and in
 * `onSectionSelected`.
 */
public final class CallbackDispatcher implements
    VideoActionListener2,
    ClickListener,
    SearchView.OnCloseListener,
    MaterialSpinner.OnItemSelectedListener,
    SwipeRefreshLayout.OnRefreshListener,
    SectionClickListener,
    OnPlayerActionListener,
    FileActionListener,
    OnMediaActionListener,
    OnMediaSelectListener,
    Callback
{
    // Selects which of the shared callback behaviours this instance performs for its target.
    public final int kind;
    /**
     * Its runtime type depends on `kind` and on the method called: usually a fragment or activity,
     * but for some kinds a wrapper (a `ClickActionListener`, `SaverHolder`, `UserCallback` holder
     * or another dispatcher) whose inner field is then reached through a chain of casts.
     */
    public final Object target;

    /**
     * Retrofit failure callback. Category screens (kinds 8, 10 and default) show their empty
     * layout and stop the refresh spinner so the user is not left waiting. The splash kind still
     * moves on to the main screen. The remaining kinds only log or do nothing.
     */
    @Override
    public void onFailure(Call call, Throwable th) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 0 to 7, 11, 13, 15 and 17 drop the failure without logging it or changing any
            // view.
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            case 6:
                return;
            case 7:
                return;
            case 8:
                th.printStackTrace();
                // Showing `noVideoLayout` before stopping the spinner means the user sees the
                // empty state as soon as the pull-to-refresh indicator disappears.
                FragmentCategory_D fragmentCategory_D = (FragmentCategory_D) obj;
                fragmentCategory_D.noVideoLayout.setVisibility(View.VISIBLE);
                fragmentCategory_D.refreshView.setRefreshing(false);
                return;
            case 9:
                th.printStackTrace();
                // A failed ad-configuration request must not block startup. The splash hides its
                // progress bar, opens `MainActivity` and finishes itself, so Back does not return
                // to the splash; `AppData` ad ids are left untouched.
                SplashScreen splashScreen = (SplashScreen) obj;
                splashScreen.progressBar.setVisibility(View.GONE);
                splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                splashScreen.finish();
                return;
            // Same empty-state handling as kind 8, but this fragment names its refresh control
            // `swipeRefresh`.
            case 10:
                th.printStackTrace();
                FragmentCategory_P fragmentCategory_P = (FragmentCategory_P) obj;
                fragmentCategory_P.noVideoLayout.setVisibility(View.VISIBLE);
                fragmentCategory_P.swipeRefresh.setRefreshing(false);
                return;
            case 11:
                return;
            case 12:
                // Kinds 12, 14, 16 and 18 are the paging loads of the four player screens; on
                // failure they only log, the current list stays and the next page token is left
                // unchanged.
                th.printStackTrace();
                return;
            case 13:
                return;
            case 14:
                th.printStackTrace();
                return;
            case 15:
                return;
            case 16:
                th.printStackTrace();
                return;
            case 17:
                return;
            case 18:
                th.printStackTrace();
                return;
            // Every kind not listed above, including negatives and values above 18, lands here and
            // assumes a `FragmentCategory_Q` target.
            default:
                th.printStackTrace();
                FragmentCategory_Q fragmentCategory_Q = (FragmentCategory_Q) obj;
                fragmentCategory_Q.emptyLayout.setVisibility(View.VISIBLE);
                fragmentCategory_Q.swipeRefresh.setRefreshing(false);
                return;
        }
    }

    /**
     * Retrofit success callback; `response.body()` is null for non-2xx responses or empty bodies,
     * and each branch checks that before casting. Category kinds replace the screen's list and
     * adapter. Kind 9 loads ad configuration. Odd kinds 11 to 17 show a report toast. Even kinds
     * 12 to 18 append a page of videos to a shared list.
     */
    @Override
    public void onResponse(Call call, Response response) {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 0 to 7 return without reading the body or changing any view.
            case 0:
                response.isSuccessful();
                return;
            case 1:
                response.isSuccessful();
                return;
            case 2:
                response.isSuccessful();
                return;
            case 3:
                response.isSuccessful();
                return;
            case 4:
                response.isSuccessful();
                return;
            case 5:
                response.isSuccessful();
                return;
            case 6:
                response.isSuccessful();
                return;
            case 7:
                response.isSuccessful();
                return;
            case 8:
                // The try covers the cast of the body and every view access, so a body of an
                // unexpected type ends in the empty-state catch below instead of crashing the
                // callback.
                try {
                    SectionDataModel sectionDataModel = (SectionDataModel) response.body();
                    if (sectionDataModel != null) {
                        // The category list is kept in a static field, so it is shared by every
                        // `FragmentCategory_D` instance and survives recreation of the fragment
                        // view until the next load replaces it.
                        FragmentCategory_D.categories = sectionDataModel.mycat;
                        FragmentCategory_D fragmentCategory_D = (FragmentCategory_D) obj;
                        // A new adapter is built on each load instead of updating the old one.
                        // Item clicks go to `r0_2(16, this)`, and the final argument 2 selects
                        // this screen's adapter variant (the other category screens pass 3 and 4).
                        fragmentCategory_D.adapter = new CategoryAdapter(fragmentCategory_D.rootView.getContext(), FragmentCategory_D.categories, new r0_2(16, this), 2);
                        ((FragmentCategory_D) obj).recyclerView.setAdapter(((FragmentCategory_D) obj).adapter);
                        ((FragmentCategory_D) obj).refreshView.setRefreshing(false);
                        ((FragmentCategory_D) obj).noVideoLayout.setVisibility(View.GONE);
                    } else {
                        ((FragmentCategory_D) obj).noVideoLayout.setVisibility(View.VISIBLE);
                        ((FragmentCategory_D) obj).refreshView.setRefreshing(false);
                    }
                    // Both the data and the null-body branch stop the spinner before returning;
                    // only the data branch hides the empty layout.
                    return;
                } catch (Exception e2) {
                    // Any exception here, such as a `ClassCastException` from the body or target,
                    // is logged and turned into the empty state.
                    e2.printStackTrace();
                    FragmentCategory_D fragmentCategory_D2 = (FragmentCategory_D) obj;
                    fragmentCategory_D2.noVideoLayout.setVisibility(View.VISIBLE);
                    fragmentCategory_D2.refreshView.setRefreshing(false);
                    return;
                }
            // Startup configuration: the response carries ad ids for two AdMob-style sources
            // (suffixes `_admob` and `_adx`), Unity ids, the custom-ad flag and the custom ad
            // list.
            case 9:
                try {
                    if (response.body() != null) {
                        adsidmodel adsidmodel2 = (adsidmodel) response.body();
                        String appId = adsidmodel2.Appid_admob;
                        String tag = AppData.rootFolder;
                        // All `AppData` fields are written before any ad load starts below, so
                        // those loads run after the new ids are in place.
                        AppData.interstitialAdUnitA = adsidmodel2.Interstitial_admob;
                        AppData.bannerAdUnitA = adsidmodel2.Banner_admob;
                        AppData.nativeAdUnitA = adsidmodel2.Native_admob;
                        AppData.appOpenAdUnitA = adsidmodel2.Appopen_admob;
                        AppData.interstitialAdUnitB = adsidmodel2.Interstitial_adx;
                        AppData.bannerAdUnitB = adsidmodel2.Banner_adx;
                        AppData.nativeAdUnitB = adsidmodel2.Native_adx;
                        AppData.appOpenAdUnitB = adsidmodel2.Appopen_adx;
                        AppData.trueFlagSecondary = adsidmodel2.Adx;
                        AppData.unityGameId = adsidmodel2.UnityId;
                        AppData.bannerPlacement = adsidmodel2.Unity_Banner_Id;
                        AppData.interstitialPlacement = adsidmodel2.Unity_Interstitial_Id;
                        // `custom_ads` is kept as a string; later code compares it
                        // case-insensitively with "true" to decide whether `itemList` ads may be
                        // shown.
                        AppData.trueFlag = adsidmodel2.custom_ads;
                        AppData.itemList = adsidmodel2.items_custom;
                        // With the ids set, this starts the app-open ad and an interstitial load
                        // on the application context, so the loader is not tied to the splash
                        // activity's lifetime.
                        LanterioApplication.appOpenManager.loadAd();
                        new AdManager(((SplashScreen) obj).getApplicationContext()).loadInterstitial();
                        // `new Handler()` binds to the calling thread's Looper, and `StartupTask`
                        // runs 3000 ms later, giving the ad loads started above time to progress
                        // before it proceeds.
                        new Handler().postDelayed(new StartupTask(0, this), 3000L);
                    } else {
                        ((SplashScreen) obj).progressBar.setVisibility(View.GONE);
                        ((SplashScreen) obj).startActivity(new Intent((SplashScreen) obj, MainActivity.class));
                        ((SplashScreen) obj).finish();
                    }
                    return;
                } catch (Exception e3) {
                    // A failure while reading the config falls back to opening the main screen,
                    // the same as a missing body.
                    SplashScreen splashScreen = (SplashScreen) obj;
                    splashScreen.progressBar.setVisibility(View.GONE);
                    splashScreen.startActivity(new Intent(splashScreen, MainActivity.class));
                    splashScreen.finish();
                    e3.printStackTrace();
                    return;
                }
            // Same load flow as kind 8 for `FragmentCategory_P`, but item clicks go to
            // `ClickDispatcher(4, this)` and the adapter variant is 3.
            case 10:
                try {
                    SectionDataModel sectionDataModel2 = (SectionDataModel) response.body();
                    if (sectionDataModel2 != null) {
                        FragmentCategory_P.categories = sectionDataModel2.mycat;
                        FragmentCategory_P fragmentCategory_P = (FragmentCategory_P) obj;
                        // The adapter reads its items from the static
                        // `FragmentCategory_P.categories` that was set just above, so that
                        // assignment must come first.
                        fragmentCategory_P.adapter = new CategoryAdapter(fragmentCategory_P.rootView.getContext(), FragmentCategory_P.categories, new ClickDispatcher(4, this), 3);
                        ((FragmentCategory_P) obj).recyclerView.setAdapter(((FragmentCategory_P) obj).adapter);
                        ((FragmentCategory_P) obj).swipeRefresh.setRefreshing(false);
                        ((FragmentCategory_P) obj).noVideoLayout.setVisibility(View.GONE);
                    } else {
                        ((FragmentCategory_P) obj).noVideoLayout.setVisibility(View.VISIBLE);
                        ((FragmentCategory_P) obj).swipeRefresh.setRefreshing(false);
                    }
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    FragmentCategory_P fragmentCategory_P2 = (FragmentCategory_P) obj;
                    fragmentCategory_P2.noVideoLayout.setVisibility(View.VISIBLE);
                    fragmentCategory_P2.swipeRefresh.setRefreshing(false);
                    return;
                }
            // Report submission for `PlayerActivity_D`. The target here is a `ClickActionListener`
            // whose `owner` is an `ActionHandler` whose `target` is the activity; all three casts
            // must hold.
            case 11:
                if (response.isSuccessful()) {
                    // Only a 2xx response shows the toast; other status codes return silently.
                    Toast.makeText((((PlayerActivity_D) ((ActionHandler) ((ClickActionListener) obj).owner).target)).getApplicationContext(), "Report submited successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Next page of videos for `PlayerActivity_D`. The page is used only when `success`
            // equals "true" in any letter case; other values leave the list and token unchanged.
            case 12:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet.success)) {
                            String str = videoGet.nextPageToken;
                            // A missing token is stored as "0" rather than null, so a later read
                            // gets a string instead of null.
                            if (str != null) {
                                PlayerActivity_D.nextPageToken = str;
                            } else {
                                PlayerActivity_D.nextPageToken = "0";
                            }
                            // The new items and ad placeholders go into the static
                            // `MainActivity.savedImages`, which this activity's adapter displays.
                            ArrayList arrayList = videoGet.items;
                            // The old size must be read before insertion. For example, with 10
                            // rows and a batch of 5 that gains 1 placeholder, the size becomes 16
                            // and the adapter is told of 6 rows inserted at position 10.
                            int start = MainActivity.savedImages.size();
                            // Ad placeholders are inserted into the new batch before the adapter
                            // is told about it: the rows from start to the end of the shared list.
                            AppData.insertAdPlaceholders(arrayList, MainActivity.savedImages);
                            ((PlayerActivity_D) obj).adapter.notifyItemRangeInserted(start, MainActivity.savedImages.size() - start);
                            return;
                        }
                        return;
                    } catch (Exception e5) {
                        // A failed cast or insert is logged and the adapter is not notified, so
                        // the shown rows stay as they were.
                        e5.printStackTrace();
                        return;
                    }
                }
                return;
            // Report toast for `PlayerActivity_F`, reached through the same `ClickActionListener`
            // → `ActionHandler` chain as kind 11.
            case 13:
                if (response.isSuccessful()) {
                    Toast.makeText((((PlayerActivity_F) ((ActionHandler) ((ClickActionListener) obj).owner).target)).getApplicationContext(), "Report submited successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Paging for `PlayerActivity_F`, identical to kind 12 but writing to
            // `MainActivity.savedVideos` and this activity's own static token.
            case 14:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet2 = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet2.success)) {
                            String str2 = videoGet2.nextPageToken;
                            if (str2 != null) {
                                PlayerActivity_F.nextPageToken = str2;
                            } else {
                                PlayerActivity_F.nextPageToken = "0";
                            }
                            ArrayList arrayList2 = videoGet2.items;
                            // Start position captured before insertion, as in kind 12, so the
                            // notified range covers only the new rows.
                            int start = MainActivity.savedVideos.size();
                            AppData.insertAdPlaceholders(arrayList2, MainActivity.savedVideos);
                            ((PlayerActivity_F) obj).adapter.notifyItemRangeInserted(start, MainActivity.savedVideos.size() - start);
                            return;
                        }
                        return;
                    } catch (Exception e6) {
                        e6.printStackTrace();
                        return;
                    }
                }
                return;
            // Report toast for `PlayerActivity_PF` through the same wrapper chain.
            case 15:
                if (response.isSuccessful()) {
                    Toast.makeText((((PlayerActivity_PF) ((ActionHandler) ((ClickActionListener) obj).owner).target)).getApplicationContext(), "Report submited successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Paging for `PlayerActivity_PF`, appending to `MainActivity.statusImages`.
            case 16:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet3 = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet3.success)) {
                            String str3 = videoGet3.nextPageToken;
                            if (str3 != null) {
                                PlayerActivity_PF.nextPageToken = str3;
                            } else {
                                PlayerActivity_PF.nextPageToken = "0";
                            }
                            ArrayList arrayList3 = videoGet3.items;
                            int start = MainActivity.statusImages.size();
                            AppData.insertAdPlaceholders(arrayList3, MainActivity.statusImages);
                            ((PlayerActivity_PF) obj).adapter.notifyItemRangeInserted(start, MainActivity.statusImages.size() - start);
                            return;
                        }
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
                return;
            // Report toast for `PlayerActivity_Q` through the same wrapper chain.
            case 17:
                if (response.isSuccessful()) {
                    Toast.makeText((((PlayerActivity_Q) ((ActionHandler) ((ClickActionListener) obj).owner).target)).getApplicationContext(), "Report submited successfully", Toast.LENGTH_SHORT).show();
                    return;
                }
                return;
            // Paging for `PlayerActivity_Q`, appending to `MainActivity.statusVideos`.
            case 18:
                if (response.body() != null) {
                    try {
                        VideoGet videoGet4 = (VideoGet) response.body();
                        if ("true".equalsIgnoreCase(videoGet4.success)) {
                            String str4 = videoGet4.nextPageToken;
                            if (str4 != null) {
                                PlayerActivity_Q.nextPageToken = str4;
                            } else {
                                PlayerActivity_Q.nextPageToken = "0";
                            }
                            ArrayList arrayList4 = videoGet4.items;
                            int start = MainActivity.statusVideos.size();
                            AppData.insertAdPlaceholders(arrayList4, MainActivity.statusVideos);
                            ((PlayerActivity_Q) obj).adapter.notifyItemRangeInserted(start, MainActivity.statusVideos.size() - start);
                            return;
                        }
                        return;
                    } catch (Exception e8) {
                        e8.printStackTrace();
                        return;
                    }
                }
                return;
            // Category load for `FragmentCategory_Q`, which names its empty view `emptyLayout` and
            // its adapter `categoryAdapter`.
            default:
                try {
                    SectionDataModel sectionDataModel3 = (SectionDataModel) response.body();
                    if (sectionDataModel3 != null) {
                        FragmentCategory_Q.categories = sectionDataModel3.mycat;
                        FragmentCategory_Q fragmentCategory_Q = (FragmentCategory_Q) obj;
                        // Item clicks go to a new dispatcher of kind 10 that wraps this one.
                        // `onSectionSelected` therefore reads `target` of this outer instance to
                        // reach the fragment, and the two must stay paired.
                        fragmentCategory_Q.categoryAdapter = new CategoryAdapter(fragmentCategory_Q.rootView.getContext(), FragmentCategory_Q.categories, new CallbackDispatcher(10, this), 4);
                        ((FragmentCategory_Q) obj).recyclerView.setAdapter(((FragmentCategory_Q) obj).categoryAdapter);
                        ((FragmentCategory_Q) obj).swipeRefresh.setRefreshing(false);
                        ((FragmentCategory_Q) obj).emptyLayout.setVisibility(View.GONE);
                    } else {
                        ((FragmentCategory_Q) obj).emptyLayout.setVisibility(View.VISIBLE);
                        ((FragmentCategory_Q) obj).swipeRefresh.setRefreshing(false);
                    }
                    return;
                } catch (Exception e9) {
                    // Any exception during the load shows `emptyLayout` and stops the spinner, as
                    // on network failure.
                    e9.printStackTrace();
                    FragmentCategory_Q fragmentCategory_Q2 = (FragmentCategory_Q) obj;
                    fragmentCategory_Q2.emptyLayout.setVisibility(View.VISIBLE);
                    fragmentCategory_Q2.swipeRefresh.setRefreshing(false);
                    return;
                }
        }
    }

    /**
     * Handles a tap on a home video for a `FragmentHome_P` target. Index `i` is checked against
     * the static `FragmentHome_P.videos`, not the passed column, so rows of view type 1 are
     * ignored. With `categoryCount` 3, taps one to three open the player; the fourth pushes
     * `adCounter` to 4 and tries an ad.
     */
    @Override
    public final void onVideoAction(VideoColumname videoColumname, int i) {
        Object obj = this.target;
        try {
            // An index outside `FragmentHome_P.videos` throws here and is caught by the outer
            // handler, so the tap does nothing.
            if (((VideoColumname) FragmentHome_P.videos.get(i)).getViewtype() == 1) {
                return;
            }
            ((FragmentHome_P) obj).pageNumber = i;
            ((FragmentHome_P) obj).videoColumnName = videoColumname;
            // `adCounter` is global in `AppData`, so taps on other screens using it also move this
            // screen toward its next ad.
            int i2 = AppData.adCounter + 1;
            AppData.adCounter = i2;
            if (i2 > AppData.categoryCount) {
                try {
                    // Sources are tried in a fixed order: loaded AdMob interstitial, then Unity if
                    // ready, then the custom `AdLoader`. The counter is reset only when one of
                    // them is actually shown.
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        // In the three ad branches this method returns without opening the player.
                        AdManager.interstitialAd.show(((FragmentHome_P) obj).getActivity());
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(22, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityPlaybackListener unityPlaybackListener = new UnityPlaybackListener(this);
                        UnityAds.show(((FragmentHome_P) obj).getActivity(), AppData.interstitialPlacement, unityPlaybackListener);
                    } else if (new AdLoader(((FragmentHome_P) obj).getContext(), ((MainActivity) ((FragmentHome_P) obj).rootView.getContext()).customAdsBanner, new ActionHandler(6, this)).show()) {
                        AppData.adCounter = 0;
                    } else {
                        // No ad could be shown, so the player opens now and `adCounter` stays
                        // above the threshold; the next tap tries the ad sources again.
                        VideoColumname selectedColumn = ((FragmentHome_P) obj).videoColumnName;
                        FragmentHome_P.openPlayer((FragmentHome_P) obj, ((FragmentHome_P) obj).pageNumber);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            }
            // Below the threshold the player opens at the saved `pageNumber` with no ad attempt.
            VideoColumname selectedColumn = ((FragmentHome_P) obj).videoColumnName;
            FragmentHome_P.openPlayer((FragmentHome_P) obj, ((FragmentHome_P) obj).pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens `Category_Select_Q` for a tapped category. The target is the outer dispatcher built in
     * the default case of `onResponse`, and its own target is the `FragmentCategory_Q` that starts
     * the activity.
     */
    @Override
    public final void onSectionSelected(SectionDataModel sectionDataModel) {
        Object obj = this.target;
        Intent intent = new Intent(((FragmentCategory_Q) ((CallbackDispatcher) obj).target).rootView.getContext(), Category_Select_Q.class);
        // The category name and tags travel as the "cat_title" and "tags" extras; the receiving
        // activity must read these same keys.
        intent.putExtra("cat_title", sectionDataModel.getCat_name());
        intent.putExtra("tags", sectionDataModel.getCat_tags());
        ((FragmentCategory_Q) ((CallbackDispatcher) obj).target).startActivity(intent);
    }

    /**
     * Records the pager position on `Play_Activity_Above` so that the activity knows which item is
     * current.
     */
    @Override
    public final void onPageChanged(int i) {
        ((Play_Activity_Above) this.target).startPosition = i;
    }

    @Override
    public final void onPlayerReset() {
    }

    /**
     * Handles a tap on a status-saver item. Kind 15 ignores it. Kinds 16, 17, 18 and default serve
     * four saver lists and open the matching player activity. Each case follows the same
     * counter-and-ad cascade as `onVideoAction`, except that the custom ad is inflated into
     * `StatusSaverActivity.customAds`.
     */
    @Override
    public final void onMediaAction(View view, String str, ArrayList arrayList, int i) {
        int i2 = this.kind;
        Object obj = this.target;
        switch (i2) {
            case 15:
                return;
            case 16:
                // Kind 16: WhatsApp video statuses shown by `Play_Activity_Above`.
                WSP_B11Video_Fragment fragment = (WSP_B11Video_Fragment) obj;
                // The path is stored on the fragment, and the intents below read it back from
                // there rather than from `str`.
                fragment.path = str;
                int i3 = AppData.adCounter + 1;
                AppData.adCounter = i3;
                // At or below `categoryCount` the player opens directly; for example, with a limit
                // of 3 the third tap still opens with no ad.
                if (i3 <= AppData.categoryCount) {
                    try {
                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                        intent.putExtra("path", ((WSP_B11Video_Fragment) obj).path);
                        // The player's list is passed through the static `whatsAppStatuses`, not
                        // the intent. It is cleared first so that it holds only this fragment's
                        // `mediaItems` and the position extra indexes into that list.
                        StatusSaverActivity.whatsAppStatuses.clear();
                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) obj).mediaItems);
                        intent.putExtra("myAdapterpos", i);
                        ((WSP_B11Video_Fragment) obj).startActivity(intent);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                }
                if (AdManager.interstitialAd != null) {
                    AppData.adCounter = 0;
                    AdManager.interstitialAd.show(fragment.getActivity());
                    // The close callback gets the tapped view and position `i`; the player is not
                    // opened in this branch.
                    AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(this, view, i, 1));
                } else if (AdManager.unityReady) {
                    AppData.adCounter = 0;
                    B11VideoAdShowListener unityCloseListener = new B11VideoAdShowListener(this, view, i);
                    UnityAds.show(fragment.getActivity(), AppData.interstitialPlacement, unityCloseListener);
                } else {
                    try {
                        // The custom ad is used only when `AppData.itemList` exists and the
                        // server's `custom_ads` flag is "true" in any letter case; otherwise the
                        // player opens with no ad.
                        if (AppData.itemList == null || !AppData.trueFlag.equalsIgnoreCase("true")) {
                            Intent intent2 = new Intent(view.getContext(), Play_Activity_Above.class);
                            intent2.putExtra("path", ((WSP_B11Video_Fragment) obj).path);
                            StatusSaverActivity.whatsAppStatuses.clear();
                            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) obj).mediaItems);
                            intent2.putExtra("myAdapterpos", i);
                            ((WSP_B11Video_Fragment) obj).startActivity(intent2);
                        } else if (((StatusSaverActivity) ((WSP_B11Video_Fragment) obj).getActivity()).customAds != null && !AppData.itemList.isEmpty()) {
                            AppData.adCounter = 0;
                            // The bound reduces to `itemList.size()`, giving an index from 0 to
                            // size − 1; with 4 ads, `nextInt(4)` returns 0 to 3 and the same index
                            // fills every field below.
                            int nextInt = new Random().nextInt((AppData.itemList.size() - 1) - 0 + 1) + 0;
                            // The ad layout is inflated with no parent, because it is attached to
                            // `customAds` only after all its fields are filled.
                            View inflate = ((LayoutInflater) ((WSP_B11Video_Fragment) obj).getActivity().getSystemService("layout_inflater")).inflate(R.layout.my_interstitial_ad, null);
                            Glide.with(((WSP_B11Video_Fragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt)).getIcon()).into((ImageView) inflate.findViewById(R.id.img_icon));
                            ((TextView) inflate.findViewById(R.id.txtappname)).setText(((CustomadsColumname) AppData.itemList.get(nextInt)).getAppname());
                            ((TextView) inflate.findViewById(R.id.txtdescription)).setText(((CustomadsColumname) AppData.itemList.get(nextInt)).getDes());
                            // Glide loads both images asynchronously into views of the
                            // still-detached layout; they appear once the layout is on screen.
                            Glide.with(((WSP_B11Video_Fragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt)).getIconbig()).into((ImageView) inflate.findViewById(R.id.img_big_img));
                            ImageView imageView = (ImageView) inflate.findViewById(R.id.btn_close);
                            ((Button) inflate.findViewById(R.id.btninstall)).setText(((CustomadsColumname) AppData.itemList.get(nextInt)).getAction());
                            ((Button) inflate.findViewById(R.id.btninstall)).setOnClickListener(new B11VideoAdClickListener(this, nextInt, 0));
                            ((StatusSaverActivity) ((WSP_B11Video_Fragment) obj).getActivity()).customAds.removeAllViews();
                            ((StatusSaverActivity) ((WSP_B11Video_Fragment) obj).getActivity()).customAds.addView(inflate);
                            ((StatusSaverActivity) ((WSP_B11Video_Fragment) obj).getActivity()).customAds.setVisibility(View.VISIBLE);
                            // Install is given the chosen ad index, while close is given the
                            // tapped list position `i`, which is what it needs to continue to the
                            // item.
                            imageView.setOnClickListener(new B11VideoAdClickListener(this, i, 1));
                        } else {
                            // The container or the ad list is missing, so the player opens as if
                            // no ad were configured.
                            Intent intent3 = new Intent(view.getContext(), Play_Activity_Above.class);
                            intent3.putExtra("path", ((WSP_B11Video_Fragment) obj).path);
                            StatusSaverActivity.whatsAppStatuses.clear();
                            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Video_Fragment) obj).mediaItems);
                            intent3.putExtra("myAdapterpos", i);
                            ((WSP_B11Video_Fragment) obj).startActivity(intent3);
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
                return;
            case 17:
                // Kind 17: the target is a `SaverHolder`, and its `fragment` is the saved-statuses
                // screen that `Play_Activity_Save` serves.
                WSP_SavedFragment wSP_SavedFragment = ((SaverHolder) obj).fragment;
                wSP_SavedFragment.path = str;
                // Both path and position are stored on the fragment, and the intents read them
                // back from there.
                wSP_SavedFragment.position = i;
                int i4 = 1 + AppData.adCounter;
                AppData.adCounter = i4;
                if (i4 <= AppData.categoryCount) {
                    try {
                        Intent intent4 = new Intent(view.getContext(), Play_Activity_Save.class);
                        intent4.putExtra("path", ((SaverHolder) obj).fragment.path);
                        intent4.putExtra("myAdapterpos", ((SaverHolder) obj).fragment.position);
                        StatusSaverActivity.savedStatuses.clear();
                        // The player's list comes from the static `WSP_SavedFragment.savedItems`,
                        // not from an instance field of this fragment.
                        StatusSaverActivity.savedStatuses.addAll(WSP_SavedFragment.savedItems);
                        ((SaverHolder) obj).fragment.startActivity(intent4);
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        return;
                    }
                }
                if (AdManager.interstitialAd != null) {
                    AppData.adCounter = 0;
                    AdManager.interstitialAd.show(wSP_SavedFragment.getActivity());
                    // The close callback receives this dispatcher, the view and the value 1, which
                    // differs per case (2 and 4 below).
                    AdManager.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, view, 1));
                } else if (AdManager.unityReady) {
                    AppData.adCounter = 0;
                    UnitySaverCloseListener unitySaverCloseListener = new UnitySaverCloseListener(this, view);
                    UnityAds.show(wSP_SavedFragment.getActivity(), AppData.interstitialPlacement, unitySaverCloseListener);
                } else {
                    try {
                        if (AppData.itemList == null || !AppData.trueFlag.equalsIgnoreCase("true")) {
                            Intent intent5 = new Intent(view.getContext(), Play_Activity_Save.class);
                            intent5.putExtra("path", ((SaverHolder) obj).fragment.path);
                            intent5.putExtra("myAdapterpos", ((SaverHolder) obj).fragment.position);
                            StatusSaverActivity.savedStatuses.clear();
                            StatusSaverActivity.savedStatuses.addAll(WSP_SavedFragment.savedItems);
                            ((SaverHolder) obj).fragment.startActivity(intent5);
                        } else if (((StatusSaverActivity) ((SaverHolder) obj).fragment.getActivity()).customAds != null && !AppData.itemList.isEmpty()) {
                            AppData.adCounter = 0;
                            // Same random pick as kind 16: an index from 0 to size − 1 of
                            // `AppData.itemList`.
                            int nextInt2 = new Random().nextInt((AppData.itemList.size() - 1) - 0 + 1) + 0;
                            View inflate2 = ((LayoutInflater) ((SaverHolder) obj).fragment.getActivity().getSystemService("layout_inflater")).inflate(R.layout.my_interstitial_ad, null);
                            Glide.with(((SaverHolder) obj).fragment.getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt2)).getIcon()).into((ImageView) inflate2.findViewById(R.id.img_icon));
                            ((TextView) inflate2.findViewById(R.id.txtappname)).setText(((CustomadsColumname) AppData.itemList.get(nextInt2)).getAppname());
                            ((TextView) inflate2.findViewById(R.id.txtdescription)).setText(((CustomadsColumname) AppData.itemList.get(nextInt2)).getDes());
                            Glide.with(((SaverHolder) obj).fragment.getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt2)).getIconbig()).into((ImageView) inflate2.findViewById(R.id.img_big_img));
                            ImageView imageView2 = (ImageView) inflate2.findViewById(R.id.btn_close);
                            ((Button) inflate2.findViewById(R.id.btninstall)).setText(((CustomadsColumname) AppData.itemList.get(nextInt2)).getAction());
                            ((Button) inflate2.findViewById(R.id.btninstall)).setOnClickListener(new v_2(this, nextInt2, 14));
                            ((StatusSaverActivity) ((SaverHolder) obj).fragment.getActivity()).customAds.removeAllViews();
                            ((StatusSaverActivity) ((SaverHolder) obj).fragment.getActivity()).customAds.addView(inflate2);
                            ((StatusSaverActivity) ((SaverHolder) obj).fragment.getActivity()).customAds.setVisibility(View.VISIBLE);
                            // Closing this custom ad is handled by `ActionClickListener(11,
                            // this)`; the tapped position is not passed and is already saved on
                            // the fragment.
                            imageView2.setOnClickListener(new ActionClickListener(11, this));
                        } else {
                            Intent intent6 = new Intent(view.getContext(), Play_Activity_Save.class);
                            intent6.putExtra("path", ((SaverHolder) obj).fragment.path);
                            intent6.putExtra("myAdapterpos", ((SaverHolder) obj).fragment.position);
                            StatusSaverActivity.savedStatuses.clear();
                            StatusSaverActivity.savedStatuses.addAll(WSP_SavedFragment.savedItems);
                            ((SaverHolder) obj).fragment.startActivity(intent6);
                        }
                    } catch (Exception e5) {
                        e5.printStackTrace();
                    }
                }
                return;
            case 18:
                // Kind 18: business-account image statuses shown by `Play_Activity_Below`.
                WSP_Below11ImageBusinessFragment wSP_Below11ImageBusinessFragment = (WSP_Below11ImageBusinessFragment) obj;
                wSP_Below11ImageBusinessFragment.path = str;
                wSP_Below11ImageBusinessFragment.position = i;
                // WindowInsetsHelper.noOp runs before the counter check, so it runs on every tap, whether
                // or not an ad is shown.
                WindowInsetsHelper.noOp();
                int i5 = AppData.adCounter + 1;
                AppData.adCounter = i5;
                if (i5 <= AppData.categoryCount) {
                    try {
                        Intent intent7 = new Intent(view.getContext(), Play_Activity_Below.class);
                        intent7.putExtra("path", ((WSP_Below11ImageBusinessFragment) obj).path);
                        intent7.putExtra("myAdapterpos", ((WSP_Below11ImageBusinessFragment) obj).position);
                        // The shared `businessStatuses` list is also used by the default case, so
                        // each open replaces its contents with the items of the fragment that was
                        // tapped.
                        StatusSaverActivity.businessStatuses.clear();
                        StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageBusinessFragment) obj).items);
                        ((WSP_Below11ImageBusinessFragment) obj).startActivity(intent7);
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        return;
                    }
                }
                if (AdManager.interstitialAd != null) {
                    AppData.adCounter = 0;
                    AdManager.interstitialAd.show(wSP_Below11ImageBusinessFragment.getActivity());
                    // Same AdMob close-callback type as kind 17, with the value 2 for this screen.
                    AdManager.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, view, 2));
                } else if (AdManager.unityReady) {
                    AppData.adCounter = 0;
                    UnityImageBusinessAdListener unityImageAdListener = new UnityImageBusinessAdListener(this, view);
                    UnityAds.show(wSP_Below11ImageBusinessFragment.getActivity(), AppData.interstitialPlacement, unityImageAdListener);
                } else {
                    try {
                        if (AppData.itemList == null || !AppData.trueFlag.equalsIgnoreCase("true")) {
                            Intent intent8 = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent8.putExtra("path", ((WSP_Below11ImageBusinessFragment) obj).path);
                            intent8.putExtra("myAdapterpos", ((WSP_Below11ImageBusinessFragment) obj).position);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageBusinessFragment) obj).items);
                            ((WSP_Below11ImageBusinessFragment) obj).startActivity(intent8);
                        } else if (((StatusSaverActivity) ((WSP_Below11ImageBusinessFragment) obj).getActivity()).customAds != null && !AppData.itemList.isEmpty()) {
                            AppData.adCounter = 0;
                            // Random index into `AppData.itemList`, from 0 to size − 1.
                            int nextInt3 = new Random().nextInt((AppData.itemList.size() - 1) - 0 + 1) + 0;
                            View inflate3 = ((LayoutInflater) ((WSP_Below11ImageBusinessFragment) obj).getActivity().getSystemService("layout_inflater")).inflate(R.layout.my_interstitial_ad, null);
                            Glide.with(((WSP_Below11ImageBusinessFragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt3)).getIcon()).into((ImageView) inflate3.findViewById(R.id.img_icon));
                            ((TextView) inflate3.findViewById(R.id.txtappname)).setText(((CustomadsColumname) AppData.itemList.get(nextInt3)).getAppname());
                            ((TextView) inflate3.findViewById(R.id.txtdescription)).setText(((CustomadsColumname) AppData.itemList.get(nextInt3)).getDes());
                            Glide.with(((WSP_Below11ImageBusinessFragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt3)).getIconbig()).into((ImageView) inflate3.findViewById(R.id.img_big_img));
                            ImageView imageView3 = (ImageView) inflate3.findViewById(R.id.btn_close);
                            ((Button) inflate3.findViewById(R.id.btninstall)).setText(((CustomadsColumname) AppData.itemList.get(nextInt3)).getAction());
                            ((Button) inflate3.findViewById(R.id.btninstall)).setOnClickListener(new v_2(this, nextInt3, 15));
                            ((StatusSaverActivity) ((WSP_Below11ImageBusinessFragment) obj).getActivity()).customAds.removeAllViews();
                            ((StatusSaverActivity) ((WSP_Below11ImageBusinessFragment) obj).getActivity()).customAds.addView(inflate3);
                            ((StatusSaverActivity) ((WSP_Below11ImageBusinessFragment) obj).getActivity()).customAds.setVisibility(View.VISIBLE);
                            // Close uses `ActionClickListener` kind 12 for this screen.
                            imageView3.setOnClickListener(new ActionClickListener(12, this));
                        } else {
                            Intent intent9 = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent9.putExtra("path", ((WSP_Below11ImageBusinessFragment) obj).path);
                            intent9.putExtra("myAdapterpos", ((WSP_Below11ImageBusinessFragment) obj).position);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageBusinessFragment) obj).items);
                            ((WSP_Below11ImageBusinessFragment) obj).startActivity(intent9);
                        }
                    } catch (Exception e8) {
                        e8.printStackTrace();
                    }
                }
                return;
            default:
                // Default: business-account video statuses, also shown by `Play_Activity_Below`
                // through the shared `businessStatuses` list.
                WSP_Below11VideoBusinessFragment wSP_Below11VideoBusinessFragment = (WSP_Below11VideoBusinessFragment) obj;
                wSP_Below11VideoBusinessFragment.path = str;
                wSP_Below11VideoBusinessFragment.position = i;
                // Runs on every tap before the counter check, as in kind 18.
                WindowInsetsHelper.noOp();
                int i6 = AppData.adCounter + 1;
                AppData.adCounter = i6;
                if (i6 <= AppData.categoryCount) {
                    try {
                        Intent intent10 = new Intent(view.getContext(), Play_Activity_Below.class);
                        intent10.putExtra("path", ((WSP_Below11VideoBusinessFragment) obj).path);
                        intent10.putExtra("myAdapterpos", ((WSP_Below11VideoBusinessFragment) obj).position);
                        StatusSaverActivity.businessStatuses.clear();
                        StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoBusinessFragment) obj).items);
                        ((WSP_Below11VideoBusinessFragment) obj).startActivity(intent10);
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        return;
                    }
                }
                if (AdManager.interstitialAd != null) {
                    AppData.adCounter = 0;
                    AdManager.interstitialAd.show(wSP_Below11VideoBusinessFragment.getActivity());
                    // Same close-callback type, with the value 4 for this screen.
                    AdManager.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, view, 4));
                } else if (AdManager.unityReady) {
                    AppData.adCounter = 0;
                    UnityVideoBusinessAdListener unityVideoAdListener = new UnityVideoBusinessAdListener(this, view);
                    UnityAds.show(wSP_Below11VideoBusinessFragment.getActivity(), AppData.interstitialPlacement, unityVideoAdListener);
                } else {
                    try {
                        if (AppData.itemList == null || !AppData.trueFlag.equalsIgnoreCase("true")) {
                            Intent intent11 = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent11.putExtra("path", ((WSP_Below11VideoBusinessFragment) obj).path);
                            intent11.putExtra("myAdapterpos", ((WSP_Below11VideoBusinessFragment) obj).position);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoBusinessFragment) obj).items);
                            ((WSP_Below11VideoBusinessFragment) obj).startActivity(intent11);
                        } else if (((StatusSaverActivity) ((WSP_Below11VideoBusinessFragment) obj).getActivity()).customAds != null && !AppData.itemList.isEmpty()) {
                            AppData.adCounter = 0;
                            // Random index into `AppData.itemList`, from 0 to size − 1.
                            int nextInt4 = new Random().nextInt((AppData.itemList.size() - 1) - 0 + 1) + 0;
                            View inflate4 = ((LayoutInflater) ((WSP_Below11VideoBusinessFragment) obj).getActivity().getSystemService("layout_inflater")).inflate(R.layout.my_interstitial_ad, null);
                            Glide.with(((WSP_Below11VideoBusinessFragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt4)).getIcon()).into((ImageView) inflate4.findViewById(R.id.img_icon));
                            ((TextView) inflate4.findViewById(R.id.txtappname)).setText(((CustomadsColumname) AppData.itemList.get(nextInt4)).getAppname());
                            ((TextView) inflate4.findViewById(R.id.txtdescription)).setText(((CustomadsColumname) AppData.itemList.get(nextInt4)).getDes());
                            Glide.with(((WSP_Below11VideoBusinessFragment) obj).getActivity()).load(((CustomadsColumname) AppData.itemList.get(nextInt4)).getIconbig()).into((ImageView) inflate4.findViewById(R.id.img_big_img));
                            ImageView imageView4 = (ImageView) inflate4.findViewById(R.id.btn_close);
                            ((Button) inflate4.findViewById(R.id.btninstall)).setText(((CustomadsColumname) AppData.itemList.get(nextInt4)).getAction());
                            ((Button) inflate4.findViewById(R.id.btninstall)).setOnClickListener(new v_2(this, nextInt4, 17));
                            ((StatusSaverActivity) ((WSP_Below11VideoBusinessFragment) obj).getActivity()).customAds.removeAllViews();
                            ((StatusSaverActivity) ((WSP_Below11VideoBusinessFragment) obj).getActivity()).customAds.addView(inflate4);
                            ((StatusSaverActivity) ((WSP_Below11VideoBusinessFragment) obj).getActivity()).customAds.setVisibility(View.VISIBLE);
                            // Close uses `ActionClickListener` kind 14 for this screen.
                            imageView4.setOnClickListener(new ActionClickListener(14, this));
                        } else {
                            Intent intent12 = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent12.putExtra("path", ((WSP_Below11VideoBusinessFragment) obj).path);
                            intent12.putExtra("myAdapterpos", ((WSP_Below11VideoBusinessFragment) obj).position);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoBusinessFragment) obj).items);
                            ((WSP_Below11VideoBusinessFragment) obj).startActivity(intent12);
                        }
                    } catch (Exception e11) {
                        e11.printStackTrace();
                    }
                }
                return;
        }
    }

    /**
     * Stores the chosen spinner item on `UploadActivity_P` as its language. The spinner's items
     * must be strings, or the cast throws.
     */
    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object obj) {
        ((UploadActivity_P) this.target).language = (String) obj;
    }

    /**
     * Pull-to-refresh: kind 1 reloads `FragmentUser_P`, and any other kind assumes an
     * `ActivityDownload_Q` target.
     */
    @Override
    public final void onRefresh() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 1:
                ((FragmentUser_P) obj).loadVideos();
                return;
            default:
                ((ActivityDownload_Q) obj).loadVideos();
                return;
        }
    }

    /**
     * When the search box is closed, the query is reset to empty and the results are loaded again
     * without a filter.
     */
    @Override
    public final boolean onClose() {
        SearchActivity_P searchActivity_P = (SearchActivity_P) this.target;
        // The query must be cleared before `loadSearchResults` runs, because that call reads
        // `searchQuery`.
        searchActivity_P.searchQuery = "";
        searchActivity_P.noVideoLayout.setVisibility(View.GONE);
        searchActivity_P.loadSearchResults();
        // Returning false lets `SearchView` go on with its default close handling (clearing the
        // text and collapsing to the icon).
        return false;
    }

    /**
     * Kinds 4 to 7 refresh the ad state of a player activity at its current position. Kinds 9, 11,
     * 12 and every other kind open the player for a selection saved earlier. For those, the target
     * is an `app.callback.CallbackDispatcher`, a different class with the same simple name, whose
     * own target is the screen.
     */
    @Override
    public final void onRetry() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            // Kinds 4, 5 and 6 pass `currentPosition`, while kind 7 calls `showAd` with
            // `position`, matching the member names of each activity.
            case 4:
                try {
                    ((PlayerActivity_D) obj).updateAdVisibility(((PlayerActivity_D) obj).currentPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 5:
                try {
                    ((PlayerActivity_F) obj).updateAdVisibility(((PlayerActivity_F) obj).currentPosition);
                    return;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
            case 6:
                try {
                    ((PlayerActivity_PF) obj).updateAdVisibility(((PlayerActivity_PF) obj).currentPosition);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    return;
                }
            case 7:
                try {
                    ((PlayerActivity_Q) obj).showAd(((PlayerActivity_Q) obj).position);
                    return;
                } catch (Exception e4) {
                    e4.printStackTrace();
                    return;
                }
            case 9:
                try {
                    // Reaches `ActivityFavorite_Q` through the wrapping dispatcher and opens the
                    // player at its saved `selectedPosition`.
                    VideoColumname selectedVideo = ((ActivityFavorite_Q) ((app.callback.CallbackDispatcher) obj).target).selectedVideo;
                    ((ActivityFavorite_Q) ((app.callback.CallbackDispatcher) obj).target).openPlayer(((ActivityFavorite_Q) ((app.callback.CallbackDispatcher) obj).target).selectedPosition);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    return;
                }
            case 11:
                try {
                    // Reaches `FragmentTrending_Q` through the wrapping dispatcher; `openPlayer`
                    // is static and takes the fragment as its first argument.
                    VideoColumname trendingColumn = ((FragmentTrending_Q) ((app.callback.CallbackDispatcher) obj).target).selectedVideo;
                    FragmentTrending_Q.openPlayer((FragmentTrending_Q) ((app.callback.CallbackDispatcher) obj).target, ((FragmentTrending_Q) ((app.callback.CallbackDispatcher) obj).target).selectedPosition);
                    return;
                } catch (Exception e6) {
                    e6.printStackTrace();
                    return;
                }
            case 12:
                try {
                    // Kind 12 goes one level deeper: the wrapper's target is a `UserCallback`, and
                    // its `owner` is the `FragmentUser_Q` holding the selection.
                    VideoColumname userColumn = ((UserCallback) ((app.callback.CallbackDispatcher) obj).target).owner.selectedVideo;
                    FragmentUser_Q.openPlayer(((UserCallback) ((app.callback.CallbackDispatcher) obj).target).owner, ((UserCallback) ((app.callback.CallbackDispatcher) obj).target).owner.selectedPosition);
                    return;
                } catch (Exception e7) {
                    e7.printStackTrace();
                    return;
                }
            default:
                try {
                    // Every unlisted kind, including 8 and 10, is treated as a search result tap
                    // on `SearchActivity_Q`.
                    SearchActivity_Q searchActivity_Q = (SearchActivity_Q) ((app.callback.CallbackDispatcher) obj).target;
                    VideoColumname videoColumname = ((SearchActivity_Q) ((app.callback.CallbackDispatcher) obj).target).selectedVideo;
                    searchActivity_Q.openPlayer(((SearchActivity_Q) ((app.callback.CallbackDispatcher) obj).target).selectedPosition);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Nothing is checked here; a `kind` that does not match the type of `target` only fails when a
     * callback fires and casts it.
     */
    public CallbackDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }
}
