/*
 * Routes callbacks from several listener interfaces to screen objects: each instance holds a mode
 * number and a target, and each mode-aware callback casts target to the class its mode selects
 * before calling into it. onPositionChanged and onClose ignore mode and cast target to one fixed
 * class. Player screens use onInitComplete, onItemRemoved and onItemAction to keep their stored
 * page and ad state in step with paging. The video-tap path in onVideoAction uses the static
 * AppData.adCounter and AdManager state, which every list screen shares. On each tap it either
 * shows an interstitial, a Unity ad or a custom ad, or opens the player directly, and the ad
 * listeners it creates are handed this same dispatcher.
 */
package app.callback;

import android.content.pm.PackageManager;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.onesignal.FCMBroadcastReceiver;
import com.onesignal.v0_2;
import com.onesignal.w0_2;
import rating.RatingFormListener;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.home.FragmentDp;
import com.lanterio.video.status.whatsapp.home.FragmentPortrait;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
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
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

import ads.AdManager;
import com.roughike.bottombar.OnTabSelectListener;
import app.ads.close.AdCloseCallback;
import common.AdHelper;
import customads.AdLoader;
import app.click.ClickListener;
import app.dispatch.ClickDispatcher;
import app.listeners.UserFragmentHolder;
import app.listeners2.FavoriteAdListener;
import app.listeners2.TrendingAdListener;
import app.listeners2.UserAdListener;
import app.listeners2.UserCallback;
import app.listeners2.UnityAdCallbackSearch;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.timer.CountdownTimer;
import app.videolist.AdActionListener;
import app.videolist.PositionCallback;
import app.videolist.VideoClickListener;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * Shared listener implementation; {@link #mode} selects which screen the callbacks act on.
 */
public final class CallbackDispatcher implements
        SearchView.OnCloseListener,
        ClickListener,
        SwipeRefreshLayout.OnRefreshListener,
        OnTabSelectListener,
        VideoClickListener,
        PositionCallback,
        AdActionListener,
        RatingFormListener,
        v0_2 {

    /**
     * Selects the branch each mode-aware callback takes. It is public and not final, so a holder
     * can change it after construction. Each switch has its own default branch, so a value a
     * method does not list falls to that method's default screen class.
     */
    public int mode;
    /**
     * The receiver, screen or helper the callbacks act on. Its runtime class must match the class
     * the current mode casts to, or the cast throws ClassCastException. In onRetry it is a
     * ClickDispatcher, and the screen is read from that object's own target field.
     */
    public final Object target;

    /**
     * Nothing is checked here, so a mode paired with a target of the wrong class only fails later,
     * when a callback casts it.
     */
    public CallbackDispatcher(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    /**
     * Mode 0 settles an ordered broadcast that an FCMBroadcastReceiver target is handling. Only
     * ordered broadcasts are touched, because result codes and aborting apply only to them. Any
     * other mode does nothing.
     */
    @Override
    public void b(w0_2 result) {
        switch (mode) {
            case 0:
                // A null result is handled the same way as a result whose b and d fields are both
                // false: result code -1 is set and the broadcast is left to continue.
                if (result == null) {
                    BroadcastReceiver receiver = (FCMBroadcastReceiver) target;
                    if (receiver.isOrderedBroadcast()) {
                        receiver.setResultCode(-1);
                    }
                } else if (!result.b && !result.d) {
                    BroadcastReceiver receiver = (FCMBroadcastReceiver) target;
                    if (receiver.isOrderedBroadcast()) {
                        receiver.setResultCode(-1);
                    }
                } else {
                    // If either field is true, the broadcast is aborted before the result code is
                    // set to -1.
                    BroadcastReceiver receiver = (FCMBroadcastReceiver) target;
                    if (receiver.isOrderedBroadcast()) {
                        receiver.abortBroadcast();
                        receiver.setResultCode(-1);
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each branch uses its target's own once-only flag. Mode 13 uses adsEnabled and calls showAd,
     * while modes 10 to 12 use spareFlag and call updateAdVisibility.
     */
    @Override
    public void onInitComplete() {
        // The flag check makes each player's first-layout action run at most once, even if
        // onInitComplete fires repeatedly.
        switch (mode) {
            // Modes 10, 11 and 12 run the same steps on three player activity classes. The flag is
            // set before updateAdVisibility runs, so a call that arrives while it is running skips
            // the update.
            case 10:
                PlayerActivity_D d1 = (PlayerActivity_D) target;
                if (!d1.spareFlag) {
                    d1.spareFlag = true;
                    d1.updateAdVisibility(d1.currentPosition);
                }
                break;

            case 11:
                PlayerActivity_F d2 = (PlayerActivity_F) target;
                if (!d2.spareFlag) {
                    d2.spareFlag = true;
                    d2.updateAdVisibility(d2.currentPosition);
                }
                break;

            case 12:
                PlayerActivity_PF d3 = (PlayerActivity_PF) target;
                if (!d3.spareFlag) {
                    d3.spareFlag = true;
                    d3.updateAdVisibility(d3.currentPosition);
                }
                break;
            // Once adsEnabled is set, later calls skip showAd. From then on, page changes reach
            // showAd only through onItemRemoved.
            case 13:
                PlayerActivity_Q d4 = (PlayerActivity_Q) target;

                if (!d4.adsEnabled) {
                    d4.adsEnabled = true;
                    d4.showAd(d4.position);
                }
                break;
            default:
                // Every other mode is treated as Play_Activity_Below. Its static pauseVideoAt
                // receives the activity and its stored startPosition.
                Play_Activity_Below d5 = (Play_Activity_Below) target;
                if (!d5.hasStarted) {
                    d5.hasStarted = true;
                    Play_Activity_Below.pauseVideoAt(d5, d5.startPosition);
                }
                break;
        }
    }

    /**
     * Mode 3: MainActivity's rating dialog hands over the submitted feedback text; nothing reads it.
     */
    @Override
    public void onFormSubmitted(String feedback) {
    }

    /**
     * With no argument, the countdown helper is built with TimeUnit.MINUTES.
     */
    public CallbackDispatcher() {
        this(TimeUnit.MINUTES);
    }

    /**
     * Builds a timer holder: mode becomes 26, and target is a new CountdownTimer built with the
     * given unit.
     */
    public CallbackDispatcher(TimeUnit unit) {
        this.mode = 26;
        this.target = new CountdownTimer(unit);
    }

    /**
     * Runs on UploadActivity_P whatever the mode. The frame at position is scaled by the static
     * scaleBitmap, then written out by saveThumbnail, and the value it returns is stored in
     * thumbPath. position must be a valid index into frames.
     */
    @Override
    public void onPositionChanged(int position) {
        ((UploadActivity_P) target).thumbPath = ((UploadActivity_P) target).saveThumbnail(UploadActivity_P.scaleBitmap(((UploadActivity_P) target).frames.get(position)));
    }

    /**
     * Runs on SearchActivity_F whatever the mode. The query is cleared and the no-video layout
     * hidden before loadSearchResults runs, so results are reloaded for an empty query.
     */
    @Override
    public boolean onClose() {
        ((SearchActivity_F) target).query = "";
        ((SearchActivity_F) target).noVideoLayout.setVisibility(View.GONE);
        ((SearchActivity_F) target).loadSearchResults();
        // Returning false lets SearchView also apply its default close behaviour of clearing the
        // field and collapsing.
        return false;
    }

    /**
     * Each branch reopens the player at the position its screen saved before the retry. Exceptions
     * are printed, and the retry ends without rethrowing.
     */
    @Override
    public void onRetry() {
        switch (mode) {
            case 7:
                try {
                    // Mode 7 reaches the fragment one level deeper, through
                    // UserFragmentHolder.fragment, and passes that fragment's currentPage to the
                    // static openPlayer.
                    FragmentUser_P.openPlayer(((UserFragmentHolder) ((ClickDispatcher) target).target).fragment, ((UserFragmentHolder) ((ClickDispatcher) target).target).fragment.currentPage);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            // Mode 8 reopens SearchActivity_P at its currentPosition; mode 14 below does the same
            // for ActivityDownload_Q at selectedPosition.
            case 8:
                try {
                    ((SearchActivity_P) ((ClickDispatcher) target).target).openPlayer(((SearchActivity_P) ((ClickDispatcher) target).target).currentPosition);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            case 14:
                try {
                    ((ActivityDownload_Q) ((ClickDispatcher) target).target).openPlayer(((ActivityDownload_Q) ((ClickDispatcher) target).target).selectedPosition);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;

            // Every other mode expects FragmentHome_Q and reopens its player at currentPage.
            default:
                try {
                    FragmentHome_Q.openPlayer((FragmentHome_Q) ((ClickDispatcher) target).target, ((FragmentHome_Q) ((ClickDispatcher) target).target).currentPage);
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                break;
        }
    }

    /**
     * Modes 4, 5 and 6 only call the screen's loader and do not touch any refresh indicator here.
     * The status-fragment modes stop the indicator on the paths shown below.
     */
    @Override
    public void onRefresh() {
        switch (mode) {

            case 4:
                ((ActivityFavorite_P) target).loadFavorites();
                break;
            case 5:
                ((FragmentCategory_P) target).loadCategories();
                break;
            case 6:
                ((FragmentHome_P) target).loadVideos();
                break;
            case 21:
                // The business variant is refreshed only when that package is installed and either
                // storage permission is granted. Without the package the refresh ends; without the
                // permission the refresh indicator is left as it was.
                if (((WSP_B11Image_Fragment) target).isPackageInstalled("com.whatsapp.w4b")) {
                    // Either storage permission is enough: the check passes when write access or
                    // read access is granted.
                    if ((ContextCompat.checkSelfPermission(((WSP_B11Image_Fragment) target).rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) || (ContextCompat.checkSelfPermission(((WSP_B11Image_Fragment) target).rootView.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        ((WSP_B11Image_Fragment) target).showPermissionDialog();
                        ((WSP_B11Image_Fragment) target).prefs = new AdHelper(((WSP_B11Image_Fragment) target).rootView.getContext());

                        // The AdHelper is rebuilt on each refresh before getSavedUri is read. The
                        // dialog opened just above is dismissed only when the saved value is
                        // non-empty. With an empty value, only the spinner stops and the dialog
                        // stays open.
                        if (((WSP_B11Image_Fragment) target).prefs.getSavedUri().equalsIgnoreCase("")) {
                            ((WSP_B11Image_Fragment) target).swipeRefresh.setRefreshing(false);
                        } else {
                            ((WSP_B11Image_Fragment) target).permissionDialog.dismiss();
                            ((WSP_B11Image_Fragment) target).noPermissionLayout.setVisibility(View.GONE);
                            ((WSP_B11Image_Fragment) target).imageContainer.setVisibility(View.VISIBLE);
                            ((WSP_B11Image_Fragment) target).loadMedia(((WSP_B11Image_Fragment) target).prefs.getSavedUri());
                        }
                    }
                } else {
                    ((WSP_B11Image_Fragment) target).swipeRefresh.setRefreshing(false);
                }
                break;

            case 22:
                // Unlike mode 21, no dialog is opened first; permissionDialog is only dismissed on
                // the success path.
                if (((WSP_Image_Fragment) target).isPackageInstalled("com.whatsapp")) {
                    // The write check takes its context from rootView and the read check from
                    // requireContext(). requireContext throws IllegalStateException if the
                    // fragment is not attached.
                    if ((ContextCompat.checkSelfPermission(((WSP_Image_Fragment) target).rootView.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) ||
                            (ContextCompat.checkSelfPermission(((WSP_Image_Fragment) target).requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                        ((WSP_Image_Fragment) target).statusHelper = new AdHelper(((WSP_Image_Fragment) target).requireContext());

                        // Same rules as the business case, using the standard status path. Here
                        // the context comes from requireContext() rather than rootView.
                        if (((WSP_Image_Fragment) target).statusHelper.getStatusPath().equalsIgnoreCase("")) {
                            ((WSP_Image_Fragment) target).swipeRefresh.setRefreshing(false);
                        } else {
                            ((WSP_Image_Fragment) target).permissionDialog.dismiss();
                            ((WSP_Image_Fragment) target).noPermissionLayout.setVisibility(View.GONE);
                            ((WSP_Image_Fragment) target).imageContainer.setVisibility(View.VISIBLE);
                            ((WSP_Image_Fragment) target).loadStatuses(((WSP_Image_Fragment) target).statusHelper.getStatusPath());
                        }
                    }
                } else {
                    ((WSP_Image_Fragment) target).swipeRefresh.setRefreshing(false);
                }
                break;

            case 23:
                // Mode 23 checks only that the package is installed, with no permission check. It
                // then reads getStatusPath from a fresh AdHelper. An empty path stops the spinner;
                // otherwise emptyView is hidden and statuses load from that path.
                if (((WSP_Video_Fragment) target).isAppInstalled("com.whatsapp")) {
                    ((WSP_Video_Fragment) target).statusHelper = new AdHelper(((WSP_Video_Fragment) target).rootView.getContext());

                    if (((WSP_Video_Fragment) target).statusHelper.getStatusPath().equalsIgnoreCase("")) {
                        ((WSP_Video_Fragment) target).swipeRefresh.setRefreshing(false);
                    } else {
                        ((WSP_Video_Fragment) target).emptyView.setVisibility(View.GONE);
                        ((WSP_Video_Fragment) target).contentView.setVisibility(View.VISIBLE);
                        ((WSP_Video_Fragment) target).loadStatuses(((WSP_Video_Fragment) target).statusHelper.getStatusPath());
                    }
                } else {
                    ((WSP_Video_Fragment) target).swipeRefresh.setRefreshing(false);
                }
                break;
            // Modes 24 and default swap in a new empty ArrayList before calling loadStatuses, so
            // the reload sees a fresh list rather than the previous one. The spinner is stopped as
            // soon as loadStatuses returns.
            case 24:
                ((WSP_Below11ImageFragment) target).items = new ArrayList<>();
                ((WSP_Below11ImageFragment) target).loadStatuses();
                ((WSP_Below11ImageFragment) target).swipeRefreshLayout.setRefreshing(false);
                break;
            // Every other mode is treated as WSP_Below11VideoFragment, with mediaList as its list.
            default:
                ((WSP_Below11VideoFragment) target).mediaList = new ArrayList<>();
                ((WSP_Below11VideoFragment) target).loadStatuses();
                ((WSP_Below11VideoFragment) target).swipeRefresh.setRefreshing(false);
                break;
        }
    }

    /**
     * Shows exactly one of four views for the selected tab and hides the other three. An id
     * matching none of the four tab ids changes nothing.
     */
    @Override
    public void onTabSelected(int id) {
        switch (mode) {
            case 1:
                // Note that R.id.tab_user maps to downloadView.
                if (id == R.id.tab_home) {
                    ((FragmentDp) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentDp) target).trendingView.setVisibility(View.GONE);
                    ((FragmentDp) target).categoryView.setVisibility(View.GONE);
                    ((FragmentDp) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_trending) {
                    ((FragmentDp) target).homeView.setVisibility(View.GONE);
                    ((FragmentDp) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentDp) target).categoryView.setVisibility(View.GONE);
                    ((FragmentDp) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_category) {
                    ((FragmentDp) target).homeView.setVisibility(View.GONE);
                    ((FragmentDp) target).trendingView.setVisibility(View.GONE);
                    ((FragmentDp) target).categoryView.setVisibility(View.VISIBLE);
                    ((FragmentDp) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_user) {
                    ((FragmentDp) target).homeView.setVisibility(View.GONE);
                    ((FragmentDp) target).trendingView.setVisibility(View.GONE);
                    ((FragmentDp) target).categoryView.setVisibility(View.GONE);
                    ((FragmentDp) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;
            // Every mode other than 1 applies the same tab-to-view mapping to FragmentPortrait's
            // four views.
            default:
                if (id == R.id.tab_home) {
                    ((FragmentPortrait) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentPortrait) target).trendingView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).categoryView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_trending) {
                    ((FragmentPortrait) target).homeView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentPortrait) target).categoryView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_category) {
                    ((FragmentPortrait) target).homeView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).trendingView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).categoryView.setVisibility(View.VISIBLE);
                    ((FragmentPortrait) target).downloadView.setVisibility(View.GONE);
                } else if (id == R.id.tab_user) {
                    ((FragmentPortrait) target).homeView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).trendingView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).categoryView.setVisibility(View.GONE);
                    ((FragmentPortrait) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * Modes 11, 12 and the default compare position with the page the screen has stored. On a
     * match, Jzvd.releaseAllVideos releases every player.
     */
    @Override
    public void onItemAction(int position) {
        switch (mode) {
            case 13:
                int current = ((PlayerActivity_Q) target).position;
                break;
            case 10:
                int positionchk = ((PlayerActivity_D) target).currentPosition;
                break;
            case 11:
                if (((PlayerActivity_F) target).currentPosition == position) {
                    cn.jzvd.Jzvd.releaseAllVideos();
                }
                break;

            case 12:
                if (((PlayerActivity_PF) target).currentPosition == position) {
                    cn.jzvd.Jzvd.releaseAllVideos();
                }
                break;

            // Play_Activity_Below keeps its current page in startPosition rather than
            // currentPosition.
            default:
                if (((Play_Activity_Below) target).startPosition == position) {
                    cn.jzvd.Jzvd.releaseAllVideos();
                }
                break;
        }
    }

    /**
     * Moves a player screen to a new page. A position equal to the stored one is ignored.
     * Otherwise the new page is acted on first and the field updated after, so during showAd or
     * updateAdVisibility the field still holds the previous page. Example: stored 2, call with 3
     * runs updateAdVisibility(3) and then stores 3; a second call with 3 does nothing.
     */
    @Override
    public void onItemRemoved(int position) {
        switch (mode) {
            case 13:
                // Mode 13 keeps its page in position and shows the ad for each new page through
                // showAd.
                if (((PlayerActivity_Q) target).position != position) {
                    ((PlayerActivity_Q) target).showAd(position);
                    ((PlayerActivity_Q) target).position = position;
                }
                break;
            case 10:
                if (((PlayerActivity_D) target).currentPosition != position) {
                    ((PlayerActivity_D) target).updateAdVisibility(position);
                    ((PlayerActivity_D) target).currentPosition = position;
                }
                break;

            case 11:
                if (((PlayerActivity_F) target).currentPosition != position) {
                    ((PlayerActivity_F) target).updateAdVisibility(position);
                    ((PlayerActivity_F) target).currentPosition = position;
                }
                break;

            case 12:
                if (((PlayerActivity_PF) target).currentPosition != position) {
                    ((PlayerActivity_PF) target).updateAdVisibility(position);
                    ((PlayerActivity_PF) target).currentPosition = position;
                }
                break;

            default:
                // For the default screen, the static pauseVideoAt runs for the new page before
                // startPosition is overwritten.
                if (((Play_Activity_Below) target).startPosition != position) {
                    Play_Activity_Below.pauseVideoAt((Play_Activity_Below) target, position);
                    ((Play_Activity_Below) target).startPosition = position;
                }
                break;
        }
    }

    /**
     * Handles a tap on a video row for four list screens. Rows whose view type is 1 are ignored.
     * Otherwise the tap is stored in selectedPosition and selectedVideo, and the shared
     * AppData.adCounter is bumped. Once the counter exceeds AppData.categoryCount, the ad chain
     * runs: AdManager's interstitial, then Unity, then a custom AdLoader. Below the threshold, the
     * player opens at once.
     */
    @Override
    public void onVideoAction(VideoColumname video, int position) {

        switch (mode) {
            // Mode 15 is ActivityFavorite_Q. Its view-type lookup has its own try, so a failed
            // lookup is printed and the tap still goes on to selection.
            case 15:
                try {
                    if (((ActivityFavorite_Q) target).videos.get(position).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((ActivityFavorite_Q) target).selectedPosition = position;
                ((ActivityFavorite_Q) target).selectedVideo = video;
                // Example: with categoryCount 3 and the counter at 0, taps one to three open the
                // player directly. The fourth tap makes the counter 4, which is greater than 3, so
                // an ad is attempted. The counter lives in AppData, so taps on the other screens
                // count toward the same total.
                AppData.adCounter = AppData.adCounter + 1;
                if (AppData.adCounter > AppData.categoryCount) {
                    // The interstitial is tried first. The counter is reset and the ad shown, and
                    // then a close callback of kind 5 holding this dispatcher is attached.
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show((ActivityFavorite_Q) target);
                        AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(5, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        FavoriteAdListener listener = new FavoriteAdListener(this);
                        UnityAds.show((ActivityFavorite_Q) target, AppData.interstitialPlacement, listener);
                    } else {
                        // The custom ad goes into customAdsLayout as the last resort. The counter
                        // is reset only when show() returns true. When it returns false, the
                        // player opens at once and the counter stays above the threshold, so the
                        // next tap tries an ad again.
                        try {
                            AdLoader ad = new AdLoader(((ActivityFavorite_Q) target).getApplicationContext(), ((ActivityFavorite_Q) target).customAdsLayout, new app.listeners.CallbackDispatcher(9, this));
                            if (ad.show()) {
                                // app.listeners.CallbackDispatcher kinds 9, 11, 12 and 13 tie each list screen
                                // to its own continuation through this dispatcher, so each must
                                // stay paired with the matching mode.
                                AppData.adCounter = 0;
                            } else {
                                try {
                                    ((ActivityFavorite_Q) target).openPlayer(((ActivityFavorite_Q) target).selectedPosition);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                } else {
                    // Below the threshold the player opens at the stored position; a failure there
                    // is printed and the tap ends.
                    try {
                        ((ActivityFavorite_Q) target).openPlayer(((ActivityFavorite_Q) target).selectedPosition);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                break;
            // Mode 17 reads rows from the static FragmentTrending_Q.videoList. The whole branch
            // sits in one try, so a failed lookup ends the tap after printing, with nothing
            // stored. The ad kinds are 7 for the interstitial callback and 11 for the custom ad,
            // and the Unity ad gets a TrendingAdListener.
            case 17:
                try {
                    if (((VideoColumname) FragmentTrending_Q.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((FragmentTrending_Q) target).selectedPosition = position;
                    ((FragmentTrending_Q) target).selectedVideo = video;
                    AppData.adCounter = AppData.adCounter + 1;

                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((FragmentTrending_Q) target).getActivity());
                            AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(7, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            TrendingAdListener listener = new TrendingAdListener(this);
                            UnityAds.show(((FragmentTrending_Q) target).getActivity(), AppData.interstitialPlacement, listener);
                        } else {
                            try {
                                // The custom ad goes into MainActivity's customAdsBanner, reached
                                // by casting rootView's context. The fragment must therefore sit
                                // inside MainActivity; a failed cast is caught just below and
                                // printed.
                                AdLoader ad = new AdLoader(((FragmentTrending_Q) target).requireContext(), ((MainActivity) ((FragmentTrending_Q) target).rootView.getContext()).customAdsBanner, new app.listeners.CallbackDispatcher(11, this));
                                if (ad.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        FragmentTrending_Q.openPlayer((FragmentTrending_Q) target, ((FragmentTrending_Q) target).selectedPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            FragmentTrending_Q.openPlayer((FragmentTrending_Q) target, ((FragmentTrending_Q) target).selectedPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Mode 18's target is a UserCallback, and its owner fragment holds the list and the
            // selection. The interstitial callback is kind 8, the custom ad kind 12, and the Unity
            // ad gets a UserAdListener. The player opens through the static
            // FragmentUser_Q.openPlayer.
            case 18:
                try {
                    if (((VideoColumname) ((UserCallback) target).owner.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((UserCallback) target).owner.selectedPosition = position;
                    ((UserCallback) target).owner.selectedVideo = video;
                    AppData.adCounter = AppData.adCounter + 1;

                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((UserCallback) target).owner.getActivity());
                            AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(8, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            UserAdListener listener = new UserAdListener(this);
                            UnityAds.show(((UserCallback) target).owner.getActivity(), AppData.interstitialPlacement, listener);
                        } else {
                            try {
                                // As in mode 17, the banner comes from MainActivity through
                                // owner.rootView's context.
                                AdLoader ad = new AdLoader(((UserCallback) target).owner.requireContext(), ((MainActivity) ((UserCallback) target).owner.rootView.getContext()).customAdsBanner, new app.listeners.CallbackDispatcher(12, this));
                                if (ad.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        FragmentUser_Q.openPlayer(((UserCallback) target).owner, ((UserCallback) target).owner.selectedPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            FragmentUser_Q.openPlayer(((UserCallback) target).owner, ((UserCallback) target).owner.selectedPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Every other mode is treated as SearchActivity_Q. The interstitial callback is kind
            // 9, the custom ad kind 13 in the activity's own customAdsLayout, and the Unity ad
            // gets an UnityAdCallbackSearch.
            default:
                try {
                    if (((VideoColumname) ((SearchActivity_Q) target).videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((SearchActivity_Q) target).selectedPosition = position;
                    ((SearchActivity_Q) target).selectedVideo = video;
                    AppData.adCounter = AppData.adCounter + 1;

                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((SearchActivity_Q) target));
                            AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(9, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            UnityAdCallbackSearch callback = new UnityAdCallbackSearch(this);
                            UnityAds.show(((SearchActivity_Q) target), AppData.interstitialPlacement, callback);
                        } else {
                            try {
                                AdLoader ad = new AdLoader(((SearchActivity_Q) target).getApplicationContext(), ((SearchActivity_Q) target).customAdsLayout, new app.listeners.CallbackDispatcher(13, this));
                                if (ad.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        ((SearchActivity_Q) target).openPlayer(((SearchActivity_Q) target).selectedPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            ((SearchActivity_Q) target).openPlayer(((SearchActivity_Q) target).selectedPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }


    }


}
