/*
 * One class stands in for many unrelated listeners. Each instance pairs an integer tag with a
 * target object, and each interface method casts target to the type it expects. Where one method
 * serves several screens, the tag picks the branch. Video taps count up a shared AppData.adCounter
 * and may show an AdMob interstitial, a Unity ad or an in-app ad before the player opens, and
 * onRetry reopens the player afterwards. Other methods refresh lists, show download percentages,
 * post analytics events, register loaded ads, build EnumMaps for Gson and wipe an app-id
 * preferences file the first time its no-backup marker is missing.
 */
package app.dispatch2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import ads.AdManager;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.material.appbar.AppBarInsets;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumMap;
import java.util.Objects;
import java.util.Random;
import java.util.concurrent.TimeoutException;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.google.gson.internal.ObjectConstructor;
import scaradapter.ScarLoadListener;
public final class SwitchCallback implements SwipeRefreshLayout.OnRefreshListener, OnApplyWindowInsetsListener, ObjectConstructor, ScarLoadListener, OnUserEarnedRewardListener, app.download.ProgressListener, app.download.PauseListener, app.click.ClickListener, app.adshow.AdShowListener, app.videolist.VideoClickListener, app.videolist.PositionCallback, app.videolist.VideoActionListener3 {
    /**
     * Chooses the branch in the methods that switch on it. The cases used are 14, 18, 19, 20, 21,
     * 22, 24, 25 and 28, and any other value falls to that switch's default. The extra
     * constructors fix it at 3 or 6.
     */
    public final int tag;
    /**
     * Receiver of every delegated call. Its runtime type must match the cast in whichever method
     * is invoked, for example SharedPreferences for the preference methods and SideSheetBehavior
     * for the size getters, or that method throws ClassCastException.
     */
    public final Object target;

    public SwitchCallback(int tag, Object target) {
        this.tag = tag;
        this.target = target;
    }

    @Override
    public void onVideoAction(VideoColumname video, int position) {
        // Once the tap counter passes the limit, an ad is shown before the player opens.
        switch (tag) {
            // Screen reached through QVideoCallback.fragment. Its ad callbacks are built with this
            // instance and the values 7 and 18.
            case 20:
                try {
                    // Items with view type 1 are ignored outright, so tapping them changes neither
                    // the counter nor the remembered position and video.
                    if (((VideoColumname) ((app.listener.QVideoCallback) target).fragment.items.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((app.listener.QVideoCallback) target).fragment.lastPosition = position;
                    ((app.listener.QVideoCallback) target).fragment.videoColumn = video;
                    // With categoryCount 3 and a counter starting at 0, taps one to three open the
                    // player directly and the fourth reaches the ad chain. The counter is shared
                    // by every branch, so taps on different screens add to one count. It is reset
                    // only when an ad path is taken, so once no ad is available every later tap
                    // passes through the ad checks again before playing.
                    AppData.adCounter = AppData.adCounter + 1;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            ((app.listener.QVideoCallback) target).fragment.openPlayer(((app.listener.QVideoCallback) target).fragment.lastPosition);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    // Ad sources are tried in a fixed order: AdMob interstitial, then Unity, then
                    // the custom ad. The first one available is used and the rest are skipped.
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((app.listener.QVideoCallback) target).fragment);
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.ads.listener.FullScreenCallback(7,  this));
                        return;
                    }
                    if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show(((app.listener.QVideoCallback) target).fragment, AppData.interstitialPlacement, new app.listener.CategoryQAdShowListener(this));
                        return;
                    }
                    try {
                        // show() returning true means the custom ad took over the screen and its
                        // listener opens the player later; false falls through to play
                        // immediately.
                        if (new customads.AdLoader(((app.listener.QVideoCallback) target).fragment.getApplicationContext(), ((app.listener.QVideoCallback) target).fragment.customAdsLayout, new app.appbar.DownloadErrorListener(18,  this)).show()) {
                            AppData.adCounter = 0;
                            return;
                        }
                        try {
                            ((app.listener.QVideoCallback) target).fragment.openPlayer(((app.listener.QVideoCallback) target).fragment.lastPosition);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    // Any exception, such as an out-of-range position or a target of the wrong
                    // type, ends the tap after printing the stack trace, with nothing played.
                    e.printStackTrace();
                    return;
                }
            // Same flow on ActivityFavorite_F, reading its videos list and using UnityShowCallback
            // for the Unity ad.
            case 28:
                try {
                    if (((VideoColumname) ((ActivityFavorite_F) target).videos.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((ActivityFavorite_F) target).lastPosition = position;
                    ((ActivityFavorite_F) target).videoColumnName = video;
                    AppData.adCounter = AppData.adCounter + 1;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            ((ActivityFavorite_F) target).openPlayer(((ActivityFavorite_F) target).lastPosition);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show((ActivityFavorite_F) target);
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.ads.listener.FullScreenCallback(15,  this));
                        return;
                    }
                    if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show((ActivityFavorite_F) target, AppData.interstitialPlacement, new app.callback.UnityShowCallback(this));
                        return;
                    }
                    try {
                        if (new customads.AdLoader(((ActivityFavorite_F) target).getApplicationContext(), ((ActivityFavorite_F) target).customAdsLayout, new app.appbar.DownloadErrorListener(26,  this)).show()) {
                            AppData.adCounter = 0;
                            return;
                        }
                        try {
                            ((ActivityFavorite_F) target).openPlayer(((ActivityFavorite_F) target).lastPosition);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Any other tag is treated as FragmentTrending_F. The item is looked up in the static
            // FragmentTrending_F.videoList rather than a field of target, the position is kept in
            // currentPage, and ads are shown over the fragment's activity.
            default:
                try {
                    if (((VideoColumname) FragmentTrending_F.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((FragmentTrending_F) target).currentPage = position;
                    ((FragmentTrending_F) target).videoColumnName = video;
                    AppData.adCounter = AppData.adCounter + 1;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            FragmentTrending_F.playVideo((FragmentTrending_F) target, ((FragmentTrending_F) target).currentPage);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    }
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((FragmentTrending_F) target).getActivity());
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.ads.listener.FullScreenCallback(17,  this));
                        return;
                    }
                    if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show(((FragmentTrending_F) target).getActivity(), AppData.interstitialPlacement, new app.callback.TrendingAdShowListener(this));
                        return;
                    }
                    try {
                        // The last fallback here is a promotion built into MainActivity's
                        // customAdsBanner rather than an AdLoader. It is used only when itemList
                        // is non-null and AppData.trueFlag equals "true" ignoring case; otherwise
                        // the video plays.
                        if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                            // With no banner container or an empty item list nothing can be shown,
                            // so the video plays and the counter keeps its value.
                            if (((MainActivity) ((FragmentTrending_F) target).getActivity()).customAdsBanner == null || AppData.itemList.isEmpty()) {
                                try {
                                    FragmentTrending_F.playVideo((FragmentTrending_F) target, ((FragmentTrending_F) target).currentPage);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    return;
                                }
                            }
                            AppData.adCounter = 0;
                            int minValue = 0;
                            int maxValue = AppData.itemList.size() - 1;
                            // Picks an index uniformly in [0, size - 1]. For 5 items maxValue is 4
                            // and nextInt(5) yields 0 to 4. The empty list was excluded above,
                            // since nextInt(0) throws IllegalArgumentException.
                            int randomValue = new Random().nextInt((maxValue - minValue) + 1) + minValue;
                            // The promotion layout is inflated with no parent, then filled from
                            // the chosen item with its icon, name, description, large image and
                            // action label.
                            View inflaterView = ((LayoutInflater) ((FragmentTrending_F) target).getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.my_interstitial_ad, null);
                            Glide.with(((FragmentTrending_F) target).getActivity()).load(AppData.itemList.get(randomValue).getIcon()).into((ImageView) inflaterView.findViewById(R.id.img_icon));
                            ((TextView) inflaterView.findViewById(R.id.txtappname)).setText(AppData.itemList.get(randomValue).getAppname());
                            ((TextView) inflaterView.findViewById(R.id.txtdescription)).setText(AppData.itemList.get(randomValue).getDes());
                            Glide.with(((FragmentTrending_F) target).getActivity()).load(AppData.itemList.get(randomValue).getIconbig()).into((ImageView) inflaterView.findViewById(R.id.img_big_img));
                            // The install button gets a handler built with this instance and the
                            // chosen index. The banner is emptied before the new view is added, so
                            // a previous promotion is replaced rather than stacked.
                            ImageView closeButton = (ImageView) inflaterView.findViewById(R.id.btn_close);
                            ((Button) inflaterView.findViewById(R.id.btninstall)).setText(AppData.itemList.get(randomValue).getAction());
                            ((Button) inflaterView.findViewById(R.id.btninstall)).setOnClickListener(new com.google.android.material.datepicker.v_2(this, randomValue, 10));
                            ((MainActivity) ((FragmentTrending_F) target).getActivity()).customAdsBanner.removeAllViews();
                            ((MainActivity) ((FragmentTrending_F) target).getActivity()).customAdsBanner.addView(inflaterView);
                            ((MainActivity) ((FragmentTrending_F) target).getActivity()).customAdsBanner.setVisibility(View.VISIBLE);
                            // This path returns without starting playback; the close button's
                            // listener is given this instance.
                            closeButton.setOnClickListener(new app.callback.ActionClickListener(1,  this));
                            return;
                        }
                        try {
                            FragmentTrending_F.playVideo((FragmentTrending_F) target, ((FragmentTrending_F) target).currentPage);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Binds to a side sheet with tag 3, for use by getParentWidth and getAvailableHeight.
     */
    public SwitchCallback(SideSheetBehavior sideSheetBehavior) {
        this.tag = 3;
        this.target = sideSheetBehavior;
    }

    /**
     * Uses a marker file in the no-backup directory, which Android leaves out of backups, to wipe
     * the preferences once. If the marker is missing it is created, and when creation succeeds and
     * the preferences hold any entry, they are cleared. If the marker exists, or createNewFile
     * returns false, nothing is cleared.
     */
    public void clearOldAppId(Context context) {
        File noBackupDir = androidx.core.content.ContextCompat.getNoBackupFilesDir(context);
        final File file = new File(noBackupDir, "com.google.android.gms.appid-no-backup");
        if (file.exists()) {
            return;
        }
        try {
            if (file.createNewFile()) {
                boolean isEmpty;
                // Takes the same lock as clearPrefs, so the emptiness check cannot interleave with
                // a clear.
                synchronized (this) {
                    isEmpty = ((SharedPreferences) target).getAll().isEmpty();
                }
                if (isEmpty) {
                    return;
                }
                clearPrefs();
            }
        } catch (IOException e2) {
            // An IOException leaves the preferences untouched.
            if (Log.isLoggable("FirebaseMessaging", 3)) {
                e2.getMessage();
            }
        }
    }

    /**
     * Swipe-to-refresh reloads the screen named by the tag; any tag other than 18, 21 or 22 is
     * taken as FragmentHome_D.
     */
    @Override
    public void onRefresh() {
        switch (tag) {
            case 18:
                ((Category_Select_D) target).loadFirstPage();
                return;
            case 21:
                ((ActivityFavorite_D) target).loadFavorites();
                return;
            case 22:
                ((FragmentCategory_D) target).loadCategories();
                return;
            default:
                ((FragmentHome_D) target).loadVideos();
                return;
        }
    }

    /**
     * Multiplies before dividing, in long arithmetic, to get a whole percentage: 3,500,000 of
     * 10,000,000 bytes gives 350,000,000 / 10,000,000 = 35. Truncation shows 99.9% as 99. Tag 14
     * updates a VideoClickHandler row and any other tag updates a QuoteActionListener holder.
     */
    @Override
    public void onProgress(app.download.Progress progress) {
        switch (tag) {
            case 14:
                int progressPercentage = (int) ((progress.downloadedBytes * 100L) / progress.totalBytes);
                ((app.videolist.VideoClickHandler) target).itemViews.progressBar.setProgress(progressPercentage);
                ((app.videolist.VideoClickHandler) target).itemViews.downloadLabel.setText(String.valueOf(progressPercentage) + "%");
                return;
            default:
                int progressPercentage1 = (int) ((progress.downloadedBytes * 100L) / progress.totalBytes);
                ((app.videolist.QuoteActionListener) target).favHolder.downloadProgress.setProgress(progressPercentage1);
                ((app.videolist.QuoteActionListener) target).favHolder.downloadText.setText(String.valueOf(progressPercentage1) + "%");
                return;
        }
    }

    @Override
    public void logEvent(String name, Bundle params) {
        // A named event is posted to the target's scheduler as a DispatchTask instead of being
        // logged on the caller's thread. A null or empty name logs nothing and is reported as a
        // missing app id instead, and only when the target has a logger.
        if (!TextUtils.isEmpty(name)) {
            ((RepositoryValidator) target).scheduler().post(new app.menu.popup.DispatchTask(this, name, params));
            return;
        }
        EventLogger eventLogger = ((RepositoryValidator) target).logger;
        if (eventLogger != null) {
            ServiceContext logContext = eventLogger.context;
            EventLogger.reportMissingAppId(logContext);
            logContext.logger.warnLogger.log("AppId not known when logging event", "_err");
        }
    }

    /**
     * The frame at the chosen position is scaled and saved, and the returned path becomes
     * thumbnailPath.
     */
    @Override
    public void onPositionChanged(int position) {
        ((UploadActivity_D) target).thumbnailPath = ((UploadActivity_D) target).saveThumbnail(UploadActivity_D.scaleBitmap(((UploadActivity_D) target).frames.get(position)));
    }

    /**
     * Reopens the player with the position saved before the ad. target is cast to r0_2, and its G
     * field is cast to the screen type the tag selects. Tag 24 passes FragmentUser_D's pageNumber
     * as the position, and other tags use ActivityDownload_F. Failures are printed and swallowed.
     */
    @Override
    public void onRetry() {
        switch (tag) {
            case 19:
                try {
                    ((app.listener.PickerVideoCallback) ((androidx.recyclerview.widget.r0_2) target).G).fragment.openPlayer(((app.listener.PickerVideoCallback) ((androidx.recyclerview.widget.r0_2) target).G).fragment.lastPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 24:
                try {
                    FragmentUser_D.openPlayer(((app.callbacks.VideoListCallback) ((androidx.recyclerview.widget.r0_2) target).G).fragment, ((app.callbacks.VideoListCallback) ((androidx.recyclerview.widget.r0_2) target).G).fragment.pageNumber);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 25:
                try {
                    ((SearchActivity_D) ((androidx.recyclerview.widget.r0_2) target).G).openPlayer(((SearchActivity_D) ((androidx.recyclerview.widget.r0_2) target).G).playPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    ((ActivityDownload_F) ((androidx.recyclerview.widget.r0_2) target).G).openPlayer(((ActivityDownload_F) ((androidx.recyclerview.widget.r0_2) target).G).lastPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    /**
     * Delete button of ActivityFavorite_F's remove-favourite dialog (app.videolist.FavoriteClickListener3):
     * drops the favourite at position from fvrttable_f and from the list, then closes the dialog.
     */
    public void removeFavoriteAt(int position) {
        ActivityFavorite_F activity = (ActivityFavorite_F) target;
        // The item is read before removal so its id is still available for deleting the stored
        // favourite.
        VideoColumname video = (VideoColumname) activity.videos.get(position);
        activity.videoStore.deleteFavouriteF(video.getId());
        activity.videos.remove(position);
        // The full refresh after notifyItemRemoved rebinds every row, so the remaining rows pick
        // up their shifted positions.
        activity.adapter.notifyItemRemoved(position);
        activity.adapter.notifyDataSetChanged();
        // The empty-state layout is shown only when the last favourite goes and is not hidden
        // again here.
        if (activity.videos.isEmpty()) {
            activity.noVideoLayout.setVisibility(View.VISIBLE);
        }
        activity.dialog.dismiss();
    }

    /** Cancel button (1) of that dialog: only closes it. */
    public void callback(int button) {
        ((ActivityFavorite_F) target).dialog.dismiss();
    }

    /**
     * commit() writes synchronously, and synchronizing on this instance matches the lock held in
     * clearOldAppId.
     */
    public synchronized void clearPrefs() {
        ((SharedPreferences) target).edit().clear().commit();
    }

    /**
     * Registers the loaded ad's controller in the factory's loadedAds under the metadata's
     * placement id.
     */
    @Override
    public void onAdLoaded() {
        ((app.ads.ScarAdapterFactory) ((app.ads.loader.AdLoadTask) target).factory).loadedAds.put(((scaradapter.ScarAdMetadata) ((app.ads.loader.AdLoadTask) target).metadata).placementId, (app.ads.listener.ScarAdController) ((app.ads.loader.AdLoadTask) target).controller);
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        CollapsingToolbarLayout collapsingToolbarLayout = (CollapsingToolbarLayout) target;
        // The layout's own inset handling, which it keeps to its package: insets are stored only
        // when the layout fits system windows (otherwise null, so earlier insets are dropped), a
        // relayout is requested only when the stored insets change, and the system window insets
        // come back consumed.
        return AppBarInsets.onWindowInsetChanged(collapsingToolbarLayout, windowInsetsCompat);
    }

    /**
     * Pause events are ignored.
     */
    @Override
    public void onPause() {
    }

    /**
     * Gson constructor for EnumMap fields. The target must be a ParameterizedType whose first
     * argument is a Class, so EnumMap<Color, String> yields new EnumMap(Color.class). A raw
     * EnumMap, or a type-variable or wildcard argument, throws JsonIOException.
     */
    @Override
    public Object construct() {
        Type listType = (Type) target;
        if (listType instanceof ParameterizedType) {
            Type typeArg = ((ParameterizedType) listType).getActualTypeArguments()[0];
            if (typeArg instanceof Class) {
                return new EnumMap((Class) typeArg);
            }
            throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + listType.toString());
        }
        throw new com.google.gson.JsonIOException("Invalid EnumMap type: " + listType.toString());
    }

    /**
     * The crash handler's lock is held throughout, so concurrent crashes are handled one at a
     * time. A ReportTask stamped with the current time is submitted and passed to
     * TaskAwaiter.await. A TimeoutException is logged as a settings timeout and any other
     * exception as a handling error.
     */
    public void handleUncaughtException(app.crashcontext.CrashContext crashContext, Thread thread, Throwable ex) {
        app.crashreport.CrashHandler crashlyticsController = (app.crashreport.CrashHandler) target;
        synchronized (crashlyticsController) {
            Objects.toString(ex);
            thread.getName();
            Log.isLoggable("FirebaseCrashlytics", 3);
            long currentTimeMillis = System.currentTimeMillis();
            app.async.PendingTask task = crashlyticsController.taskRunner.submit(new app.crashreport.ReportTask(crashlyticsController, currentTimeMillis, ex, thread, crashContext));
            try {
                app.crashreport.TaskAwaiter.await(task);
            } catch (TimeoutException e) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e2) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e2);
            }
        }
    }

    public int getParentWidth() {
        return ((SideSheetBehavior) target).m;
    }

    /**
     * Completes the target future exceptionally with ex.
     */
    public void recordException(Exception ex) {
        androidx.work.impl.utils.futures.SettableFuture reporter = (androidx.work.impl.utils.futures.SettableFuture) target;
        reporter.setException(ex);
    }

    /**
     * Subtracts the side sheet's l and n fields from getParentWidth() and clamps at zero: 1080 -
     * 40 - 100 gives 940, while 100 - 40 - 100 gives 0 rather than -40.
     */
    public int getAvailableHeight() {
        int parentWidth = getParentWidth();
        SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) target;
        return Math.max(0, parentWidth - sideSheetBehavior.l - ((SideSheetBehavior) target).n);
    }

    /**
     * Forwards to the wrapper's handler; the RewardItem's type and amount are not passed on.
     */
    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ((app.ads.listener.ScarRewardedAdWrapper) target).handler.onUserEarnedReward();
    }

    /**
     * Opens the app-id preferences in private mode (0) with tag 6, then runs clearOldAppId, so any
     * wipe happens before this instance is used elsewhere.
     */
    public SwitchCallback(Context context) {
        this.tag = 6;
        target = context.getSharedPreferences("com.google.android.gms.appid", 0);
        clearOldAppId(context);
    }
}
