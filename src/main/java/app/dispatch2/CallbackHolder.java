package app.dispatch2;

import android.app.ActivityManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.v4.media.f_2;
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
import app.adload.AdLoadRequest;
import app.ads.ScarAdapterFactory;
import app.adstate.AdStateListener;
import app.analytics.AnalyticsBridge;
import app.analytics.AnalyticsBridgeImpl;
import app.bottomsheet.EdgeToEdgeCallback;
import app.bottomsheet.SheetDialog;
import app.callback.HomeAdShowListener;
import app.callbacks.FavoriteAdsListener;
import app.callbacks.UploadTask;
import app.customads.AdLoader;
import app.download.DownloadErrorListener;
import app.downloader.DownloadProgress;
import app.downloader.PauseListener;
import app.downloader.ProgressListener;
import app.events.AppEventListener;
import app.fonts.TypefaceApplier;
import app.fullscreen.FullScreenCallback;
import app.fullscreen.InterstitialHolder;
import app.ads2.AdManager;
import app.interstitial.AdShowListener;
import app.listener.UnityAdsShowListener;
import app.listener.VideoResponseCallback;
import app.locale.LanguageSource;
import app.rewarded.RewardedHolder;
import app.talnenor.ScarAdHolder;
import app.scarcore.AdLoadListener;
import app.scarcore.AdRequestInfo;
import app.swipe.ClickListener;
import app.tasks.TaskCompleteListener;
import app.tasks.TaskFailureListener;
import app.tasks.TaskSuccessListener;
import app.textlayout.CollapsingTitleHelper;
import app.videolist.ActionClickListener;
import app.videolist.ItemClickListener;
import app.videolist.OnVideoClickListener;
import app.videolist.VideoActionListener3;
import app.viewinsets.InsetsListener;
import app.viewinsets.ViewInsets;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;

public final class CallbackHolder implements TaskSuccessListener, TaskCompleteListener, TaskFailureListener, InsetsListener, TypefaceApplier, AppEventListener, AdStateListener, AdLoadListener, PauseListener, ProgressListener, OnVideoClickListener, ClickListener, AdShowListener, LanguageSource, VideoActionListener3 {
    public final Object target;
    public final int tag;

    public CallbackHolder() {
        this.tag = 1;
        this.target = new CountDownLatch(1);
    }

    @Override
    public final void onCancel() {
    }

    public CallbackHolder(int i, Object obj) {
        this.tag = i;
        this.target = obj;
    }

    @Override
    public final void onEvent(Bundle bundle) {
        ((AnalyticsBridgeImpl) ((AnalyticsBridge) this.target)).logEvent("clx", bundle, "_ae");
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    public CallbackHolder(Field field) {
        this.tag = 7;
        Objects.requireNonNull(field);
        this.target = field;
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final ViewInsets onApplyWindowInsets(View view, ViewInsets insets) {
        SheetDialog sheetDialog = (SheetDialog) this.target;
        EdgeToEdgeCallback edgeCallback = sheetDialog.edgeCallback;
        if (edgeCallback != null) {
            sheetDialog.behavior.W.remove(edgeCallback);
        }
        SheetDialog sheetDialog2 = (SheetDialog) this.target;
        sheetDialog2.edgeCallback = new EdgeToEdgeCallback(sheetDialog2.sheetView, insets);
        ((SheetDialog) this.target).edgeCallback.applyToWindow(((SheetDialog) this.target).getWindow());
        BottomSheetBehavior bottomSheetBehavior = ((SheetDialog) this.target).behavior;
        EdgeToEdgeCallback edgeCallback2 = ((SheetDialog) this.target).edgeCallback;
        ArrayList arrayList = bottomSheetBehavior.W;
        if (!arrayList.contains(edgeCallback2)) {
            arrayList.add(edgeCallback2);
        }
        return insets;
    }

    @Override
    public final void applyTypeface(Typeface typeface) {
        CollapsingTitleHelper helper = (CollapsingTitleHelper) this.target;
        if (helper.updateTypeface(typeface)) {
            helper.recalculate(false);
        }
    }

    @Override
    public final void reloadData() {
        switch (this.tag) {
            case 20:
                try {
                    ((ActivityDownload_D) ((DownloadErrorListener) this.target).owner).openPlayer(((ActivityDownload_D) ((DownloadErrorListener) this.target).owner).selectedPosition);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                try {
                    FragmentHome_D.openPlayer((FragmentHome_D) ((DownloadErrorListener) this.target).owner, ((FragmentHome_D) ((DownloadErrorListener) this.target).owner).currentPage);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
        }
    }

    @Override
    public final void onProgressUpdate(DownloadProgress progress) {
        switch (this.tag) {
            case 13:
                long j = (progress.currentBytes * 100L) / progress.totalBytes;
                ((ActionClickListener) this.target).cardHolder.progressBar.setProgress((int) j);
                ((ActionClickListener) this.target).cardHolder.progressText.setText(String.valueOf((int) j) + "%");
                return;
            default:
                long j2 = (progress.currentBytes * 100L) / progress.totalBytes;
                ((ItemClickListener) this.target).holder.progressBar.setProgress((int) j2);
                ((ItemClickListener) this.target).holder.progressText.setText(String.valueOf((int) j2) + "%");
                return;
        }
    }

    public final void checkForeground() {
        switch (this.tag) {
            case 0: {
                SessionManager manager = (SessionManager) this.target;
                manager.checkOnWorkerThread();
                MeasurementService service = (MeasurementService) manager.host;
                MeasurementPrefs prefs = service.preferences;
                MeasurementService.checkComponent(prefs);
                if (prefs.isSessionExpired(System.currentTimeMillis())) {
                    MeasurementPrefs expiredPrefs = service.preferences;
                    MeasurementService.checkComponent(expiredPrefs);
                    expiredPrefs.startNewSession.set(true);
                    ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
                    ActivityManager.getMyMemoryState(runningAppProcessInfo);
                    if (runningAppProcessInfo.importance == 100) {
                        MeasurementLogger logger = service.logger;
                        MeasurementService.checkReady(logger);
                        logger.verbose.log("Detected application was in foreground");
                        startSession(false, System.currentTimeMillis());
                    }
                }
                return;
            }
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
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        manager.checkInitialized();
        MeasurementPrefs prefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(prefs);
        if (prefs.isSessionExpired(timestamp)) {
            MeasurementPrefs expiredPrefs = ((MeasurementService) manager.host).preferences;
            MeasurementService.checkComponent(expiredPrefs);
            expiredPrefs.startNewSession.set(true);
            u9_2.b();
            if (((MeasurementService) manager.host).config.isEnabled(null, FlagRegistry.RESET_ON_SESSION_TIMEOUT)) {
                ((MeasurementService) manager.host).idProvider().onSessionExpired();
            }
        }
        MeasurementPrefs timePrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(timePrefs);
        timePrefs.lastActivityTime.set(timestamp);
        MeasurementPrefs pendingPrefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(pendingPrefs);
        if (pendingPrefs.startNewSession.get()) {
            startSession(includeAib, timestamp);
        }
    }

    public final void startSession(boolean includeAib, long timestamp) {
        SessionManager manager = (SessionManager) this.target;
        manager.checkOnWorkerThread();
        if (!((MeasurementService) manager.host).isEnabled()) {
            return;
        }
        MeasurementPrefs prefs = ((MeasurementService) manager.host).preferences;
        MeasurementService.checkComponent(prefs);
        prefs.lastActivityTime.set(timestamp);
        long elapsedRealtime = SystemClock.elapsedRealtime();
        MeasurementLogger logger = ((MeasurementService) manager.host).logger;
        MeasurementService.checkReady(logger);
        Long elapsed = elapsedRealtime;
        logger.verbose.logValue("Session started, time", elapsed);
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
        pendingPrefs.startNewSession.set(false);
        Bundle bundle = new Bundle();
        bundle.putLong("_sid", sessionId);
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
    public final void refresh() {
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
        switch (this.tag) {
            case 9:
                ((ScarAdapterFactory) ((f_2) this.target).I).loadedAds.put(((AdRequestInfo) ((f_2) this.target).H).placementId, (ScarAdHolder) ((f_2) this.target).G);
                return;
            case 10:
                ((ScarAdapterFactory) ((f_2) this.target).I).loadedAds.put(((AdRequestInfo) ((f_2) this.target).H).placementId, (InterstitialHolder) ((f_2) this.target).G);
                return;
            default:
                ((ScarAdapterFactory) ((AdLoadRequest) this.target).factory).loadedAds.put(((AdLoadRequest) this.target).request.placementId, (RewardedHolder) ((AdLoadRequest) this.target).ad);
                return;
        }
    }

    @Override
    public final String getLanguage() {
        String str = r4_2.a;
        return r4_2.f(str, "PREFS_OS_LANGUAGE", "en");
    }

    @Override
    public final void onItemClick(VideoColumname videoColumname, int i) {
        switch (this.tag) {
            case 18:
                try {
                    if (((VideoColumname) ((VideoResponseCallback) this.target).owner.items.get(i)).getViewtype() == 1) {
                        return;
                    }
                    ((VideoResponseCallback) this.target).owner.lastPosition = i;
                    ((VideoResponseCallback) this.target).owner.videoColumn = videoColumname;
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
                    } else if (AdManager.unityLoaded) {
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
                    } else if (AdManager.unityLoaded) {
                        AppData.adCounter = 0;
                        UnityAds.show((ActivityFavorite_D) target, AppData.interstitialPlacement, new FavoriteAdsListener(this));
                    } else {
                        try {
                            if (new AdLoader(((ActivityFavorite_D) this.target).getApplicationContext(), ((ActivityFavorite_D) this.target).customAds, new r0_2(15, this)).show()) {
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
                        AdManager.interstitialAd.show((((FragmentHome_F) target).l()));
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(16, this));
                    } else if (AdManager.unityLoaded) {
                        AppData.adCounter = 0;
                        UnityAds.show(((FragmentHome_F) target).l(), AppData.interstitialPlacement, new HomeAdShowListener(this));
                    } else {
                        try {
                            if (new AdLoader(((FragmentHome_F) this.target).o(), ((MainActivity) ((FragmentHome_F) this.target).rootView.getContext()).customAdsBanner, new r0_2(22, this)).show()) {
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
    public final void onTextChanged(String str) {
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
