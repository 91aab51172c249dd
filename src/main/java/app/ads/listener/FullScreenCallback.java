/*
 * Routes Google Mobile Ads full-screen events to the owner object it was built with, choosing both
 * the cast and the action by the callbackType fixed at construction. Types 0 to 3 forward show,
 * impression, failure and dismissal events to the handler held by a SCAR wrapper, an
 * AdCallbackHolderC or an AdCallbackHolderD. Type 4 keeps AppOpenManager's static showing flag and
 * cached ad in step. All other types serve an interstitial shown before a video: showing it clears
 * the static AdManager.interstitialAd, and dismissing it loads the next interstitial, then either opens
 * the player at the screen's saved position or, in a player screen, refreshes ad visibility.
 */
package app.ads.listener;

import app.callback.ActionHandler;
import app.callback.UserVideoCallback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.r0_2;

import app.listeners.CallbackDispatcher;
import app.listeners.UserFragmentHolder;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.admanager.AppOpenManager;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentHome_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.ActivityFavorite_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;

import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;

import ads.AdManager;

import app.listener.VideoResponseCallback;
import app.listener.PickerVideoCallback;
import app.listener.QVideoCallback;

import app.callbacks.VideoListCallback;

import app.appbar.DownloadErrorListener;

import app.dispatch.ClickDispatcher;

import adholders.AdCallbackHolderC;
import app.ads.rewarded.AdCallbackHolderD;

/**
 * The same holder classes are reused across types with different targets; for example, r0_2 wraps
 * a PickerVideoCallback for type 6 but a FragmentTrending_D for type 11. So only callbackType
 * decides which cast is valid. A mismatched pair fails with ClassCastException, which types 0 to 4
 * let escape and which the try blocks of the video types catch and print.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Receives every forwarded event; its runtime class must match callbackType because every
     * branch casts it without an instanceof check.
     */
    public final Object owner;
    /**
     * Selects the branch in every override; 0 to 28 have their own cases, and any other value
     * takes each switch's default, which in onAdDismissedFullScreenContent treats owner as a
     * PlayerActivity_F.
     */
    public final int callbackType;

    /**
     * Only types 0 to 3 report a failure, passing the numeric AdError code and its toString text;
     * type 4 and the video types run their dismissal steps, so a failed show still loads a new ad
     * and continues to the next screen.
     */
    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.callbackType) {
            case 0:
                // Each forwarding case calls super first, then passes the code and text to the
                // handler held by the owner.
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarInterstitialAdWrapper)this.owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((ScarRewardedAdWrapper)this.owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 2:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdCallbackHolderC)this.owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            case 3:
                super.onAdFailedToShowFullScreenContent(adError);
                ((AdCallbackHolderD)this.owner).handler.onAdFailedToShow(adError.getCode(), adError.toString());
                return;
            // Type 4 skips super and runs the same steps as its dismissal.
            case 4:
                this.onAdDismissedFullScreenContent();
                return;
            default:
                super.onAdFailedToShowFullScreenContent(adError);
                AdManager.interstitialAd = null;
                this.onAdDismissedFullScreenContent();
                return;
        }
    }

    /**
     * Type 28: owner is an ActionHandler whose target is a PlayerActivity_F. After super, it
     * requests the next interstitial from the application context and calls updateAdVisibility
     * with the activity's own currentPosition field; any exception, including a wrong cast, is printed
     * and swallowed so the dismissal callback never throws.
     */
    private void reloadPlayerF() {
        super.onAdDismissedFullScreenContent();
        try {
            Context applicationContext = ((PlayerActivity_F) ((ActionHandler)this.owner).target).getApplicationContext();
            Object activity = ((ActionHandler)this.owner).target;
            // A fresh AdManager is built for each load from the application context, and the load
            // is requested before updateAdVisibility runs.
            new AdManager(applicationContext).loadInterstitial();
            ((PlayerActivity_F) ((ActionHandler)this.owner).target).updateAdVisibility(((PlayerActivity_F) ((ActionHandler)this.owner).target).currentPosition);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Type 26: same steps as reloadPlayerF, but the ActionHandler's target is a PlayerActivity_D.
     */
    private void reloadPlayerD() {
        super.onAdDismissedFullScreenContent();
        try {
            Context applicationContext = ((PlayerActivity_D) ((ActionHandler)this.owner).target).getApplicationContext();
            Object activity = ((ActionHandler)this.owner).target;
            new AdManager(applicationContext).loadInterstitial();
            ((PlayerActivity_D) ((ActionHandler)this.owner).target).updateAdVisibility(((PlayerActivity_D) ((ActionHandler)this.owner).target).currentPosition);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * n becomes callbackType and object becomes owner; callers must pass an owner of the class
     * that n's branches cast to, as the SCAR wrappers do by passing 0 or 1 together with
     * themselves.
     */
    public FullScreenCallback(int n, Object object) {
        this.callbackType = n;
        this.owner = object;
    }

    /**
     * Only types 2 and 3 forward clicks to their handlers; the SCAR wrappers of types 0 and 1 and
     * every video type reach super and nothing else.
     */
    @Override
    public final void onAdClicked() {
        switch (this.callbackType) {
            case 2:
                super.onAdClicked();
                ((AdCallbackHolderC)this.owner).handler.onAdClicked();
                return;
            case 3:
                super.onAdClicked();
                ((AdCallbackHolderD)this.owner).handler.onAdClicked();
                return;
            default:
                super.onAdClicked();
                return;
        }
    }

    /**
     * Default dismissal path for a callbackType outside 0 to 28, for example 29; unlike type 28,
     * the owner itself must be the PlayerActivity_F, not an ActionHandler wrapping it.
     */
    private void reloadPlayer() {
        super.onAdDismissedFullScreenContent();
        try {
            // Owner is cast to PlayerActivity_F three times here; with any other owner class the
            // first cast throws inside the try and no interstitial is requested.
            new AdManager(((PlayerActivity_F)this.owner).getApplicationContext()).loadInterstitial();
            ((PlayerActivity_F)this.owner).updateAdVisibility(((PlayerActivity_F)this.owner).currentPosition);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Impressions are forwarded for types 0 to 3 only; all other types, including 4, call super
     * and nothing else.
     */
    @Override
    public final void onAdImpression() {
        switch (this.callbackType) {
            case 0:
                super.onAdImpression();
                ((ScarInterstitialAdWrapper)this.owner).handler.onAdImpression();
                return;
            case 1:
                super.onAdImpression();
                ((ScarRewardedAdWrapper)this.owner).handler.onAdImpression();
                return;
            case 2:
                super.onAdImpression();
                ((AdCallbackHolderC)this.owner).handler.onAdImpression();
                return;
            case 3:
                super.onAdImpression();
                ((AdCallbackHolderD)this.owner).handler.onAdImpression();
                return;
            default:
                super.onAdImpression();
                return;
        }
    }

    /**
     * Types 0 to 3 report the shown ad as onAdOpened. Type 4 sets the static
     * AppOpenManager.isShowingAd to true, which the type 4 dismissal resets to false. Every other
     * type, whether in cases 5 to 28 or past the switch, sets the static AdManager.interstitialAd to
     * null once the interstitial is displayed.
     */
    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.callbackType) {
            case 0:
                super.onAdShowedFullScreenContent();
                ((ScarInterstitialAdWrapper)this.owner).handler.onAdOpened();
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                ((ScarRewardedAdWrapper)this.owner).handler.onAdOpened();
                return;
            case 2:
                super.onAdShowedFullScreenContent();
                ((AdCallbackHolderC)this.owner).handler.onAdOpened();
                return;
            case 3:
                super.onAdShowedFullScreenContent();
                ((AdCallbackHolderD)this.owner).handler.onAdOpened();
                return;
            case 4:
                AppOpenManager.isShowingAd = true;
                return;
            // Cases 5 to 28 do exactly what the statement after the switch does, so every type
            // from 5 upward ends with loadedAd cleared.
            case 5:
                AdManager.interstitialAd = null;
                return;
            case 6:
                AdManager.interstitialAd = null;
                return;
            case 7:
                AdManager.interstitialAd = null;
                return;
            case 8:
                AdManager.interstitialAd = null;
                return;
            case 9:
                AdManager.interstitialAd = null;
                return;
            case 10:
                AdManager.interstitialAd = null;
                return;
            case 11:
                AdManager.interstitialAd = null;
                return;
            case 12:
                AdManager.interstitialAd = null;
                return;
            case 13:
                AdManager.interstitialAd = null;
                return;
            case 14:
                AdManager.interstitialAd = null;
                return;
            case 15:
                AdManager.interstitialAd = null;
                return;
            case 16:
                AdManager.interstitialAd = null;
                return;
            case 17:
                AdManager.interstitialAd = null;
                return;
            case 18:
                AdManager.interstitialAd = null;
                return;
            case 19:
                AdManager.interstitialAd = null;
                return;
            case 20:
                AdManager.interstitialAd = null;
                return;
            case 21:
                AdManager.interstitialAd = null;
                return;
            case 22:
                AdManager.interstitialAd = null;
                return;
            case 23:
                AdManager.interstitialAd = null;
                return;
            case 24:
                AdManager.interstitialAd = null;
                return;
            case 25:
                AdManager.interstitialAd = null;
                return;
            case 26:
                AdManager.interstitialAd = null;
                return;
            case 27:
                AdManager.interstitialAd = null;
                return;
            case 28:
                AdManager.interstitialAd = null;
                return;
        }
        // Reached only by a callbackType below 0 or above 28, which gets the same clearing as the
        // video types.
        AdManager.interstitialAd = null;
    }

    /**
     * Type 24: owner is a ClickDispatcher whose target is a UserFragmentHolder holding a
     * FragmentUser_P. The context is read first; then the next interstitial is requested and the
     * static openPlayer opens the player for the fragment's currentPage.
     * Any exception is printed and swallowed.
     */
    private void reloadUserPage() {
        super.onAdDismissedFullScreenContent();
        try {
            Context context = ((UserFragmentHolder) ((ClickDispatcher)this.owner).target).fragment.getContext();
            ((UserFragmentHolder) ((ClickDispatcher)this.owner).target).fragment.getActivity();
            new AdManager(context).loadInterstitial();
            FragmentUser_P fragment = ((UserFragmentHolder) ((ClickDispatcher)this.owner).target).fragment;
            VideoColumname video = ((UserFragmentHolder) ((ClickDispatcher)this.owner).target).fragment.videoColumn;
            FragmentUser_P.openPlayer(fragment, ((UserFragmentHolder) ((ClickDispatcher)this.owner).target).fragment.currentPage);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Main dispatch for the end of an ad. Types 0 to 3 report onAdClosed, and type 4 resets the
     * app-open state. Types 5 to 28 each unwrap owner to a category, download, favourite, home,
     * trending, user, search or player screen, request the next interstitial, and open the player
     * at that screen's saved index. Player screens call updateAdVisibility instead. Other values
     * fall through to reloadPlayer.
     */
    @Override
    public final void onAdDismissedFullScreenContent() {
        switch (this.callbackType) {
            case 0:
                super.onAdDismissedFullScreenContent();
                ((ScarInterstitialAdWrapper)this.owner).handler.onAdClosed();
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                ((ScarRewardedAdWrapper)this.owner).handler.onAdClosed();
                return;
            case 2:
                super.onAdDismissedFullScreenContent();
                ((AdCallbackHolderC)this.owner).handler.onAdClosed();
                return;
            case 3:
                super.onAdDismissedFullScreenContent();
                ((AdCallbackHolderD)this.owner).handler.onAdClosed();
                return;
            // Type 4 skips super. It drops the used appOpenAd, clears the showing flag set in
            // onAdShowedFullScreenContent and calls loadAd. This branch has no try block, so a
            // wrong owner type, or a null currentActivity while the launch flag is set, throws out
            // of the callback.
            case 4:
                AppOpenManager appOpenManager = (AppOpenManager)this.owner;
                appOpenManager.appOpenAd = null;
                AppOpenManager.isShowingAd = false;
                // loadAd runs before the launch check, so the next app-open ad is requested
                // whether or not MainActivity is started.
                appOpenManager.loadAd();
                if (AppData.launchMainAfterAd) {
                    // The flag is cleared before startActivity, so each setting of the flag
                    // launches MainActivity once; a later dismissal with the flag still false
                    // starts nothing.
                    AppData.launchMainAfterAd = false;
                    Activity activity = appOpenManager.currentActivity;
                    Activity launcher = appOpenManager.currentActivity;
                    // Both the activity that starts MainActivity and the Intent's context are the
                    // manager's currentActivity.
                    activity.startActivity(new Intent(launcher, MainActivity.class));
                }
                return;
            // Type 5: owner is a CallbackHolder whose target is a VideoResponseCallback, whose
            // owner field is the Category_Select_D screen. It requests the next interstitial with
            // the application context, then calls openPlayer with lastPosition; the try block
            // turns any failure, including a mismatched cast, into a printed stack trace and no
            // player.
            case 5:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((VideoResponseCallback) ((CallbackHolder)this.owner).target).owner.getApplicationContext();
                    Category_Select_D category = ((VideoResponseCallback) ((CallbackHolder)this.owner).target).owner;
                    new AdManager(applicationContext).loadInterstitial();
                    Category_Select_D activity = ((VideoResponseCallback) ((CallbackHolder)this.owner).target).owner;
                    VideoColumname video = ((VideoResponseCallback) ((CallbackHolder)this.owner).target).owner.videoColumn;
                    activity.openPlayer(((VideoResponseCallback) ((CallbackHolder)this.owner).target).owner.lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 6: owner is cast to r0_2 and its G field to PickerVideoCallback, whose fragment
            // field is the Category_Select_P activity; it follows the same load-then-open order
            // using lastPosition.
            case 6:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((PickerVideoCallback) ((r0_2)this.owner).G).fragment.getApplicationContext();
                    Category_Select_P category = ((PickerVideoCallback) ((r0_2)this.owner).G).fragment;
                    new AdManager(applicationContext).loadInterstitial();
                    Category_Select_P activity = ((PickerVideoCallback) ((r0_2)this.owner).G).fragment;
                    VideoColumname video = ((PickerVideoCallback) ((r0_2)this.owner).G).fragment.videoColumn;
                    activity.openPlayer(((PickerVideoCallback) ((r0_2)this.owner).G).fragment.lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 7: a SwitchCallback whose target is a QVideoCallback leads to
            // Category_Select_Q, opened at lastPosition after the interstitial is requested.
            case 7:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((QVideoCallback) ((SwitchCallback)this.owner).target).fragment.getApplicationContext();
                    Category_Select_Q category = ((QVideoCallback) ((SwitchCallback)this.owner).target).fragment;
                    new AdManager(applicationContext).loadInterstitial();
                    Category_Select_Q activity = ((QVideoCallback) ((SwitchCallback)this.owner).target).fragment;
                    VideoColumname video = ((QVideoCallback) ((SwitchCallback)this.owner).target).fragment.videoColumn;
                    activity.openPlayer(((QVideoCallback) ((SwitchCallback)this.owner).target).fragment.lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 8: a DownloadErrorListener targets ActivityDownload_D; this screen keeps its
            // index in selectedPosition rather than lastPosition.
            case 8:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityDownload_D) ((DownloadErrorListener)this.owner).target).getApplicationContext();
                    Object target = ((DownloadErrorListener)this.owner).target;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityDownload_D activityDownload_D = (ActivityDownload_D) ((DownloadErrorListener)this.owner).target;
                    VideoColumname video = ((ActivityDownload_D) ((DownloadErrorListener)this.owner).target).videoColumn;
                    activityDownload_D.openPlayer(((ActivityDownload_D) ((DownloadErrorListener)this.owner).target).selectedPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 9: a CallbackHolder targets ActivityFavorite_D, opened at selectedPosition.
            case 9:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityFavorite_D) ((CallbackHolder)this.owner).target).getApplicationContext();
                    Object target = ((CallbackHolder)this.owner).target;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityFavorite_D activityFavorite_D = (ActivityFavorite_D) ((CallbackHolder)this.owner).target;
                    VideoColumname video = ((ActivityFavorite_D) ((CallbackHolder)this.owner).target).videoColumn;
                    activityFavorite_D.openPlayer(((ActivityFavorite_D) ((CallbackHolder)this.owner).target).selectedPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 10: a DownloadErrorListener targets the FragmentHome_D fragment. Fragment types
            // differ from activity types in two ways: they use getContext instead of
            // getApplicationContext, and open the player through a static openPlayer that takes
            // the fragment and its saved index (currentPage here).
            case 10:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((FragmentHome_D) ((DownloadErrorListener)this.owner).target).getContext();
                    ((FragmentHome_D) ((DownloadErrorListener)this.owner).target).getActivity();
                    // If AdManager construction or the load throws, openPlayer does not run.
                    new AdManager(context).loadInterstitial();
                    FragmentHome_D fragmentHome_D = (FragmentHome_D) ((DownloadErrorListener)this.owner).target;
                    VideoColumname video = ((FragmentHome_D) ((DownloadErrorListener)this.owner).target).videoColumn;
                    FragmentHome_D.openPlayer(fragmentHome_D, ((FragmentHome_D) ((DownloadErrorListener)this.owner).target).currentPage);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 11: owner is cast to r0_2 with G as FragmentTrending_D; it follows the same
            // load and open sequence as type 10.
            case 11:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((FragmentTrending_D) ((r0_2)this.owner).G).getContext();
                    ((FragmentTrending_D) ((r0_2)this.owner).G).getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentTrending_D fragmentTrending_D = (FragmentTrending_D) ((r0_2)this.owner).G;
                    VideoColumname video = ((FragmentTrending_D) ((r0_2)this.owner).G).videoColumn;
                    FragmentTrending_D.openPlayer(fragmentTrending_D, ((FragmentTrending_D) ((r0_2)this.owner).G).pageNumber);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 12: r0_2's G is a VideoListCallback whose fragment field is the FragmentUser_D
            // to open from.
            case 12:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((VideoListCallback) ((r0_2)this.owner).G).fragment.getContext();
                    ((VideoListCallback) ((r0_2)this.owner).G).fragment.getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentUser_D fragmentUser_D = ((VideoListCallback) ((r0_2)this.owner).G).fragment;
                    VideoColumname video = ((VideoListCallback) ((r0_2)this.owner).G).fragment.videoColumn;
                    FragmentUser_D.openPlayer(fragmentUser_D, ((VideoListCallback) ((r0_2)this.owner).G).fragment.pageNumber);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 13: r0_2's G is a SearchActivity_D, the only screen in this switch that opens
            // the player at playPosition.
            case 13:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((SearchActivity_D) ((r0_2)this.owner).G).getApplicationContext();
                    Object target = ((r0_2)this.owner).G;
                    new AdManager(applicationContext).loadInterstitial();
                    SearchActivity_D searchActivity_D = (SearchActivity_D) ((r0_2)this.owner).G;
                    VideoColumname video = ((SearchActivity_D) ((r0_2)this.owner).G).selectedVideo;
                    searchActivity_D.openPlayer(((SearchActivity_D) ((r0_2)this.owner).G).playPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 14: r0_2's G is ActivityDownload_F, opened at lastPosition.
            case 14:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityDownload_F) ((r0_2)this.owner).G).getApplicationContext();
                    Object target = ((r0_2)this.owner).G;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityDownload_F activityDownload_F = (ActivityDownload_F) ((r0_2)this.owner).G;
                    VideoColumname video = ((ActivityDownload_F) ((r0_2)this.owner).G).videoColumnName;
                    activityDownload_F.openPlayer(((ActivityDownload_F) ((r0_2)this.owner).G).lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 15: a SwitchCallback targets ActivityFavorite_F.
            case 15:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityFavorite_F) ((SwitchCallback)this.owner).target).getApplicationContext();
                    Object target = ((SwitchCallback)this.owner).target;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityFavorite_F activityFavorite_F = (ActivityFavorite_F) ((SwitchCallback)this.owner).target;
                    VideoColumname video = ((ActivityFavorite_F) ((SwitchCallback)this.owner).target).videoColumnName;
                    activityFavorite_F.openPlayer(((ActivityFavorite_F) ((SwitchCallback)this.owner).target).lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 16: a CallbackHolder targets FragmentHome_F, handled like the other fragment
            // types.
            case 16:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((FragmentHome_F) ((CallbackHolder)this.owner).target).getContext();
                    ((FragmentHome_F) ((CallbackHolder)this.owner).target).getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentHome_F fragmentHome_F = (FragmentHome_F) ((CallbackHolder)this.owner).target;
                    VideoColumname video = ((FragmentHome_F) ((CallbackHolder)this.owner).target).videoColumnName;
                    FragmentHome_F.playVideo(fragmentHome_F, ((FragmentHome_F) ((CallbackHolder)this.owner).target).currentPage);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 17: a SwitchCallback targets FragmentTrending_F.
            case 17:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((FragmentTrending_F) ((SwitchCallback)this.owner).target).getContext();
                    ((FragmentTrending_F) ((SwitchCallback)this.owner).target).getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentTrending_F fragmentTrending_F = (FragmentTrending_F) ((SwitchCallback)this.owner).target;
                    VideoColumname video = ((FragmentTrending_F) ((SwitchCallback)this.owner).target).videoColumnName;
                    FragmentTrending_F.playVideo(fragmentTrending_F, ((FragmentTrending_F) ((SwitchCallback)this.owner).target).currentPage);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 18: an ActionHandler's target is a UserVideoCallback whose fragment field is
            // FragmentUser_F.
            case 18:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((UserVideoCallback) ((ActionHandler)this.owner).target).fragment.getContext();
                    ((UserVideoCallback) ((ActionHandler)this.owner).target).fragment.getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentUser_F fragmentUser_F = ((UserVideoCallback) ((ActionHandler)this.owner).target).fragment;
                    VideoColumname video = ((UserVideoCallback) ((ActionHandler)this.owner).target).fragment.columnName;
                    FragmentUser_F.openPlayer(fragmentUser_F, ((UserVideoCallback) ((ActionHandler)this.owner).target).fragment.pageIndex);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 19: an ActionHandler targets SearchActivity_F, opened at lastPosition.
            case 19:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((SearchActivity_F) ((ActionHandler)this.owner).target).getApplicationContext();
                    Object target = ((ActionHandler)this.owner).target;
                    new AdManager(applicationContext).loadInterstitial();
                    SearchActivity_F searchActivity_F = (SearchActivity_F) ((ActionHandler)this.owner).target;
                    VideoColumname video = ((SearchActivity_F) ((ActionHandler)this.owner).target).columnName;
                    searchActivity_F.openPlayer(((SearchActivity_F) ((ActionHandler)this.owner).target).lastPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 20: r0_2's G is ActivityDownload_P; the P download and favourite screens use
            // selectedPosition.
            case 20:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityDownload_P) ((r0_2)this.owner).G).getApplicationContext();
                    Object target = ((r0_2)this.owner).G;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityDownload_P activityDownload_P = (ActivityDownload_P) ((r0_2)this.owner).G;
                    VideoColumname video = ((ActivityDownload_P) ((r0_2)this.owner).G).videoColumnName;
                    activityDownload_P.openPlayer(((ActivityDownload_P) ((r0_2)this.owner).G).selectedPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 21: an ActionHandler targets ActivityFavorite_P, opened at selectedPosition.
            case 21:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((ActivityFavorite_P) ((ActionHandler)this.owner).target).getApplicationContext();
                    Object target = ((ActionHandler)this.owner).target;
                    new AdManager(applicationContext).loadInterstitial();
                    ActivityFavorite_P activityFavorite_P = (ActivityFavorite_P) ((ActionHandler)this.owner).target;
                    VideoColumname video = ((ActivityFavorite_P) ((ActionHandler)this.owner).target).videoColumnName;
                    activityFavorite_P.openPlayer(((ActivityFavorite_P) ((ActionHandler)this.owner).target).selectedPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Type 22: a CallbackDispatcher targets FragmentHome_P.
            case 22:
                super.onAdDismissedFullScreenContent();
                try {
                    Context context = ((FragmentHome_P) ((CallbackDispatcher)this.owner).target).getContext();
                    ((FragmentHome_P) ((CallbackDispatcher)this.owner).target).getActivity();
                    new AdManager(context).loadInterstitial();
                    FragmentHome_P fragmentHome_P = (FragmentHome_P) ((CallbackDispatcher)this.owner).target;
                    VideoColumname video = ((FragmentHome_P) ((CallbackDispatcher)this.owner).target).videoColumnName;
                    FragmentHome_P.openPlayer(fragmentHome_P, ((FragmentHome_P) ((CallbackDispatcher)this.owner).target).pageNumber);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            // Types 23 to 26 and 28 run the same kind of sequence in private helpers, each of
            // which calls super itself first.
            case 23:
                this.reloadTrendingPage();
                return;
            case 24:
                this.reloadUserPage();
                return;
            case 25:
                this.reloadSearchPage();
                return;
            case 26:
                this.reloadPlayerD();
                return;
            // Type 27: owner is the PlayerActivity_D itself, unlike type 26 where an ActionHandler
            // wraps it. It requests the next interstitial and refreshes ad visibility for the
            // current position without opening another player.
            case 27:
                super.onAdDismissedFullScreenContent();
                try {
                    Context applicationContext = ((PlayerActivity_D)this.owner).getApplicationContext();
                    new AdManager(applicationContext).loadInterstitial();
                    ((PlayerActivity_D)this.owner).updateAdVisibility(((PlayerActivity_D)this.owner).currentPosition);
                    return;
                } catch (Exception exc) {
                    exc.printStackTrace();
                    return;
                }
            case 28:
                this.reloadPlayerF();
                return;
        }
        // Any callbackType outside 0 to 28 ends here and is handled as an unwrapped
        // PlayerActivity_F.
        this.reloadPlayer();
    }

    /**
     * Type 25: a ClickDispatcher targets SearchActivity_P. It requests the next interstitial and
     * opens the player at currentPosition, printing and swallowing any exception.
     */
    private void reloadSearchPage() {
        super.onAdDismissedFullScreenContent();
        try {
            Context applicationContext = ((SearchActivity_P) ((ClickDispatcher)this.owner).target).getApplicationContext();
            Object target = ((ClickDispatcher)this.owner).target;
            new AdManager(applicationContext).loadInterstitial();
            SearchActivity_P sp = (SearchActivity_P) ((ClickDispatcher)this.owner).target;
            VideoColumname video = ((SearchActivity_P) ((ClickDispatcher)this.owner).target).videoColumn;
            sp.openPlayer(((SearchActivity_P) ((ClickDispatcher)this.owner).target).currentPosition);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }

    /**
     * Type 23: a ClickDispatcher targets FragmentTrending_P; the next interstitial is requested
     * and the static openPlayer runs with currentPage.
     */
    private void reloadTrendingPage() {
        super.onAdDismissedFullScreenContent();
        try {
            Context context = ((FragmentTrending_P) ((ClickDispatcher)this.owner).target).getContext();
            ((FragmentTrending_P) ((ClickDispatcher)this.owner).target).getActivity();
            // As in type 10, if the ad load throws, openPlayer is skipped.
            new AdManager(context).loadInterstitial();
            FragmentTrending_P fragment = (FragmentTrending_P) ((ClickDispatcher)this.owner).target;
            VideoColumname video = ((FragmentTrending_P) ((ClickDispatcher)this.owner).target).videoColumn;
            FragmentTrending_P.openPlayer(fragment, ((FragmentTrending_P) ((ClickDispatcher)this.owner).target).currentPage);
            return;
        } catch (Exception exception) {
            exception.printStackTrace();
            return;
        }
    }
}
