/*
 * Routes many screen callbacks through one object whose int type, fixed at construction, decides
 * which screen object target is cast to and which branch of each callback runs. Video-list taps,
 * saved image or video sharing, pull-to-refresh, bottom-tab switches, tag selection, search close
 * and retry callbacks all arrive here and act on fields of the target screen. Video taps, and
 * share attempts whose file is missing, increase the global AppData.adCounter. Once the counter
 * exceeds AppData.categoryCount, the code tries an AdManager interstitial, then Unity Ads, then an
 * AdLoader custom ad, and opens the player only when no ad is shown. Each ad listener is built
 * with this handler, so the type and target travel with it. target must be of the class the chosen
 * type expects, or the casts throw ClassCastException, which some branches catch and others let
 * escape.
 */
package app.callback;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.c_2;
import androidx.appcompat.widget.SearchView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.r0_2;

import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.f.FragmentUser_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.home.FragmentFunny;
import com.lanterio.video.status.whatsapp.home.FragmentQuotes;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentHome_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.p.UploadActivity_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.ActivityFavorite_Q;
import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentUser_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Save;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_SavedFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageBusinessFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoBusinessFragment;

import java.io.File;
import java.util.ArrayList;

import app.ads.close.AdCloseCallback;
import adcallback.UnityAdDismissListener;
import adcallback.UnityAdListener;
import adcallback.UnityCompletionListener;
import adcallback.UnityDismissListener;
import customads.AdLoader;
import ads.AdManager;
import com.roughike.bottombar.OnTabSelectListener;
import app.network.ApiClient;
import app.click.ClickListener;
import com.abdeveloper.library.MultiSelectDialog;
import app.dispatch.ClickDispatcher;
import app.appbar.DownloadErrorListener;
import app.ads.listener.FullScreenCallback;
import common.AdHelper;
import app.listeners.CallbackDispatcher;
import app.listeners.UnityShowListener;
import androidx.core.app.ActivityCompat;
import cn.jzvd.Jzvd;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.callbacks.UploadTask;
import app.videolist.AdActionListener;
import app.videolist.ClickActionListener;
import app.videolist.VideoActionListener2;

/**
 * One instance can be registered as any of the implemented listeners, and each interface method
 * switches on type to pick its branch. Nothing checks that type and target agree, so a mismatch
 * shows up only when the callback fires: inside a try block it is printed and dropped, elsewhere
 * it propagates to the caller.
 */
public final class ActionHandler implements VideoActionListener2, SwipeRefreshLayout.OnRefreshListener, OnTabSelectListener, ClickListener, MultiSelectDialog.SubmitCallbackListener, SearchView.OnCloseListener, AdActionListener {
    // Selects which target and behaviour each callback uses.
    public final int type;
    /**
     * Runtime class depends on type. For example, type 0 expects a UserVideoCallback wrapper
     * holding a fragment, type 1 a SearchActivity_F, type 9 an UploadActivity_P and type 20 a
     * Play_Activity_Above.
     */
    public final Object target;

    /**
     * Stores the pair as given, with no validation or null check; both fields are final, so a
     * handler serves a single screen for its whole life.
     */
    public ActionHandler(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onVideoAction(VideoColumname columname, int position) {
        switch (type) {
            case 0:
                // The view-type check in this case has its own try, so a bad position or a wrongly
                // typed target only prints a trace, and execution still goes on to store the
                // position below.
                try {
                    // A view type of 1 returns before the counter moves, so such items never count
                    // toward the next ad and never open the player.
                    if (((VideoColumname) ((UserVideoCallback) target).fragment.videoList.get(position)).getViewtype() ==
                            1) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                FragmentUser_F fragmentUser = ((UserVideoCallback) target).fragment;
                // The position and item are saved on the fragment before any ad is tried, because
                // the fallback branches below read pageIndex back from the fragment rather than
                // from the parameter.
                fragmentUser.pageIndex = position;
                fragmentUser.columnName = columname;
                // Show an ad once the tap counter passes the limit, otherwise open the player directly.
                AppData.adCounter++;
                // Worked example with categoryCount 3: taps one to three raise the counter to 1, 2
                // and 3 and open the player directly; the fourth makes it 4, which exceeds 3, so
                // an ad is tried. The counter resets only when an ad is shown, so while no ad is
                // available it keeps growing and every later tap tries again.
                if (AppData.adCounter > AppData.categoryCount) {
                    // Ad sources are tried in a fixed order: a loaded interstitial first, then
                    // Unity Ads when AdManager.unityReady is set, then the custom AdLoader.
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        // The content callback is attached after show(), with code 18 and this
                        // handler. The player is not opened in this branch.
                        AdManager.interstitialAd.show(fragmentUser.getActivity());
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(18, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        // The listener is built with this handler, which gives it access to the
                        // same type and target after the Unity ad.
                        UserAdShowListener showListener = new UserAdShowListener(this);
                        UnityAds.show(fragmentUser.getActivity(), AppData.interstitialPlacement, showListener);
                    } else {
                        try {
                            // The custom ad uses the fragment's context and the customAdsBanner of
                            // the activity behind the fragment's root view. If that context is not
                            // a MainActivity, the cast throws, the outer catch prints it, and
                            // neither an ad nor the player opens.
                            AdLoader userAdLoader = new AdLoader(
                                    ((UserVideoCallback) target).fragment.requireContext(),
                                    ((MainActivity) ((UserVideoCallback) target).fragment.rootView
                                            .getContext()).customAdsBanner,
                                    new DownloadErrorListener(28, this));

                            // A true result means the custom ad was displayed, so the counter is
                            // cleared and the player stays closed. A false result falls through to
                            // open the player at once, leaving the counter above the limit.
                            if (userAdLoader.show()) {
                                AppData.adCounter = 0;
                            } else {
                                try {
                                    FragmentUser_F fragment = ((UserVideoCallback) target).fragment;
                                    VideoColumname videoColumname = ((UserVideoCallback) target).fragment.columnName;
                                    // The static openPlayer takes the fragment and the stored
                                    // pageIndex, the same value written from position a few lines
                                    // earlier.
                                    FragmentUser_F.openPlayer(fragment,
                                            ((UserVideoCallback) target).fragment.pageIndex);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    // The counter has not yet passed the limit, so the player opens directly with
                    // no ad attempt.
                    try {
                        FragmentUser_F fragment = ((UserVideoCallback) target).fragment;
                        VideoColumname videoColumname = ((UserVideoCallback) target).fragment.columnName;
                        FragmentUser_F.openPlayer(fragment, ((UserVideoCallback) target).fragment.pageIndex);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            case 1:
                // Unlike case 0, this whole case sits in one try, so a failed view-type lookup
                // abandons the tap entirely and nothing is stored or opened.
                try {
                    if (((VideoColumname) ((SearchActivity_F) target).videoList.get(position)).getViewtype() ==
                            1) {
                        return;
                    }

                    SearchActivity_F searchFragment = (SearchActivity_F) target;
                    // lastPosition and columnName are written first, because every later path
                    // opens the player from lastPosition rather than from the parameter.
                    searchFragment.lastPosition = position;
                    searchFragment.columnName = columname;
                    AppData.adCounter++;
                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            // The interstitial is shown on the search activity itself, since
                            // target is the activity in this case; the callback gets code 19.
                            AdManager.interstitialAd.show((SearchActivity_F) target);
                            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(19, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            UserAdListener adListener = new UserAdListener(this);
                            UnityAds.show((SearchActivity_F) target, AppData.interstitialPlacement, adListener);
                        } else {
                            try {
                                // The custom ad uses the application context and the activity's
                                // adLayout, with a DownloadErrorListener carrying code 29 and this
                                // handler.
                                AdLoader adLoader = new AdLoader(
                                        ((SearchActivity_F) target).getApplicationContext(),
                                        ((SearchActivity_F) target).adLayout,
                                        new DownloadErrorListener(29, this));

                                // Returning here skips openPlayer, so while the custom ad is up
                                // the player stays closed. This has the same effect as the break
                                // at the end of the case.
                                if (adLoader.show()) {
                                    AppData.adCounter = 0;
                                    return;
                                }

                                SearchActivity_F activity = (SearchActivity_F) target;
                                VideoColumname videoColumname = ((SearchActivity_F) target).columnName;
                                // No ad could be shown, so the player opens at the stored
                                // lastPosition and the counter stays above the limit for the next
                                // tap.
                                activity.openPlayer(((SearchActivity_F) target).lastPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // The counter is still at or under the limit, so the search result
                            // opens straight away.
                            SearchActivity_F activity = (SearchActivity_F) target;
                            VideoColumname videoColumname = ((SearchActivity_F) target).columnName;
                            activity.openPlayer(((SearchActivity_F) target).lastPosition);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                // Any type other than 0 and 1 lands here and must carry an ActivityFavorite_P. The
                // flow matches case 1, with selectedPosition and videoColumnName as the stored
                // fields.
                try {
                    if (((VideoColumname) ((ActivityFavorite_P) target).videoList.get(position)).getViewtype() ==
                            1) {
                        return;
                    }

                    ActivityFavorite_P favoriteActivity = (ActivityFavorite_P) target;
                    // Stored before the ad attempt, because every branch below that opens the
                    // player reads selectedPosition instead of position.
                    favoriteActivity.selectedPosition = position;
                    favoriteActivity.videoColumnName = columname;
                    AppData.adCounter++;
                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show((ActivityFavorite_P) target);
                            // Callback code 21 is paired with this handler for the favourites
                            // interstitial.
                            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(21, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            UnityShowListener showListener = new UnityShowListener(this);
                            UnityAds.show((ActivityFavorite_P) target, AppData.interstitialPlacement,
                                    showListener);
                        } else {
                            try {
                                // Here the custom-ad listener is a ClickDispatcher with code 3,
                                // not the DownloadErrorListener used by the other two branches.
                                AdLoader adLoader = new AdLoader(
                                        ((ActivityFavorite_P) target).getApplicationContext(),
                                        ((ActivityFavorite_P) target).customAds,
                                        new ClickDispatcher(3, this));

                                // A displayed custom ad resets the counter and returns with the
                                // player closed. Otherwise the code below opens the player at
                                // selectedPosition.
                                if (adLoader.show()) {
                                    AppData.adCounter = 0;
                                    return;
                                }

                                ActivityFavorite_P activity = (ActivityFavorite_P) target;
                                VideoColumname videoColumname = ((ActivityFavorite_P) target).videoColumnName;
                                activity.openPlayer(((ActivityFavorite_P) target).selectedPosition);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            // The counter is still under the limit, so the favourite opens
                            // directly at the stored index.
                            ActivityFavorite_P activity = (ActivityFavorite_P) target;
                            VideoColumname videoColumname = ((ActivityFavorite_P) target).videoColumnName;
                            activity.openPlayer(((ActivityFavorite_P) target).selectedPosition);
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

    /**
     * Does nothing for any type, so the cancel callback leaves all screen state as it is.
     */
    @Override
    public final void onCancel() {
    }

    @Override
    public final void onInitComplete() {
        switch (type) {
            default:
                Play_Activity_Save playActivitySave = (Play_Activity_Save) target;
                // The hasStarted flag makes the first call start playback at startPosition only
                // once; later calls do nothing.
                if (!playActivitySave.hasStarted) {
                    playActivitySave.hasStarted = true;
                    // pauseVideoAt is a static helper that takes the activity and an index; here
                    // it receives the index the activity was opened with.
                    Play_Activity_Save.pauseVideoAt(playActivitySave,
                            playActivitySave.startPosition);
                }
                break;

            case 20:
                Play_Activity_Above playActivityAbove = (Play_Activity_Above) target;
                // Same one-shot guard as the branch above, applied to the other player activity,
                // so repeated init callbacks cannot restart playback.
                if (!playActivityAbove.hasStarted) {
                    playActivityAbove.hasStarted = true;
                    Play_Activity_Above.pauseVideoAt(playActivityAbove,
                            playActivityAbove.startPosition);
                }
                break;
        }
    }

    @Override
    public final void onTabSelected(int tabId) {
        switch (type) {
            default:
                // FragmentQuotes has four views, one per tab, so each tab makes its own view
                // visible and hides the other three.
                if (tabId == R.id.tab_home) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_trending) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_category) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_user) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;

            case 2:
                // FragmentFunny has only three views, so selecting tab_category hides all of them
                // and leaves none of these visible.
                if (tabId == R.id.tab_home) {
                    ((FragmentFunny) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_trending) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_category) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);
                } else if (tabId == R.id.tab_user) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    @Override
    public final void onItemAction(int position) {
        switch (type) {
            default:
                // For example, with startPosition 3 a call for position 3 stops all playback,
                // while a call for position 4 does nothing.
                if (((Play_Activity_Save) target).startPosition == position) {
                    Jzvd.releaseAllVideos();
                }
                break;

            case 20:
                if (((Play_Activity_Above) target).startPosition == position) {
                    Jzvd.releaseAllVideos();
                }
                break;
        }
    }

    @Override
    public final void onItemRemoved(int position) {
        switch (type) {
            default:
                Play_Activity_Save playActivitySave = (Play_Activity_Save) target;
                if (playActivitySave.startPosition != position) {
                    Play_Activity_Save.pauseVideoAt(playActivitySave, position);
                    // startPosition is updated after the call, so later calls with the same index
                    // stay no-ops and onItemAction can match this item when it is released.
                    playActivitySave.startPosition = position;
                }
                break;

            case 20:
                Play_Activity_Above playActivityAbove = (Play_Activity_Above) target;
                // Same switch-and-record logic for the other player activity, chosen by type 20.
                if (playActivityAbove.startPosition != position) {
                    Play_Activity_Above.pauseVideoAt(playActivityAbove, position);
                    playActivityAbove.startPosition = position;
                }
                break;
        }
    }

    @Override
    public final void onRefresh() {
        switch (type) {
            // Types 7, 8 and 15 to 18 and 23 only call the target's loader; this method never
            // clears the refresh indicator for them.
            case 7:
                ((FragmentTrending_P) target).loadVideos();
                break;

            case 8:
                ((SearchActivity_P) target).loadSearchResults();
                break;

            case 15:
                ((ActivityFavorite_Q) target).loadFavorites();
                break;

            case 16:
                ((FragmentCategory_Q) target).loadCategories();
                break;

            case 17:
                ((FragmentHome_Q) target).loadVideos();
                break;

            case 18:
                ((FragmentUser_Q) target).loadVideos();
                break;

            case 23:
                ((WSP_SavedFragment) target).loadStatuses();
                break;

            // The item list is replaced with a new empty ArrayList before reloading, so
            // loadStatuses fills a fresh list instead of adding to the old entries.
            case 24:
                WSP_Below11ImageBusinessFragment imageBusinessFragment = (WSP_Below11ImageBusinessFragment) target;
                imageBusinessFragment.items = new ArrayList<>();
                imageBusinessFragment.loadStatuses();
                // The spinner is cleared here, right after loadStatuses returns, rather than being
                // left to the fragment.
                imageBusinessFragment.swipeRefreshLayout.setRefreshing(false);
                break;

            default:
                // Any type not named in a case, type 25 for example, reaches this branch, which
                // resets items, calls loadVideos and then stops swipeRefresh.
                WSP_Below11VideoBusinessFragment videoBusinessFragment = (WSP_Below11VideoBusinessFragment) target;
                videoBusinessFragment.items = new ArrayList<>();
                videoBusinessFragment.loadVideos();
                videoBusinessFragment.swipeRefresh.setRefreshing(false);
                break;

            // Although it follows default, a type of 22 still matches this label, because Java
            // picks the case by value and not by order.
            case 22:
                WSP_B11Video_Fragment b11VideoFragment = (WSP_B11Video_Fragment) target;
                int pageLimit = WSP_B11Video_Fragment.defaultFlag;
                // When this package is not installed, nothing is loaded and the refresh simply
                // ends.
                if (b11VideoFragment.isPackageInstalled("com.whatsapp.w4b")) {
                    // A new AdHelper is built from the root view's context on every refresh and
                    // stored in prefs. Its getSavedUri() string then picks the branch.
                    b11VideoFragment.prefs = new AdHelper(b11VideoFragment.rootView.getContext());
                    // An empty saved URI ends the refresh without loading anything. A non-empty
                    // one hides noPermissionLayout, shows imageContainer and passes that URI to
                    // loadMedia.
                    if (b11VideoFragment.prefs.getSavedUri().equalsIgnoreCase("")) {
                        b11VideoFragment.swipeRefresh.setRefreshing(false);
                    } else {
                        b11VideoFragment.noPermissionLayout.setVisibility(View.GONE);
                        b11VideoFragment.imageContainer.setVisibility(View.VISIBLE);
                        String value = b11VideoFragment.prefs.getSavedUri();
                        // In this branch the spinner is not stopped here; only the empty-URI and
                        // not-installed paths call setRefreshing(false).
                        b11VideoFragment.loadMedia(value);
                    }
                } else {
                    // The package check failed, so the spinner is stopped and the current list
                    // stays on screen.
                    b11VideoFragment.swipeRefresh.setRefreshing(false);
                }
                break;
        }
    }

    @Override
    public final void onSelected(String newTitle) {
        switch (type) {
            default:
                ((UploadActivity_P) ((UploadTask) target).activity).extraTag = newTitle;
                ((UploadActivity_P) ((UploadTask) target).activity).tagInput.setText(newTitle);
                break;

            // Here target is the activity directly; the default branch above reaches the same two
            // fields through the wrapper.
            case 9:
                ((UploadActivity_P) target).extraTag = newTitle;
                ((UploadActivity_P) target).tagInput.setText(newTitle);
                break;
        }
    }

    @Override
    public final boolean onClose() {
        ((SearchActivity_Q) target).searchQuery = "";
        ((SearchActivity_Q) target).errorView.setVisibility(View.GONE);
        ((SearchActivity_Q) target).searchVideos();
        return false;
    }

    @Override
    public final void onRetry() {
        switch (type) {
            case 4:
                try {
                    ActivityDownload_P activityDownload = (ActivityDownload_P) ((r0_2) target).G;
                    VideoColumname videoColumname = ((ActivityDownload_P) ((r0_2) target).G).videoColumnName;
                    // The index comes from selectedPosition on the download activity, which is set
                    // before the retry callback fires.
                    activityDownload.openPlayer(((ActivityDownload_P) ((r0_2) target).G).selectedPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                // The home fragment opens through its static openPlayer with pageNumber; any
                // exception, including a failed cast, is printed and the player stays closed.
                try {
                    FragmentHome_P fragmentHome = (FragmentHome_P) ((CallbackDispatcher) target).target;
                    VideoColumname videoColumname = ((FragmentHome_P) ((CallbackDispatcher) target).target).videoColumnName;
                    FragmentHome_P.openPlayer(fragmentHome, ((FragmentHome_P) ((CallbackDispatcher) target).target).pageNumber);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shares a saved image file through the system chooser. Type 11 uses PlayerActivity_D and a DP
     * file name. Every other type uses PlayerActivity_Q and a Quotes file name, and acts only when
     * getT() returns "q". When the file does not exist, the tap counts toward the ad limit
     * instead.
     */
    public final void shareImage(VideoColumname videoColumname, int imageIndex) {
        switch (type) {
            case 11: {
                PlayerActivity_D playerActivity = (PlayerActivity_D) target;
                String nextPageToken = PlayerActivity_D.nextPageToken;
                // Stays true on API levels below 23 and above 29, where no runtime check is made.
                boolean hasPermission = true;
                try {
                    // The runtime permission check applies only on API 23 through 29, since later
                    // versions use app-specific storage. When the
                    // permission is missing, it is requested with request code 2 and nothing is
                    // shared on this call.
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29 &&
                            playerActivity.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") !=
                                    PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(playerActivity,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                        hasPermission = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A failure in the check is printed and then rethrown, so it reaches the
                    // caller instead of being swallowed like the ad failures below.
                    throw e;
                }

                if (hasPermission) {
                    File quotesDir;
                    // API 30 and above reads from the app's own Pictures directory; older versions
                    // read from the shared public Pictures directory. Both build the prefix
                    // <Pictures>/<dpFolder>/DP<id>, which ApiClient.join combines with
                    // AppData.folderSuffix and ".jpg". With id 42 the prefix ends in "/DP42".
                    if (Build.VERSION.SDK_INT > 29) {
                        quotesDir = new File(ApiClient.join(new StringBuilder()
                                .append(playerActivity.getApplicationContext().getExternalFilesDir(
                                        Environment.DIRECTORY_PICTURES)).append("/")
                                .append(AppData.dpFolder).append("/DP")
                                .append(videoColumname.getId()), AppData.folderSuffix, ".jpg"));
                    } else {
                        quotesDir = new File(ApiClient.join(new StringBuilder()
                                .append(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES)).append("/")
                                .append(AppData.dpFolder).append("/DP")
                                .append(videoColumname.getId()), AppData.folderSuffix, ".jpg"));
                    }

                    // Share the saved copy if present; otherwise count towards the next ad.
                    if (quotesDir.exists()) {
                        // The FileProvider authority is the package name plus ".provider". A file
                        // outside that provider's configured paths makes getUriForFile throw
                        // IllegalArgumentException, which is not caught here.
                        Uri fileUri = FileProvider.getUriForFile(playerActivity.getApplicationContext(), playerActivity.getPackageName() + ".provider",
                                quotesDir);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        shareIntent.putExtra("android.intent.extra.TEXT",
                                "If you want more video!\nPlease Install from\n\n" +
                                        "Android: https://android.example/app\n\n" +
                                        "iOS: https://ios.example/app");
                        playerActivity.startActivity(Intent.createChooser(shareIntent, "Choose one..."));
                    } else {
                        // The image is not on disk, so nothing is shared and the tap only counts
                        // toward the next ad. Below the limit the call ends here without further
                        // action.
                        AppData.adCounter++;
                        if (AppData.adCounter > AppData.categoryCount) {
                            if (AdManager.interstitialAd != null) {
                                AppData.adCounter = 0;
                                AdManager.interstitialAd.show(playerActivity);
                                // Callback code 26 with this handler follows the interstitial; the
                                // video is not released before this ad.
                                AdManager.interstitialAd.setFullScreenContentCallback(
                                        new FullScreenCallback(26, this));
                            } else if (AdManager.unityReady) {
                                AppData.adCounter = 0;
                                UnityDismissListener dismissListener =
                                        new UnityDismissListener(this);
                                // The Unity ad uses the shared placement and a
                                // UnityDismissListener that holds this handler.
                                UnityAds.show(playerActivity,
                                        AppData.interstitialPlacement, dismissListener);
                            } else {
                                try {
                                    // Built with the activity's customAdsLayout and a
                                    // ClickDispatcher carrying code 9.
                                    AdLoader adLoader = new AdLoader(
                                            ((PlayerActivity_D) target).getApplicationContext(),
                                            ((PlayerActivity_D) target).customAdsLayout,
                                            new ClickDispatcher(9, this));

                                    if (adLoader.show()) {
                                        AppData.adCounter = 0;
                                        // When the custom ad shows, all Jzvd players are released
                                        // so playback does not continue behind it.
                                        Jzvd.releaseAllVideos();
                                    } else {
                                        try {
                                            PlayerActivity_D activity = (PlayerActivity_D) target;
                                            // No ad was available, so updateAdVisibility runs with
                                            // currentPosition instead, and the counter stays above
                                            // the limit.
                                            activity.updateAdVisibility(((PlayerActivity_D) target).currentPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            }

            default: {
                // Every type other than 11 lands here and must carry a PlayerActivity_Q.
                PlayerActivity_Q playerQ = (PlayerActivity_Q) target;
                String nextPageToken = PlayerActivity_Q.nextPageToken;
                boolean hasPermission = true;
                try {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29 &&
                            playerQ.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") !=
                                    PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(playerQ,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                        hasPermission = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }

                // Both the permission flag and a getT() value of "q" are required. Any other value
                // does nothing at all, not even a counter increment.
                if (hasPermission && "q".equals(videoColumname.getT())) {
                    File quotesDir;
                    // Same two-way storage choice as the DP branch, with a prefix of
                    // <Pictures>/<quotesFolder>/Quotes<id>; for id 7 it ends in "/Quotes7".
                    if (Build.VERSION.SDK_INT > 29) {
                        quotesDir = new File(ApiClient.join(new StringBuilder()
                                .append(playerQ.getApplicationContext().getExternalFilesDir(
                                        Environment.DIRECTORY_PICTURES)).append("/")
                                .append(AppData.quotesFolder).append("/Quotes")
                                .append(videoColumname.getId()), AppData.folderSuffix, ".jpg"));
                    } else {
                        quotesDir = new File(ApiClient.join(new StringBuilder()
                                .append(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_PICTURES)).append("/")
                                .append(AppData.quotesFolder).append("/Quotes")
                                .append(videoColumname.getId()), AppData.folderSuffix, ".jpg"));
                    }

                    if (quotesDir.exists()) {
                        // The same provider authority rule applies, so quote images must also sit
                        // under a path the provider exposes.
                        Uri fileUri = FileProvider.getUriForFile(playerQ.getApplicationContext(), playerQ.getPackageName() + ".provider",
                                quotesDir);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("image/*");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        shareIntent.putExtra("android.intent.extra.TEXT",
                                "If you want more video!\nPlease Install from\n\n" +
                                        "Android: https://android.example/app\n\n" +
                                        "iOS: https://ios.example/app");
                        playerQ.startActivity(Intent.createChooser(shareIntent, "Choose one..."));
                    } else {
                        // The quote image is missing, so the tap counts toward the ad limit;
                        // nothing is downloaded or shared here.
                        AppData.adCounter++;
                        if (AppData.adCounter > AppData.categoryCount) {
                            if (AdManager.interstitialAd != null) {
                                AppData.adCounter = 0;
                                AdManager.interstitialAd.show(playerQ);
                                // This branch uses AdCloseCallback with code 2, not the
                                // FullScreenCallback of the type 11 branch.
                                AdManager.interstitialAd.setFullScreenContentCallback(
                                        new AdCloseCallback(2, this));
                            } else if (AdManager.unityReady) {
                                AppData.adCounter = 0;
                                UnityAdListener adListener = new UnityAdListener(this);
                                UnityAds.show(playerQ, AppData.interstitialPlacement,
                                        adListener);
                            } else {
                                try {
                                    AdLoader adLoader = new AdLoader(
                                            ((PlayerActivity_Q) target).getApplicationContext(),
                                            ((PlayerActivity_Q) target).customAdsLayout,
                                            new ClickDispatcher(12, this));

                                    // A shown custom ad releases all players and resets the
                                    // counter. Otherwise showAd runs with the activity's position
                                    // field.
                                    if (adLoader.show()) {
                                        AppData.adCounter = 0;
                                        Jzvd.releaseAllVideos();
                                    } else {
                                        try {
                                            PlayerActivity_Q activity = (PlayerActivity_Q) target;
                                            activity.showAd(((PlayerActivity_Q) target).position);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Shares a saved video file. Type 12 uses PlayerActivity_F and the funny folder. Every other
     * type uses PlayerActivity_PF and the portrait folder, and acts only when getT() is "p" or
     * "l". When the file is missing and isLocal is true, nothing happens at all.
     */
    public final void shareVideo(VideoColumname videoColumname, boolean isLocal) {
        switch (type) {
            case 12: {
                PlayerActivity_F playerF = (PlayerActivity_F) target;
                String nextPageToken = PlayerActivity_F.nextPageToken;
                boolean hasPermission = true;
                try {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29 &&
                            playerF.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") !=
                                    PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(playerF,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                        // The permission request uses code 2 and this call returns without
                        // sharing, the same as the image path.
                        hasPermission = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }

                if (hasPermission) {
                    File videoFile;
                    // The path is <Movies>/<funnyFolder>/<title><id>, joined with
                    // AppData.folderSuffix and ".mp4". Title "Cat" with id 7 gives a prefix ending
                    // in "/Cat7". API 30 and above uses the app's own Movies directory, older
                    // versions the public one.
                    if (Build.VERSION.SDK_INT > 29) {
                        videoFile = new File(ApiClient.join(new StringBuilder()
                                .append(playerF.getApplicationContext()
                                        .getExternalFilesDir(Environment.DIRECTORY_MOVIES))
                                .append("/").append(AppData.funnyFolder).append("/")
                                .append(videoColumname.getTitle()).append(videoColumname.getId()),
                                AppData.folderSuffix, ".mp4"));
                    } else {
                        videoFile = new File(ApiClient.join(new StringBuilder()
                                .append(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_MOVIES))
                                .append("/").append(AppData.funnyFolder).append("/")
                                .append(videoColumname.getTitle()).append(videoColumname.getId()),
                                AppData.folderSuffix, ".mp4"));
                    }

                    if (videoFile.exists()) {
                        Uri fileUri = FileProvider.getUriForFile(playerF.getApplicationContext(), playerF.getPackageName() + ".provider",
                                videoFile);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("video/*");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        shareIntent.putExtra("android.intent.extra.TEXT",
                                "If you want more video!\nPlease Install from\n\n" +
                                        "Android: https://android.example/app\n\n" +
                                        "iOS: https://ios.example/app");
                        playerF.startActivity(Intent.createChooser(shareIntent, "Choose one..."));
                    } else if (!isLocal) {
                        AppData.adCounter++;
                        if (AppData.adCounter > AppData.categoryCount) {
                            if (AdManager.interstitialAd != null) {
                                AppData.adCounter = 0;
                                // All players are released before the interstitial shows, so the
                                // video stops under the ad. The Unity branch below does the same
                                // before its own show call.
                                Jzvd.releaseAllVideos();
                                AdManager.interstitialAd.show(playerF);
                                AdManager.interstitialAd.setFullScreenContentCallback(
                                        new FullScreenCallback(28, this));
                            } else if (AdManager.unityReady) {
                                AppData.adCounter = 0;
                                Jzvd.releaseAllVideos();
                                UnityCompletionListener completionListener =
                                        new UnityCompletionListener(this);
                                UnityAds.show(playerF, AppData.interstitialPlacement,
                                        completionListener);
                            } else {
                                try {
                                    // The custom ad uses customAdsLayout and a ClickDispatcher
                                    // with code 10; players are released only if it actually
                                    // shows.
                                    AdLoader adLoader = new AdLoader(
                                            ((PlayerActivity_F) target).getApplicationContext(),
                                            ((PlayerActivity_F) target).customAdsLayout,
                                            new ClickDispatcher(10, this));

                                    if (adLoader.show()) {
                                        AppData.adCounter = 0;
                                        Jzvd.releaseAllVideos();
                                    } else {
                                        try {
                                            PlayerActivity_F activity = (PlayerActivity_F) target;
                                            // Without any ad, updateAdVisibility receives
                                            // currentPosition and the counter keeps its value
                                            // above the limit.
                                            activity.updateAdVisibility(((PlayerActivity_F) target).currentPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            }

            default: {
                // Every type other than 12 lands here and must carry a PlayerActivity_PF.
                PlayerActivity_PF playerPF = (PlayerActivity_PF) target;
                String nextPageToken = PlayerActivity_PF.nextPageToken;
                boolean hasPermission = true;
                try {
                    if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT <= 29 &&
                            playerPF.checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") !=
                                    PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(playerPF,
                                new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
                        hasPermission = false;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    throw e;
                }

                // Both "p" and "l" map to the same portrait folder. Any other value skips sharing
                // and ad counting entirely.
                if (hasPermission &&
                        ("p".equals(videoColumname.getT()) || "l".equals(videoColumname.getT()))) {
                    File videoFile;
                    // The portrait path follows the same pattern as the funny one, with
                    // AppData.portraitFolder as the folder name.
                    if (Build.VERSION.SDK_INT > 29) {
                        videoFile = new File(ApiClient.join(new StringBuilder()
                                .append(playerPF.getApplicationContext()
                                        .getExternalFilesDir(Environment.DIRECTORY_MOVIES))
                                .append("/").append(AppData.portraitFolder).append("/")
                                .append(videoColumname.getTitle()).append(videoColumname.getId()),
                                AppData.folderSuffix, ".mp4"));
                    } else {
                        videoFile = new File(ApiClient.join(new StringBuilder()
                                .append(Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_MOVIES))
                                .append("/").append(AppData.portraitFolder).append("/")
                                .append(videoColumname.getTitle()).append(videoColumname.getId()),
                                AppData.folderSuffix, ".mp4"));
                    }

                    if (videoFile.exists()) {
                        // The provider URI is built from the application context and the
                        // package-based authority, as in the other share branches.
                        Uri fileUri = FileProvider.getUriForFile(playerPF.getApplicationContext(), playerPF.getPackageName() + ".provider",
                                videoFile);
                        Intent shareIntent = new Intent("android.intent.action.SEND");
                        shareIntent.setType("video/*");
                        shareIntent.putExtra("android.intent.extra.SUBJECT", AppData.rootFolder);
                        shareIntent.putExtra("android.intent.extra.STREAM", fileUri);
                        shareIntent.putExtra("android.intent.extra.TEXT",
                                "If you want more video!\nPlease Install from\n\n" +
                                        "Android: https://android.example/app\n\n" +
                                        "iOS: https://ios.example/app");
                        playerPF.startActivity(Intent.createChooser(shareIntent, "Choose one..."));
                    } else if (!isLocal) {
                        AppData.adCounter++;
                        if (AppData.adCounter > AppData.categoryCount) {
                            if (AdManager.interstitialAd != null) {
                                AppData.adCounter = 0;
                                Jzvd.releaseAllVideos();
                                AdManager.interstitialAd.show(playerPF);
                                // The interstitial callback here is AdCloseCallback with code 0,
                                // after all players have been released.
                                AdManager.interstitialAd.setFullScreenContentCallback(
                                        new AdCloseCallback(0, this));
                            } else if (AdManager.unityReady) {
                                AppData.adCounter = 0;
                                Jzvd.releaseAllVideos();
                                UnityAdDismissListener dismissListener =
                                        new UnityAdDismissListener(this);
                                UnityAds.show(playerPF, AppData.interstitialPlacement,
                                        dismissListener);
                            } else {
                                try {
                                    // The fallback custom ad carries ClickDispatcher code 11 and,
                                    // when it fails, updateAdVisibility runs at currentPosition.
                                    AdLoader adLoader = new AdLoader(
                                            ((PlayerActivity_PF) target).getApplicationContext(),
                                            ((PlayerActivity_PF) target).customAdsLayout,
                                            new ClickDispatcher(11, this));

                                    if (adLoader.show()) {
                                        AppData.adCounter = 0;
                                        Jzvd.releaseAllVideos();
                                    } else {
                                        try {
                                            PlayerActivity_PF activity = (PlayerActivity_PF) target;
                                            activity.updateAdVisibility(((PlayerActivity_PF) target).currentPosition);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
                break;
            }
        }
    }

    /**
     * Opens the report dialog on the player activity chosen by type: 11, 12 and 13 map to
     * PlayerActivity_D, PlayerActivity_F and PlayerActivity_PF, and every other type to
     * PlayerActivity_Q. The dialog cannot be dismissed by back press or outside taps. Its cancel
     * button gets a c_2 listener and its OK button a ClickActionListener that also receives the
     * reported item.
     */
    public final void showReportDialog(VideoColumname videoColumname) {
        switch (type) {
            case 11:
                try {
                    Dialog dialog = new Dialog((PlayerActivity_D) target);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_dialog);
                    // The dialog is shown before its buttons are looked up; if a lookup or cast
                    // throws afterwards, the catch prints it and the dialog may stay open without
                    // its listeners.
                    dialog.show();

                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                    // Each branch passes a different code to c_2 (10 to 13) and to
                    // ClickActionListener (12 to 15), together with this handler and the dialog.
                    cancelBtn.setOnClickListener(new c_2(this, 10, dialog));

                    TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                    okBtn.setOnClickListener(new ClickActionListener(this, dialog, videoColumname, 12));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 12:
                try {
                    // Same dialog setup as above, on PlayerActivity_F, with codes 11 and 13.
                    Dialog dialog = new Dialog((PlayerActivity_F) target);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_dialog);
                    dialog.show();

                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                    cancelBtn.setOnClickListener(new c_2(this, 11, dialog));

                    TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                    okBtn.setOnClickListener(new ClickActionListener(this, dialog, videoColumname, 13));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 13:
                try {
                    // Same setup on PlayerActivity_PF, with codes 12 and 14.
                    Dialog dialog = new Dialog((PlayerActivity_PF) target);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_dialog);
                    dialog.show();

                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                    cancelBtn.setOnClickListener(new c_2(this, 12, dialog));

                    TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                    okBtn.setOnClickListener(new ClickActionListener(this, dialog, videoColumname, 14));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            default:
                try {
                    // Every type other than 11, 12 and 13 builds the dialog on PlayerActivity_Q,
                    // with codes 13 and 15.
                    Dialog dialog = new Dialog((PlayerActivity_Q) target);
                    dialog.requestWindowFeature(1);
                    dialog.setCancelable(false);
                    dialog.setContentView(R.layout.report_dialog);
                    dialog.show();

                    TextView cancelBtn = (TextView) dialog.findViewById(R.id.cancel_btn);
                    cancelBtn.setOnClickListener(new c_2(this, 13, dialog));

                    TextView okBtn = (TextView) dialog.findViewById(R.id.ok_btn);
                    okBtn.setOnClickListener(new ClickActionListener(this, dialog, videoColumname, 15));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }
}
