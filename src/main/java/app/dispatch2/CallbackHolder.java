/*
 * Dispatches many unrelated callbacks through one class: the integer tag chosen at construction
 * picks the branch, and target is cast to whatever type that branch needs, so a tag paired with
 * the wrong target fails with ClassCastException. The no-argument form holds a CountDownLatch with
 * count 1: onSuccess, onFailure and onComplete release it, and the default branch of
 * checkForeground blocks on it, which lets a thread wait for a task to finish. Tag 0 holds a
 * SessionManager, and checkForeground, updateSession and startSession use its host's preferences
 * and loggers to detect expired sessions and log a new session's start. The remaining tags send
 * refreshes, item clicks, download progress, retries, ad loads and tag picks to the screen or
 * helper held in target.
 */
package app.dispatch2;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import app.ads.loader.AdLoadTask;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.r0_2;

import com.google.android.gms.internal.measurement.r7_2;
import com.google.android.gms.internal.measurement.u9_2;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.onesignal.r4_2;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.browse.UploadActivity_D;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.abdeveloper.library.MultiSelectDialog;
import app.ads.ScarAdapterFactory;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import app.analytics.MeasurementBridge;
import androidx.core.view.OnApplyWindowInsetsListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import app.callback.HomeAdShowListener;
import app.callbacks.FavoriteAdsListener;
import app.callbacks.UploadTask;
import customads.AdLoader;
import app.appbar.DownloadErrorListener;
import app.download.Progress;
import app.download.PauseListener;
import app.download.ProgressListener;
import app.events.AppEventListener;
import com.google.android.material.resources.CancelableFontCallback;
import app.ads.listener.FullScreenCallback;
import app.ads.listener.ScarAdController;
import ads.AdManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.listener.UnityAdsShowListener;
import app.listener.VideoResponseCallback;
import app.locale.LanguageSource;
import scaradapter.ScarLoadListener;
import scaradapter.ScarAdMetadata;
import app.click.ClickListener;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskFailureListener;
import app.tasks.TaskSuccessListener;
import com.google.android.material.internal.CollapsingTextHelper;
import app.videolist.ActionClickListener;
import app.videolist.ItemClickListener;
import app.videolist.OnVideoClickListener;
import app.videolist.VideoActionListener3;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

import measurement.ServiceLogger;

/**
 * Every interface method is implemented here, but each one only works for the tags and target
 * types its body expects.
 */
public final class CallbackHolder implements TaskSuccessListener, TaskCompleteListener, TaskFailureListener, OnApplyWindowInsetsListener, CancelableFontCallback.ApplyFont, AppEventListener, MultiSelectDialog.SubmitCallbackListener, ScarLoadListener, PauseListener, ProgressListener, OnVideoClickListener, ClickListener, SwipeRefreshLayout.OnRefreshListener, LanguageSource, VideoActionListener3 {
    /**
     * Receiver of every callback; its runtime type must match what the branch for tag casts it to.
     */
    public final Object target;
    /**
     * Selects the branch in the switch-based callbacks; values not listed in a switch fall to that
     * switch's default branch.
     */
    public final int tag;

    /**
     * Latch mode: tag 1 matches no explicit case, so checkForeground falls to its default branch
     * and awaits this latch.
     */
    public CallbackHolder() {
        this.tag = 1;
        this.target = new CountDownLatch(1);
    }

    /**
     * Does nothing, so a cancel does not release the latch that checkForeground's default branch
     * waits on.
     */
    @Override
    public final void onCancel() {
    }

    /**
     * General form; the caller must pass a target whose type matches the branches that tag
     * reaches.
     */
    public CallbackHolder(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    /**
     * Passes the bundle with the fixed strings "clx" and "_ae" to the bridge's logEvent; target
     * must be a MeasurementBridge.
     */
    @Override
    public final void onEvent(Bundle bundle) {
        ((MeasurementBridge) ((MeasurementApi) this.target)).logEvent("clx", bundle, "_ae");
    }

    /**
     * A failure releases waiters just as success does, so a thread blocked in checkForeground
     * cannot tell the two apart.
     */
    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    /**
     * Field form with tag 7: a null field throws NullPointerException here rather than later, and
     * toString then prints the field.
     */
    public CallbackHolder(Field field) {
        this.tag = 7;
        Objects.requireNonNull(field);
        this.target = field;
    }

    @Override
    public final void onPause() {
    }

    /**
     * With a count of 1, the first of onSuccess, onFailure or onComplete releases all waiters; any
     * later countDown has no effect.
     */
    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // The sheet's edge-to-edge handling (its behavior's edge-to-edge callback is swapped for
        // one built from these insets) belongs to BottomSheetDialog, which keeps that callback
        // private to the inset listener on its sheet: the insets are handed to that listener.
        BottomSheetDialog sheetDialog = (BottomSheetDialog) this.target;
        // The sheet is found by the Material design_bottom_sheet id, and the same insets are
        // returned unconsumed so other views still receive them.
        ViewCompat.dispatchApplyWindowInsets(sheetDialog.findViewById(com.google.android.material.R.id.design_bottom_sheet), insets);
        return insets;
    }

    @Override
    public final void apply(Typeface typeface) {
        // Target is the CollapsingTextHelper whose collapsed text should use the typeface once it
        // is ready.
        CollapsingTextHelper helper = (CollapsingTextHelper) this.target;
        helper.setCollapsedTypeface(typeface);
    }

    @Override
    public final void onRetry() {
        // Tag 20 reopens the player on the download screen at its selected position; any other tag
        // reopens it on the home fragment at its current page. Exceptions are printed and
        // swallowed so a failed retry never propagates to the caller.
        switch (this.tag) {
            case 20:
                try {
                    ((ActivityDownload_D) ((DownloadErrorListener) this.target).target).openPlayer(((ActivityDownload_D) ((DownloadErrorListener) this.target).target).selectedPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    FragmentHome_D.openPlayer((FragmentHome_D) ((DownloadErrorListener) this.target).target, ((FragmentHome_D) ((DownloadErrorListener) this.target).target).currentPage);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onProgress(Progress progress) {
        switch (this.tag) {
            case 13:
                // Integer percent: 512 of 2048 bytes gives 51200 / 2048 = 25. A totalBytes of 0
                // throws ArithmeticException, which nothing here catches.
                long j = (progress.downloadedBytes * 100L) / progress.totalBytes;
                ((ActionClickListener) this.target).cardHolder.progressBar.setProgress((int) j);
                ((ActionClickListener) this.target).cardHolder.downloadText.setText(String.valueOf((int) j) + "%");
                return;
            default:
                // Same calculation as tag 13, but it updates the item holder's progress bar and
                // label instead of the card holder's.
                long j2 = (progress.downloadedBytes * 100L) / progress.totalBytes;
                ((ItemClickListener) this.target).holder.progressBar.setProgress((int) j2);
                ((ItemClickListener) this.target).holder.downloadText.setText(String.valueOf((int) j2) + "%");
                return;
        }
    }

    public final void checkForeground() {
        switch (this.tag) {
            // Tag 0 checks whether the session expired while the app was away and starts a new one
            // only if this process is in the foreground.
            case 0: {
                SessionManager manager = (SessionManager) this.target;
                manager.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) manager.host;
                MeasurementPrefs prefs = service.preferences;
                MeasurementService.checkComponent(prefs);
                if (prefs.isSessionExpired(System.currentTimeMillis())) {
                    MeasurementPrefs expiredPrefs = service.preferences;
                    MeasurementService.checkComponent(expiredPrefs);
                    // Marking a new session as pending before the foreground test means that, if
                    // the process is not foreground, the flag stays set and the next updateSession
                    // starts the session.
                    expiredPrefs.startNewSession.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    // 100 is ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND.
                    if (runningAppProcessInfo.importance == 100) {
                        ServiceLogger logger = service.logger;
                        MeasurementService.checkReady(logger);
                        logger.verbose.log("Detected application was in foreground");
                        startSession(false, System.currentTimeMillis());
                    }
                }
                return;
            }
            // Latch mode: blocks the calling thread until one of onSuccess, onFailure or
            // onComplete counts the latch down.
            default:
                try {
                    ((CountDownLatch) this.target).await();
                } catch (InterruptedException e) {
                    // rethrown unchanged; this method declares no checked exceptions
                    throw CallbackHolder.<RuntimeException>sneakyThrow(e);
                }
                return;
        }
    }

    // Starts a new session when the previous one has timed out.
    public final void updateSession(boolean includeAib, long timestamp) {
        // Must run on the worker thread after the manager is initialized; both checks run before
        // any preference is read.
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        MeasurementPrefs prefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(prefs);
        // The expiry test runs before lastActivityTime is overwritten with this timestamp below.
        if (prefs.isSessionExpired(timestamp)) {
            MeasurementPrefs expiredPrefs = ((MeasurementService) manager.host).preferences;
            MeasurementService.checkComponent(expiredPrefs);
            expiredPrefs.startNewSession.set(true);
            u9_2.b();
            // Only when this flag is enabled is the id provider told the session expired; the
            // pending-session flag is set either way.
            if (((MeasurementService) manager.host).config.isEnabled(null, FlagRegistry.RESET_ON_SESSION_TIMEOUT)) {
                ((MeasurementService) manager.host).idProvider().onSessionExpired();
            }
        }
        MeasurementPrefs timePrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(timePrefs);
        // Recorded on every call, expired or not, so each activity moves the last-activity time
        // forward.
        timePrefs.lastActivityTime.set(timestamp);
        MeasurementPrefs pendingPrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(pendingPrefs);
        // The flag may be set by this call or by an earlier one, such as checkForeground on a
        // background process, so a session can start here without an expiry in this call.
        if (pendingPrefs.startNewSession.get()) {
            startSession(includeAib, timestamp);
        }
    }

    public final void startSession(boolean includeAib, long timestamp) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        // When the service is disabled nothing is written and startNewSession stays as it was, so
        // a pending session is still pending on the next call.
        if (!((MeasurementService) manager.host).isEnabled()) {
            return;
        }
        MeasurementPrefs prefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(prefs);
        prefs.lastActivityTime.set(timestamp);
        // Only the logged time comes from elapsedRealtime; the session id and the event times use
        // the timestamp argument.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        ServiceLogger logger = ((MeasurementService) manager.host).logger;
        MeasurementService.checkReady(logger);
        Long elapsed = elapsedRealtime;
        logger.verbose.log("Session started, time", elapsed);
        // The session id is the timestamp in whole seconds: 12345678 ms gives 12345.
        Long sessionId = timestamp / 1000L;
        EventLogger eventLogger = ((MeasurementService) manager.host).eventLogger;
        MeasurementService.checkInitializedComponent(eventLogger);
        eventLogger.setUserProperty(timestamp, sessionId, "auto", "_sid");
        MeasurementPrefs sessionPrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(sessionPrefs);
        long sessionIdValue = sessionId;
        sessionPrefs.sessionId.set(sessionIdValue);
        MeasurementPrefs pendingPrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(pendingPrefs);
        // Cleared only after the id is stored, so a failure above leaves the session still
        // pending.
        pendingPrefs.startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
        // "_aib" is added with value 1 only when both the flag and the caller's includeAib are
        // true; checkForeground always passes false.
        if (((MeasurementService) manager.host).config.isEnabled(null, FlagRegistry.AIB_PARAM) && includeAib) {
            bundle.putLong("_aib", 1L);
        }
        EventLogger sessionLogger = ((MeasurementService) manager.host).eventLogger;
        MeasurementService.checkInitializedComponent(sessionLogger);
        sessionLogger.logEvent(timestamp, bundle, "auto", "_s");
        r7_2.G.F.zza();
        if (((MeasurementService) manager.host).config.isEnabled(null, FlagRegistry.SESSION_REFERRER)) {
            MeasurementPrefs referrerPrefs = ((MeasurementService) manager.host).preferences;
            MeasurementService.checkComponent(referrerPrefs);
            String referrer = referrerPrefs.referrer.get();
            // TextUtils.isEmpty is true for both null and "", so a missing referrer logs no "_ssr"
            // event.
            if (!TextUtils.isEmpty(referrer)) {
                Bundle referrerBundle = new Bundle();
                referrerBundle.putString("_ffr", referrer);
                EventLogger referrerLogger = ((MeasurementService) manager.host).eventLogger;
                MeasurementService.checkInitializedComponent(referrerLogger);
                referrerLogger.logEvent(timestamp, referrerBundle, "auto", "_ssr");
            }
        }
    }

    @Override
    public final void onRefresh() {
        // Each case reloads the list on a different screen; any tag not listed is treated as the
        // user fragment.
        switch (this.tag) {
            case 19:
                ((Category_Select_Q) this.target).loadFirstPage();
                return;
            case 23:
                ((FragmentTrending_D) this.target).loadVideos();
                return;
            case 24:
                ((SearchActivity_D) this.target).loadVideos();
                return;
            case 27:
                ((ActivityFavorite_F) this.target).loadVideos();
                return;
            default:
                ((FragmentUser_F) this.target).loadVideos();
                return;
        }
    }

    @Override
    public final void onAdLoaded() {
        // Each branch records the loaded controller in the factory's loadedAds under the
        // metadata's placementId. Tags 9 and 10 cast the metadata to ScarAdMetadata first, while
        // the default branch reads placementId from the metadata's declared type.
        switch (this.tag) {
            case 9:
                ((ScarAdapterFactory) ((AdLoadTask) this.target).factory).loadedAds.put(((ScarAdMetadata) ((AdLoadTask) this.target).metadata).placementId, (ScarAdController) ((AdLoadTask) this.target).controller);
                return;
            case 10:
                ((ScarAdapterFactory) ((AdLoadTask) this.target).factory).loadedAds.put(((ScarAdMetadata) ((AdLoadTask) this.target).metadata).placementId, (ScarAdController) ((AdLoadTask) this.target).controller);
                return;
            default:
                ((ScarAdapterFactory) ((AdLoadTask) this.target).factory).loadedAds.put(((AdLoadTask) this.target).metadata.placementId, (ScarAdController) ((AdLoadTask) this.target).controller);
                return;
        }
    }

    @Override
    public final String getLanguage() {
        String str = r4_2.a;
        return r4_2.f(str, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void onVideoAction(VideoColumname videoColumname, int i) {
        // Sends video actions through onItemClick so both listener interfaces share the same tag
        // dispatch.
        onItemClick(videoColumname, i);
    }

    @Override
    public final void onItemClick(VideoColumname videoColumname, int i) {
        // The three branches share one flow. Items with view type 1 are ignored, and otherwise the
        // position and item are saved and the shared AppData.adCounter is incremented. Up to
        // categoryCount clicks open the player directly. After that, the first available of an
        // interstitial ad, Unity Ads or the custom AdLoader is shown and the counter resets to 0.
        // With categoryCount 3, clicks 1 to 3 play and click 4 shows an ad. If the custom ad
        // reports false, the player opens and the counter stays high, so the next click tries ads
        // again.
        switch (this.tag) {
            case 18:
                try {
                    // An index outside the owner's items throws, and the outer catch prints it and
                    // returns without playing.
                    if (((VideoColumname) ((VideoResponseCallback) this.target).owner.items.get(i)).getViewtype() == 1) {
                        return;
                    }
                    ((VideoResponseCallback) this.target).owner.lastPosition = i;
                    ((VideoResponseCallback) this.target).owner.videoColumn = videoColumname;
                    // adCounter is static, so clicks on every screen count toward the same limit.
                    AppData.adCounter++;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            Category_Select_D category_select_D = ((VideoResponseCallback) this.target).owner;
                            category_select_D.openPlayer(((VideoResponseCallback) target).owner.lastPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((Category_Select_D) ((VideoResponseCallback) target).owner));
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(5, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show(((Category_Select_D) ((VideoResponseCallback) target).owner), AppData.interstitialPlacement, new UnityAdsShowListener(this));
                    } else {
                        try {
                            if (new AdLoader(((VideoResponseCallback) this.target).owner.getApplicationContext(), ((VideoResponseCallback) target).owner.customAdsLayout, new r0_2(12, this)).show()) {
                                AppData.adCounter = 0;
                            } else {
                                Category_Select_D category_select_D = ((VideoResponseCallback) this.target).owner;
                                category_select_D.openPlayer(((VideoResponseCallback) target).owner.lastPosition);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            case 21:
                try {
                    // Tag 21 applies the same flow to the favorites activity, using its videos
                    // list and selectedPosition.
                    if (((VideoColumname) ((ActivityFavorite_D) this.target).videos.get(i)).getViewtype() == 1) {
                        return;
                    }
                    ((ActivityFavorite_D) this.target).selectedPosition = i;
                    ((ActivityFavorite_D) this.target).videoColumn = videoColumname;
                    AppData.adCounter++;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            ActivityFavorite_D activityFavorite_D = (ActivityFavorite_D) this.target;
                            activityFavorite_D.openPlayer(((ActivityFavorite_D) this.target).selectedPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show((ActivityFavorite_D) target);
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(9, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show((ActivityFavorite_D) target, AppData.interstitialPlacement, new FavoriteAdsListener(this));
                    } else {
                        try {
                            if (new AdLoader(((ActivityFavorite_D) this.target).getApplicationContext(), ((ActivityFavorite_D) this.target).custom_ads, new r0_2(15, this)).show()) {
                                AppData.adCounter = 0;
                            } else {
                                ActivityFavorite_D activityFavorite_D = (ActivityFavorite_D) this.target;
                                activityFavorite_D.openPlayer(((ActivityFavorite_D) this.target).selectedPosition);
                            }
                        } catch (Exception e2) {
                            e2.printStackTrace();
                        }
                    }
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            default:
                try {
                    // The default branch reads the static FragmentHome_F.videoList, not a list on
                    // the target, and stores the position in currentPage.
                    if (((VideoColumname) FragmentHome_F.videoList.get(i)).getViewtype() == 1) {
                        return;
                    }
                    ((FragmentHome_F) this.target).currentPage = i;
                    ((FragmentHome_F) this.target).videoColumnName = videoColumname;
                    AppData.adCounter++;
                    if (AppData.adCounter <= AppData.categoryCount) {
                        try {
                            FragmentHome_F.playVideo((FragmentHome_F) this.target, ((FragmentHome_F) this.target).currentPage);
                        } catch (Exception e4) {
                            e4.printStackTrace();
                        }
                    } else if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show((((FragmentHome_F) target).getActivity()));
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(16, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show(((FragmentHome_F) target).getActivity(), AppData.interstitialPlacement, new HomeAdShowListener(this));
                    } else {
                        try {
                            // The custom ad is placed in the hosting MainActivity's banner
                            // container, so this fragment's rootView must belong to a MainActivity
                            // or the cast fails.
                            if (new AdLoader(((FragmentHome_F) this.target).getContext(), ((MainActivity) ((FragmentHome_F) this.target).rootView.getContext()).customAdsBanner, new r0_2(22, this)).show()) {
                                AppData.adCounter = 0;
                            } else {
                                FragmentHome_F.playVideo((FragmentHome_F) this.target, ((FragmentHome_F) this.target).currentPage);
                            }
                        } catch (Exception e5) {
                            e5.printStackTrace();
                        }
                    }
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;
        }
    }

    @Override
    public final void onSelected(String str) {
        // Tag 25 holds the upload activity itself; any other tag holds an UploadTask whose
        // activity field is the upload activity. In both cases the selection is stored and shown
        // in the tag input.
        switch (this.tag) {
            case 25:
                ((UploadActivity_D) this.target).selectedTag = str;
                ((UploadActivity_D) this.target).tagInput.setText(str);
                return;
            default:
                ((UploadActivity_D) ((UploadTask) this.target).activity).selectedTag = str;
                ((UploadActivity_D) ((UploadTask) this.target).activity).tagInput.setText(str);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only tag 7 holds a Field to describe; every other tag uses Object's default string.
        switch (this.tag) {
            case 7:
                return ((Field) this.target).toString();
            default:
                return super.toString();
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
