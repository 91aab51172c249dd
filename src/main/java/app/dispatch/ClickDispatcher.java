/*
 * Routes list taps, media taps, tab switches, section picks, pull-to-refresh, retry and progress
 * callbacks to the screen object in target, with kind choosing the branch and the cast each method
 * applies. Most tap handlers follow one pacing rule: they raise the global AppData.adCounter and,
 * once it passes AppData.categoryCount, try the AdManager interstitial, then a Unity ad, then an
 * in-house ad built from AppData.itemList. When none of these appears, they open the player or
 * viewer straight away. The tapped position and item are written onto the target before any ad,
 * and the ad listeners are handed this dispatcher rather than the screen. The caller has to pair
 * kind and target correctly, because each branch casts target with no type check.
 */
package app.dispatch;

import app.callback.ActionClickListener;
import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.listeners.UnityImageAdCallback;
import app.listeners.UnityAdCallbackUser;
import app.listeners.UserFragmentHolder;
import app.listeners.SearchAdCallback;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.material.datepicker.v_2;
import com.unity3d.ads.UnityAds;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.category.Category_Select_Q;
import com.lanterio.video.status.whatsapp.home.FragmentFunny;
import com.lanterio.video.status.whatsapp.home.FragmentQuotes;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.library.ResultCallback;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.ActivityFavorite_P;
import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.lanterio.video.status.whatsapp.p.FragmentTrending_P;
import com.lanterio.video.status.whatsapp.p.FragmentUser_P;
import com.lanterio.video.status.whatsapp.p.SearchActivity_P;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.q.ActivityDownload_Q;
import com.lanterio.video.status.whatsapp.q.FragmentCategory_Q;
import com.lanterio.video.status.whatsapp.q.FragmentHome_Q;
import com.lanterio.video.status.whatsapp.q.FragmentTrending_Q;
import com.lanterio.video.status.whatsapp.q.SearchActivity_Q;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Above;
import com.lanterio.video.status.whatsapp.wasaver.activity.Play_Activity_Below;
import com.lanterio.video.status.whatsapp.wasaver.activity.StatusSaverActivity;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_B11Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Image_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentabove.WSP_Video_Fragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11ImageFragment;
import com.lanterio.video.status.whatsapp.wasaver.fragmentbefor.WSP_Below11VideoFragment;

import app.listeners2.HomeAdListener;
import app.listeners2.DownloadAdListener;
import app.listeners2.DownloadProgressTask;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Random;
import java.util.Set;

import app.status.OnMediaActionListener;
import app.status.OnMediaSelectListener;
import app.status.OnPlayerActionListener;

import okhttp3.Route;

import app.videolist.SectionListener2;
import app.videolist.SectionClickListener;
import app.videolist.VideoActionListener2;
import app.videolist.VideoClickListener;

import com.roughike.bottombar.OnTabReselectListener;
import ads.AdManager;

import app.callbacks.UploadTask;

import app.ads.listener.FullScreenCallback;
import app.ads.close.AdCloseCallback;
import app.statussaver.listeners.UnityImageClick;
import app.statussaver.listeners.InstallClickListener;
import app.statussaver.listeners.UnityImageAdListener;
import app.statussaver.listeners.InstallClickListenerImage;
import app.statussaver.listeners.UnityVideoAdListener;
import app.statussaver.listeners.InstallClickListenerVideo;
import app.ads.unity.UnityAdCallback;
import app.ads.unity.UnityVideoAdCallback;
import app.statussaver.listeners.WindowInsetsHelper;
import customads.AdLoader;

import app.click.ClickListener;

/**
 * One class serves eleven listener interfaces, so a single instance can be registered wherever any
 * of those callbacks is needed. Which methods make sense for an instance depends on its kind,
 * since every method reads target through the cast its branch expects.
 */
public final class ClickDispatcher implements SwipeRefreshLayout.OnRefreshListener, ClickListener, OnTabReselectListener, SectionListener2, VideoActionListener2, ResultCallback, SectionClickListener, VideoClickListener, OnPlayerActionListener, OnMediaActionListener, OnMediaSelectListener {
    // Selects which screen the target belongs to and which branch each callback takes.
    public final int kind;
    /**
     * The screen object, or a wrapper around one, that the callbacks act on. For kind 6 it is a
     * UserFragmentHolder whose fragment field is used. For onSectionSelected kind 4 it is a
     * CallbackDispatcher whose own target is the category fragment. In onRetry it is an
     * ActionHandler whose target is the activity.
     */
    public final Object target;

    /**
     * Both fields are final, so the pairing set here holds for the instance's whole life; pointing
     * at another screen needs a new dispatcher.
     */
    public ClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }


    /**
     * Handles a tap on a video row. Each branch first skips rows whose view type is 1 and records
     * the tapped position and video on the target. It then either opens the player at once, or
     * shows an ad, hands this dispatcher to the ad's listener and returns without opening the
     * player itself. Kinds 5, 6, 7 and 13 have their own branches; every other kind is treated as
     * FragmentHome_Q.
     */
    @Override
    public final void onVideoAction(VideoColumname video, int position) {
        switch (kind) {
            // The adapter position indexes the static FragmentTrending_P.videoList, not a list on
            // the target instance, so both have to describe the same rows.
            case 5://FragmentTrending_P
                try {
                    // Rows with view type 1 return before the counter moves, so tapping them never
                    // brings an ad closer.
                    if (((VideoColumname) FragmentTrending_P.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((FragmentTrending_P) target).currentPage = position;
                    ((FragmentTrending_P) target).videoColumn = video;
                    // adCounter is static in AppData and is shared by every screen and every
                    // dispatcher, so taps on different screens all count toward the same ad.
                    AppData.adCounter++;
                    // With categoryCount 3, taps one to three leave the counter at 1, 2 and 3 and
                    // open the player directly. The fourth tap makes it 4, which is above 3, so an
                    // ad is attempted.
                    if (AppData.adCounter > AppData.categoryCount) {
                        // Ad sources are tried in a fixed order: the AdManager interstitial when
                        // it is loaded, then Unity when AdManager.unityReady is set, then the
                        // in-house ad. The counter goes back to 0 only inside a branch that
                        // actually shows something.
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            // show() receives the hosting activity, and the full-screen callback
                            // set next is given this dispatcher and the number 23. The tap then
                            // returns without opening the player.
                            AdManager.interstitialAd.show(((FragmentTrending_P) target).getActivity());
                            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(23, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            // Unity shows the placement named by AppData.interstitialPlacement in
                            // the hosting activity, and UnityImageAdCallback is handed this
                            // dispatcher rather than the fragment.
                            UnityAds.show(((FragmentTrending_P) target).getActivity(), AppData.interstitialPlacement, new UnityImageAdCallback(this));

                        } else {
                            try {
                                // The in-house ad needs a loaded AppData.itemList and
                                // AppData.trueFlag equal to "true" in any letter case. If either
                                // is missing, MainActivity has no customAdsBanner, or the list is
                                // empty, the player opens straight away. The counter then stays
                                // above the limit, so the next tap tries ads again.
                                if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                                    // The cast assumes the fragment is hosted by MainActivity,
                                    // whose customAdsBanner is the container the inflated ad goes
                                    // into.
                                    if (((MainActivity) ((FragmentTrending_P) target).getActivity()).customAdsBanner != null) {
                                        if (!AppData.itemList.isEmpty()) {
                                            // The counter is reset here because, once the list is
                                            // known to be non-empty, this branch always goes on to
                                            // build and show an ad.
                                            AppData.adCounter = 0;
                                            int min = 0;
                                            int max = AppData.itemList.size() - 1;
                                            // With min 0 and max size − 1, this is nextInt(size),
                                            // a uniform index from 0 to size − 1; for four ads,
                                            // nextInt(4) yields 0, 1, 2 or 3. The isEmpty check
                                            // above keeps size at least 1, since nextInt(0) would
                                            // throw.
                                            int startitm = new Random().nextInt((max - min) + 1) + min;
                                            LayoutInflater inflater = (LayoutInflater) ((FragmentTrending_P) target).getActivity()
                                                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                            // Inflated without a parent; it is only attached when
                                            // it is added to customAdsBanner below.
                                            View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                            RequestManager requestManager = Glide.with(((FragmentTrending_P) target).getActivity());
                                            // Glide.with(activity) ties the image loads to the
                                            // activity's lifecycle and fills the views
                                            // asynchronously. The same startitm is used for every
                                            // field, so the icon, name, description, big image and
                                            // button text all come from one ad entry.
                                            requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                                    (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                            ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                                    ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                            ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                                    .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                            Glide.with(((FragmentTrending_P) target).getActivity())
                                                    .load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig())
                                                    .into((ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                            // The close button is looked up now but gets its
                                            // listener last, after the ad view is in the banner.
                                            ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                            ((Button) myCustomAd.findViewById(R.id.btninstall))
                                                    .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                            ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                                    new v_2(this, startitm, 12));
                                            ((MainActivity) ((FragmentTrending_P) target).getActivity()).customAdsBanner.removeAllViews();
                                            ((MainActivity) ((FragmentTrending_P) target).getActivity()).customAdsBanner.addView(myCustomAd);
                                            ((MainActivity) ((FragmentTrending_P) target).getActivity()).customAdsBanner.setVisibility(View.VISIBLE);
                                            // Closing goes through ActionClickListener with code 5
                                            // and this dispatcher. The banner was emptied just
                                            // before the new view was added and made visible, so
                                            // one in-house ad replaces any earlier one.
                                            closeButton.setOnClickListener(new ActionClickListener(5, this));
                                        } else {
                                            try {
                                                // openPlayer is static and takes the fragment plus
                                                // the currentPage stored above, which equals
                                                // position at this point.
                                                FragmentTrending_P.openPlayer((FragmentTrending_P) target, ((FragmentTrending_P) target).currentPage);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    } else {
                                        try {
                                            FragmentTrending_P.openPlayer((FragmentTrending_P) target, ((FragmentTrending_P) target).currentPage);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    try {
                                        FragmentTrending_P.openPlayer((FragmentTrending_P) target, ((FragmentTrending_P) target).currentPage);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                // Any exception in the in-house branch is printed, and the tap
                                // then ends with neither an ad nor the player.
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // At or below the limit the player opens directly, without consulting any
                        // ad source.
                        FragmentTrending_P.openPlayer((FragmentTrending_P) target, ((FragmentTrending_P) target).currentPage);
                    }
                } catch (Exception e) {
                    // This catch also takes a ClassCastException from a target of another type and
                    // an IndexOutOfBoundsException from a position outside videoList, printing it
                    // and ending the tap.
                    e.printStackTrace();
                }
                break;

            // Here target is a UserFragmentHolder, and all state lives on its fragment field,
            // which holds its own videoList rather than a static one.
            case 6 /*FragmentUser_P*/:

                try {
                    // Only the view-type check is guarded. If it throws, the trace is printed and
                    // execution still records the position and goes on to the ad logic.
                    if (((VideoColumname) ((UserFragmentHolder) target).fragment.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                ((UserFragmentHolder) target).fragment.currentPage = position;
                ((UserFragmentHolder) target).fragment.videoColumn = video;

                // This is the same shared counter and the same threshold as in the other branches.
                AppData.adCounter++;
                if (AppData.adCounter > AppData.categoryCount) {
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((UserFragmentHolder) target).fragment.getActivity());
                        // The interstitial's callback here gets code 24 together with this
                        // dispatcher.
                        AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(24, this));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        // UnityAdCallbackUser receives this dispatcher.
                        UnityAds.show(((UserFragmentHolder) target).fragment.getActivity(), AppData.interstitialPlacement, new UnityAdCallbackUser(this));

                    } else {
                        try {
                            // Unlike the trending branch, the in-house ad is built by AdLoader
                            // into MainActivity's customAdsBanner, found through the context of
                            // the fragment's rootView. Its callback is a CallbackDispatcher with
                            // code 7 wrapping this dispatcher.
                            AdLoader adLoader = new AdLoader(((UserFragmentHolder) target).fragment.getContext(), ((MainActivity) ((UserFragmentHolder) target).fragment.rootView.getContext()).customAdsBanner, new CallbackDispatcher(7, this));
                            // show() reports whether an ad was actually displayed, and only then
                            // is the counter reset. Otherwise the player opens and the counter
                            // stays above the limit for the next tap.
                            if (adLoader.show()) {
                                AppData.adCounter = 0;
                            } else {
                                try {
                                    // Reached when AdLoader had nothing to show.
                                    FragmentUser_P.openPlayer(((UserFragmentHolder) target).fragment, ((UserFragmentHolder) target).fragment.currentPage);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // With the counter at or below the limit, the player opens at the stored
                        // page.
                        FragmentUser_P.openPlayer(((UserFragmentHolder) target).fragment, ((UserFragmentHolder) target).fragment.currentPage);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;

            // SearchActivity_P is itself the activity, so it is passed straight to both show()
            // calls and supplies getApplicationContext(). The tap is stored as currentPosition and
            // videoColumn.
            case 7://SearchActivity_P
                try {
                    if (((VideoColumname) ((SearchActivity_P) target).videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((SearchActivity_P) target).currentPosition = position;
                    ((SearchActivity_P) target).videoColumn = video;

                    AppData.adCounter++;
                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((SearchActivity_P) target));
                            // The interstitial's callback gets code 25 and this dispatcher.
                            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(25, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            // SearchAdCallback receives this dispatcher.
                            UnityAds.show(((SearchActivity_P) target), AppData.interstitialPlacement, new SearchAdCallback(this));

                        } else {
                            try {
                                // The in-house ad goes into the activity's adLayout, is built with
                                // the application context, and reports through CallbackDispatcher
                                // code 8.
                                AdLoader adLoader = new AdLoader(((SearchActivity_P) target).getApplicationContext(), ((SearchActivity_P) target).adLayout, new CallbackDispatcher(8, this));
                                // As in the other AdLoader branches, the counter resets only when
                                // an ad was displayed.
                                if (adLoader.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        ((SearchActivity_P) target).openPlayer(((SearchActivity_P) target).currentPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ((SearchActivity_P) target).openPlayer(((SearchActivity_P) target).currentPosition);
                    }
                } catch (Exception e) {
                    // Catches failures from the view-type check, the casts and the direct
                    // openPlayer call alike, printing them and ending the tap.
                    e.printStackTrace();
                }
                break;

            // ActivityDownload_Q keeps its rows in videos and records the tap in selectedPosition
            // and selectedVideo. Its ad callbacks are AdCloseCallback code 4 and
            // DownloadAdListener.
            case 13 /*ActivityDownload_Q*/:
                try {
                    if (((VideoColumname) ((ActivityDownload_Q) target).videos.get(position)).getViewtype() == 1) {
                        return;
                    }
                    ((ActivityDownload_Q) target).selectedPosition = position;
                    ((ActivityDownload_Q) target).selectedVideo = video;

                    AppData.adCounter++;
                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show((ActivityDownload_Q) target);
                            AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(4, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            UnityAds.show((ActivityDownload_Q) target, AppData.interstitialPlacement, new DownloadAdListener(this));

                        } else {
                            try {
                                // AdLoader draws into the activity's customAdsLayout and reports
                                // through CallbackDispatcher code 14.
                                AdLoader adLoader = new AdLoader(((ActivityDownload_Q) target).getApplicationContext(), ((ActivityDownload_Q) target).customAdsLayout, new CallbackDispatcher(14, this));
                                // If no ad is shown, the player opens at selectedPosition and the
                                // counter stays raised.
                                if (adLoader.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        ((ActivityDownload_Q) target).openPlayer(((ActivityDownload_Q) target).selectedPosition);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        ((ActivityDownload_Q) target).openPlayer(((ActivityDownload_Q) target).selectedPosition);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            // Any kind without its own case is handled as FragmentHome_Q, whose rows come from the
            // static FragmentHome_Q.videoList.
            default://FragmentHome_Q
                try {
                    if (((VideoColumname) FragmentHome_Q.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }

                    ((FragmentHome_Q) target).currentPage = position;
                    ((FragmentHome_Q) target).selectedVideo = video;

                    AppData.adCounter++;
                    if (AppData.adCounter > AppData.categoryCount) {
                        if (AdManager.interstitialAd != null) {
                            AppData.adCounter = 0;
                            AdManager.interstitialAd.show(((FragmentHome_Q) target).getActivity());
                            // The callback here is AdCloseCallback code 6 from the app.ads.close
                            // package, which is not the status-saver AdCloseCallback used in
                            // onMediaAction.
                            AdManager.interstitialAd.setFullScreenContentCallback(new AdCloseCallback(6, this));
                        } else if (AdManager.unityReady) {
                            AppData.adCounter = 0;
                            // HomeAdListener receives this dispatcher.
                            UnityAds.show(((FragmentHome_Q) target).getActivity(), AppData.interstitialPlacement, new HomeAdListener(this));

                        } else {
                            try {
                                // As in the user branch, the in-house ad goes into MainActivity's
                                // customAdsBanner, reached through rootView's context, and its
                                // callback is CallbackDispatcher code 16.
                                AdLoader adLoader = new AdLoader(((FragmentHome_Q) target).getContext(), ((MainActivity) ((FragmentHome_Q) target).rootView.getContext()).customAdsBanner, new CallbackDispatcher(16, this));
                                if (adLoader.show()) {
                                    AppData.adCounter = 0;
                                } else {
                                    try {
                                        // Reached when AdLoader showed nothing.
                                        FragmentHome_Q.openPlayer((FragmentHome_Q) target, ((FragmentHome_Q) target).currentPage);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // With the counter not past the limit, the player opens at once.
                        FragmentHome_Q.openPlayer((FragmentHome_Q) target, ((FragmentHome_Q) target).currentPage);
                    }
                } catch (Exception e) {
                    // The exception is printed and the tap ends.
                    e.printStackTrace();
                }
                break;
        }
    }


//---------------------------------------------------------------INTERSTITIAL----------------------------------------------------

    private void showAdThenOpenImage(View view, String item, int i) {
        ((WSP_Below11ImageFragment) target).selectedPath = item;
        ((WSP_Below11ImageFragment) target).selectedPosition = i;

        // The no-op helper runs on every tap, whether or not an ad is due on this tap.
        WindowInsetsHelper.noOp();
        // onMediaAction uses this for kind 23 on a WSP_Below11ImageFragment. The path and position
        // are written onto the fragment before the counter check, so every later branch, and the
        // ad listeners given this dispatcher, read the same tap. The threshold rule is the same as
        // for list taps: with categoryCount 2, the third tap is the first to try an ad.
        AppData.adCounter++;
        if (AppData.adCounter > AppData.categoryCount) {
            if (AdManager.interstitialAd != null) {
                AppData.adCounter = 0;
                AdManager.interstitialAd.show(((WSP_Below11ImageFragment) target).getActivity());
                AdManager.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, view, 3));
            } else if (AdManager.unityReady) {
                AppData.adCounter = 0;
                // UnityAdCallback receives this dispatcher and the tapped view.
                UnityAds.show(((WSP_Below11ImageFragment) target).getActivity(), AppData.interstitialPlacement, new UnityAdCallback(this, view));

            } else {
                try {
                    // These Log.e calls under tag JZVD trace how far the in-house path gets. The
                    // first runs before the checks, the second after the list and flag pass, and
                    // the third once an ad will be drawn.
                    Log.e("JZVD", "onClick: CustomePrint");
                    // The in-house ad needs AppData.itemList, trueFlag "true" in any case,
                    // StatusSaverActivity's customAds container and a non-empty list. The hosting
                    // activity is cast to StatusSaverActivity here.
                    if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                        Log.e("JZVD", "onClick: Custome1Print");
                        if (((StatusSaverActivity) ((WSP_Below11ImageFragment) target).getActivity()).customAds != null) {
                            if (!AppData.itemList.isEmpty()) {
                                Log.e("JZVD", "onClick: Custome2Print");
                                AppData.adCounter = 0;
                                int min = 0;
                                int max = AppData.itemList.size() - 1;
                                // A uniform pick over the list: for three ads this is nextInt(3),
                                // giving 0, 1 or 2.
                                int startitm = new Random().nextInt((max - min) + 1) + min;
                                LayoutInflater inflater = (LayoutInflater) ((WSP_Below11ImageFragment) target).getActivity()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                RequestManager requestManager = Glide.with(((WSP_Below11ImageFragment) target).getActivity());
                                requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                        (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                        ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                        .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                Glide.with(((WSP_Below11ImageFragment) target).getActivity())
                                        .load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig())
                                        .into((ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                ((Button) myCustomAd.findViewById(R.id.btninstall))
                                        .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                        new v_2(this, startitm, 16));
                                ((StatusSaverActivity) ((WSP_Below11ImageFragment) target).getActivity()).customAds.removeAllViews();
                                ((StatusSaverActivity) ((WSP_Below11ImageFragment) target).getActivity()).customAds.addView(myCustomAd);
                                ((StatusSaverActivity) ((WSP_Below11ImageFragment) target).getActivity()).customAds.setVisibility(View.VISIBLE);
                                // Closing uses ActionClickListener code 13 with this dispatcher.
                                // customAds was emptied, refilled with this ad and made visible
                                // just before.
                                closeButton.setOnClickListener(new ActionClickListener(13, this));
                            } else {
                                try {
                                    // Fallback when the ad list is empty: the viewer opens
                                    // directly with no ad, using the tapped view's context for the
                                    // intent.
                                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                                    intent.putExtra("path", ((WSP_Below11ImageFragment) target).selectedPath);
                                    intent.putExtra("myAdapterpos", ((WSP_Below11ImageFragment) target).selectedPosition);
                                    // The static StatusSaverActivity.businessStatuses is cleared
                                    // and refilled from the fragment's items, so it holds only
                                    // this fragment's list when Play_Activity_Below starts with
                                    // myAdapterpos.
                                    StatusSaverActivity.businessStatuses.clear();
                                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageFragment) target).items);

                                    ((WSP_Below11ImageFragment) target).startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                                intent.putExtra("path", ((WSP_Below11ImageFragment) target).selectedPath);
                                intent.putExtra("myAdapterpos", ((WSP_Below11ImageFragment) target).selectedPosition);
                                StatusSaverActivity.businessStatuses.clear();
                                StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageFragment) target).items);

                                ((WSP_Below11ImageFragment) target).startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent.putExtra("path", ((WSP_Below11ImageFragment) target).selectedPath);
                            intent.putExtra("myAdapterpos", ((WSP_Below11ImageFragment) target).selectedPosition);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageFragment) target).items);

                            ((WSP_Below11ImageFragment) target).startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    // Any failure in the in-house path is printed, and nothing opens.
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // At or under the limit, the viewer opens immediately with the path and position
                // from the fields just set.
                Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                intent.putExtra("path", ((WSP_Below11ImageFragment) target).selectedPath);
                intent.putExtra("myAdapterpos", ((WSP_Below11ImageFragment) target).selectedPosition);
                StatusSaverActivity.businessStatuses.clear();
                StatusSaverActivity.businessStatuses.addAll(((WSP_Below11ImageFragment) target).items);

                ((WSP_Below11ImageFragment) target).startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Video counterpart of showAdThenOpenImage, used for the default kind of onMediaAction on a
     * WSP_Below11VideoFragment. It copies mediaList in place of items, uses UnityVideoAdCallback
     * and close code 15, has no log lines, and still opens Play_Activity_Below.
     */
    private void showAdThenOpenVideo(View view, String item, int i) {
        ((WSP_Below11VideoFragment) target).selectedPath = item;
        ((WSP_Below11VideoFragment) target).selectedPosition = i;
        // The no-op helper runs before deciding whether an ad is due.
        WindowInsetsHelper.noOp();
        // This is the same shared AppData.adCounter used by image and list taps, so a run of mixed
        // taps reaches the limit together.
        AppData.adCounter++;
        if (AppData.adCounter > AppData.categoryCount) {
            if (AdManager.interstitialAd != null) {
                AppData.adCounter = 0;
                AdManager.interstitialAd.show(((WSP_Below11VideoFragment) target).getActivity());
                AdManager.interstitialAd.setFullScreenContentCallback(new com.google.ads.mediation.d_2(this, view, 5));
            } else if (AdManager.unityReady) {
                AppData.adCounter = 0;
                // UnityVideoAdCallback receives this dispatcher and the tapped view.
                UnityAds.show(((WSP_Below11VideoFragment) target).getActivity(), AppData.interstitialPlacement, new UnityVideoAdCallback(this, view));

            } else {
                try {
                    // The gate is the same as on the image path: list loaded, trueFlag "true",
                    // customAds present and list non-empty. Failing any of these opens the viewer
                    // at once and leaves the counter raised.
                    if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                        if (((StatusSaverActivity) ((WSP_Below11VideoFragment) target).getActivity()).customAds != null) {
                            if (!AppData.itemList.isEmpty()) {
                                AppData.adCounter = 0;
                                int min = 0;
                                int max = AppData.itemList.size() - 1;
                                // Picks one ad entry uniformly; with a single ad, nextInt(1)
                                // always gives 0.
                                int startitm = new Random().nextInt((max - min) + 1) + min;
                                LayoutInflater inflater = (LayoutInflater) ((WSP_Below11VideoFragment) target).getActivity()
                                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                RequestManager requestManager = Glide.with(((WSP_Below11VideoFragment) target).getActivity());
                                requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                        (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                        ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                        .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                Glide.with(((WSP_Below11VideoFragment) target).getActivity())
                                        .load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig())
                                        .into((ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                ((Button) myCustomAd.findViewById(R.id.btninstall))
                                        .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                        new v_2(this, startitm, 18));
                                ((StatusSaverActivity) ((WSP_Below11VideoFragment) target).getActivity()).customAds.removeAllViews();
                                ((StatusSaverActivity) ((WSP_Below11VideoFragment) target).getActivity()).customAds.addView(myCustomAd);
                                ((StatusSaverActivity) ((WSP_Below11VideoFragment) target).getActivity()).customAds.setVisibility(View.VISIBLE);
                                // Closing goes through ActionClickListener code 15 with this
                                // dispatcher.
                                closeButton.setOnClickListener(new ActionClickListener(15, this));
                            } else {
                                try {
                                    Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                                    intent.putExtra("path", ((WSP_Below11VideoFragment) target).selectedPath);
                                    intent.putExtra("myAdapterpos", ((WSP_Below11VideoFragment) target).selectedPosition);
                                    StatusSaverActivity.businessStatuses.clear();
                                    // businessStatuses is replaced by this fragment's mediaList
                                    // before the viewer starts.
                                    StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoFragment) target).mediaList);
                                    ((WSP_Below11VideoFragment) target).startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } else {
                            try {
                                Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                                intent.putExtra("path", ((WSP_Below11VideoFragment) target).selectedPath);
                                intent.putExtra("myAdapterpos", ((WSP_Below11VideoFragment) target).selectedPosition);
                                StatusSaverActivity.businessStatuses.clear();
                                StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoFragment) target).mediaList);
                                ((WSP_Below11VideoFragment) target).startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        try {
                            Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                            intent.putExtra("path", ((WSP_Below11VideoFragment) target).selectedPath);
                            intent.putExtra("myAdapterpos", ((WSP_Below11VideoFragment) target).selectedPosition);
                            StatusSaverActivity.businessStatuses.clear();
                            StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoFragment) target).mediaList);
                            ((WSP_Below11VideoFragment) target).startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            try {
                // Under the limit, the viewer opens directly.
                Intent intent = new Intent(view.getContext(), Play_Activity_Below.class);
                intent.putExtra("path", ((WSP_Below11VideoFragment) target).selectedPath);
                intent.putExtra("myAdapterpos", ((WSP_Below11VideoFragment) target).selectedPosition);
                StatusSaverActivity.businessStatuses.clear();
                StatusSaverActivity.businessStatuses.addAll(((WSP_Below11VideoFragment) target).mediaList);
                ((WSP_Below11VideoFragment) target).startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }


    /**
     * Handles a tap on a saved status image or video. Kinds 20, 21 and 22 serve fragments whose
     * viewer is Play_Activity_Above and whose list goes into StatusSaverActivity.whatsAppStatuses.
     * Kind 23 and every other kind hand off to the Below helpers. These three fragments store only
     * selectedPath; the position i goes straight to the listeners and the intent.
     */
    @Override
    public final void onMediaAction(View view, String str, ArrayList arrayList, int i) {
        // item is str under another name. It becomes the fragment's selectedPath in every branch
        // and is what the intent's "path" extra carries.
        String item = str;
        switch (kind) {
            // Kind 20 is a WSP_B11Image_Fragment. Its ad listeners come from
            // app.statussaver.listeners and take the view and position i.
            case 20:
            ((WSP_B11Image_Fragment) target).selectedPath = item;
                // This is the shared counter and threshold again. With categoryCount 0, every tap
                // tries an ad, since 1 > 0.
                AppData.adCounter++;
                if (AppData.adCounter > AppData.categoryCount) {
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((WSP_B11Image_Fragment) target).getActivity());

                        // The status AdCloseCallback carries the view and position. Its last argument
                        // differs per case (0, 2, 3) and selects the continuation.
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.statussaver.listeners.AdCloseCallback(this, view, i, 0));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        // UnityImageClick receives this dispatcher, the view and i.
                        UnityAds.show(((WSP_B11Image_Fragment) target).getActivity(), AppData.interstitialPlacement, new UnityImageClick(this, view, i));

                    } else {
                        try {
                            // The in-house gate matches the other paths: a non-null
                            // AppData.itemList, trueFlag "true", customAds on the
                            // StatusSaverActivity host, and at least one entry.
                            if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {

                                if (((StatusSaverActivity) ((WSP_B11Image_Fragment) target).getActivity()).customAds != null) {
                                    if (!AppData.itemList.isEmpty()) {
                                        AppData.adCounter = 0;
                                        int min = 0;
                                        int max = AppData.itemList.size() - 1;
                                        // A random entry; for five ads this is nextInt(5),
                                        // returning 0 to 4.
                                        int startitm = new Random().nextInt((max - min) + 1) + min;
                                        LayoutInflater inflater = (LayoutInflater) ((WSP_B11Image_Fragment) target).getActivity()
                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                        RequestManager requestManager = Glide.with(((WSP_B11Image_Fragment) target).getActivity());
                                        requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                        ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                                ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                        ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                        Glide.with(((WSP_B11Image_Fragment) target).getActivity()).load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                        ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                        ((Button) myCustomAd.findViewById(R.id.btninstall))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                        ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                                new InstallClickListener(this, startitm, 0));
                                        ((StatusSaverActivity) ((WSP_B11Image_Fragment) target).getActivity()).customAds.removeAllViews();
                                        ((StatusSaverActivity) ((WSP_B11Image_Fragment) target).getActivity()).customAds.addView(myCustomAd);
                                        ((StatusSaverActivity) ((WSP_B11Image_Fragment) target).getActivity()).customAds.setVisibility(View.VISIBLE);
                                        // The install button's InstallClickListener gets the ad
                                        // index startitm with mode 0, while the close button's
                                        // gets the tapped position i with mode 1. The close side
                                        // therefore carries the status position, and the install
                                        // side carries the ad.
                                        closeButton.setOnClickListener(new InstallClickListener(this, i, 1));
                                    } else {
                                        try {
                                            // Fallback when no ad entries exist: the Above viewer
                                            // opens directly with the path stored on the fragment.
                                            Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                            intent.putExtra("path", ((WSP_B11Image_Fragment) target).selectedPath);
                                            // The static whatsAppStatuses list is cleared and
                                            // filled with this fragment's mediaItems before the
                                            // start, alongside myAdapterpos i.
                                            StatusSaverActivity.whatsAppStatuses.clear();
                                            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) target).mediaItems);
                                            // The position comes from the argument i rather than a
                                            // field, since these fragments store only the path.
                                            intent.putExtra("myAdapterpos", i);
                                            ((WSP_B11Image_Fragment) target).startActivity(intent);

                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {

                                    try {
                                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                        intent.putExtra("path", ((WSP_B11Image_Fragment) target).selectedPath);
                                        StatusSaverActivity.whatsAppStatuses.clear();
                                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) target).mediaItems);
                                        intent.putExtra("myAdapterpos", i);
                                        ((WSP_B11Image_Fragment) target).startActivity(intent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                    intent.putExtra("path", ((WSP_B11Image_Fragment) target).selectedPath);
                                    StatusSaverActivity.whatsAppStatuses.clear();
                                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) target).mediaItems);
                                    intent.putExtra("myAdapterpos", i);
                                    ((WSP_B11Image_Fragment) target).startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            // Failures here are printed, and the tap ends with nothing opened.
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // At or below the limit, the viewer opens directly.
                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                        intent.putExtra("path", ((WSP_B11Image_Fragment) target).selectedPath);
                        StatusSaverActivity.whatsAppStatuses.clear();
                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_B11Image_Fragment) target).mediaItems);
                        intent.putExtra("myAdapterpos", i);
                        ((WSP_B11Image_Fragment) target).startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Kind 21 is a WSP_Image_Fragment. The flow matches kind 20, but its list is mediaList
            // and its listeners are UnityImageAdListener and InstallClickListenerImage.
            case 21:
            ((WSP_Image_Fragment) target).selectedPath = item;

                AppData.adCounter++;
                if (AppData.adCounter > AppData.categoryCount) {
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((WSP_Image_Fragment) target).getActivity());
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.statussaver.listeners.AdCloseCallback(this, view, i, 2));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        // UnityImageAdListener receives this dispatcher, the view and i.
                        UnityAds.show(((WSP_Image_Fragment) target).getActivity(), AppData.interstitialPlacement, new UnityImageAdListener(this, view, i));

                    } else {
                        try {
                            if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                                if (((StatusSaverActivity) ((WSP_Image_Fragment) target).getActivity()).customAds != null) {
                                    if (!AppData.itemList.isEmpty()) {
                                        AppData.adCounter = 0;
                                        int min = 0;
                                        int max = AppData.itemList.size() - 1;
                                        // The same uniform pick over the ad list.
                                        int startitm = new Random().nextInt((max - min) + 1) + min;
                                        LayoutInflater inflater = (LayoutInflater) ((WSP_Image_Fragment) target).getActivity()
                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                        RequestManager requestManager = Glide.with(((WSP_Image_Fragment) target).getActivity());
                                        requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                        ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                                ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                        ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                        Glide.with(((WSP_Image_Fragment) target).getActivity()).load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                        ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                        ((Button) myCustomAd.findViewById(R.id.btninstall))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                        ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                                new InstallClickListenerImage(this, startitm, 0));
                                        ((StatusSaverActivity) ((WSP_Image_Fragment) target).getActivity()).customAds.removeAllViews();
                                        ((StatusSaverActivity) ((WSP_Image_Fragment) target).getActivity()).customAds.addView(myCustomAd);
                                        ((StatusSaverActivity) ((WSP_Image_Fragment) target).getActivity()).customAds.setVisibility(View.VISIBLE);
                                        // The close listener gets i with mode 1; the install
                                        // listener above got startitm with mode 0.
                                        closeButton.setOnClickListener(new InstallClickListenerImage(this, i, 1));
                                    } else {
                                        try {
                                            Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                            intent.putExtra("path", ((WSP_Image_Fragment) target).selectedPath);
                                            StatusSaverActivity.whatsAppStatuses.clear();
                                            // whatsAppStatuses now holds this fragment's
                                            // mediaList.
                                            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) target).mediaList);
                                            intent.putExtra("myAdapterpos", i);
                                            ((WSP_Image_Fragment) target).startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    try {
                                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                        intent.putExtra("path", ((WSP_Image_Fragment) target).selectedPath);
                                        StatusSaverActivity.whatsAppStatuses.clear();
                                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) target).mediaList);
                                        intent.putExtra("myAdapterpos", i);
                                        ((WSP_Image_Fragment) target).startActivity(intent);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                    intent.putExtra("path", ((WSP_Image_Fragment) target).selectedPath);
                                    StatusSaverActivity.whatsAppStatuses.clear();
                                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) target).mediaList);
                                    intent.putExtra("myAdapterpos", i);
                                    ((WSP_Image_Fragment) target).startActivity(intent);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                } else {
                    try {
                        // Direct open when the counter is not past the limit.
                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                        intent.putExtra("path", ((WSP_Image_Fragment) target).selectedPath);
                        StatusSaverActivity.whatsAppStatuses.clear();
                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Image_Fragment) target).mediaList);
                        intent.putExtra("myAdapterpos", i);
                        ((WSP_Image_Fragment) target).startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Kind 22 is a WSP_Video_Fragment. The flow is the same again, with mediaList,
            // UnityVideoAdListener, InstallClickListenerVideo and callback variant 3.
            case 22:
            ((WSP_Video_Fragment) target).selectedPath = item;
                AppData.adCounter++;
                if (AppData.adCounter > AppData.categoryCount) {
                    if (AdManager.interstitialAd != null) {
                        AppData.adCounter = 0;
                        AdManager.interstitialAd.show(((WSP_Video_Fragment) target).getActivity());
                        AdManager.interstitialAd.setFullScreenContentCallback(new app.statussaver.listeners.AdCloseCallback(this, view, i, 3));
                    } else if (AdManager.unityReady) {
                        AppData.adCounter = 0;
                        UnityAds.show(((WSP_Video_Fragment) target).getActivity(), AppData.interstitialPlacement, new UnityVideoAdListener(this, view, i));

                    } else {
                        try {
                            if (AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")) {
                                if (((StatusSaverActivity) ((WSP_Video_Fragment) target).getActivity()).customAds != null) {
                                    if (!AppData.itemList.isEmpty()) {
                                        AppData.adCounter = 0;
                                        int min = 0;
                                        int max = AppData.itemList.size() - 1;
                                        int startitm = new Random().nextInt((max - min) + 1) + min;
                                        LayoutInflater inflater = (LayoutInflater) ((WSP_Video_Fragment) target).getActivity()
                                                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        View myCustomAd = inflater.inflate(R.layout.my_interstitial_ad, null);
                                        RequestManager requestManager = Glide.with(((WSP_Video_Fragment) target).getActivity());
                                        requestManager.load(((CustomadsColumname) AppData.itemList.get(startitm)).getIcon()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_icon));
                                        ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(
                                                ((CustomadsColumname) AppData.itemList.get(startitm)).getAppname());//Appname
                                        ((TextView) myCustomAd.findViewById(R.id.txtdescription))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getDes());
                                        Glide.with(((WSP_Video_Fragment) target).getActivity()).load(((CustomadsColumname) AppData.itemList.get(startitm)).getIconbig()).into(
                                                (ImageView) myCustomAd.findViewById(R.id.img_big_img));
                                        ImageView closeButton = (ImageView) myCustomAd.findViewById(R.id.btn_close);
                                        ((Button) myCustomAd.findViewById(R.id.btninstall))
                                                .setText(((CustomadsColumname) AppData.itemList.get(startitm)).getAction());
                                        ((Button) myCustomAd.findViewById(R.id.btninstall)).setOnClickListener(
                                                new InstallClickListenerVideo(this, startitm, 0));
                                        ((StatusSaverActivity) ((WSP_Video_Fragment) target).getActivity()).customAds.removeAllViews();
                                        ((StatusSaverActivity) ((WSP_Video_Fragment) target).getActivity()).customAds.addView(myCustomAd);
                                        ((StatusSaverActivity) ((WSP_Video_Fragment) target).getActivity()).customAds.setVisibility(View.VISIBLE);
                                        // The close listener carries the tapped position i with
                                        // mode 1.
                                        closeButton.setOnClickListener(new InstallClickListenerVideo(this, i, 1));

                                    } else {
                                        try {
                                            Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                            intent.putExtra("path", ((WSP_Video_Fragment) target).selectedPath);
                                            StatusSaverActivity.whatsAppStatuses.clear();
                                            // mediaList is copied into whatsAppStatuses before the
                                            // viewer starts.
                                            StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Video_Fragment) target).mediaList);
                                            intent.putExtra("myAdapterpos", i);
                                            ((WSP_Video_Fragment) target).startActivity(intent);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                } else {
                                    try {
                                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                        intent.putExtra("path", ((WSP_Video_Fragment) target).selectedPath);
                                        StatusSaverActivity.whatsAppStatuses.clear();
                                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Video_Fragment) target).mediaList);
                                        intent.putExtra("myAdapterpos", i);
                                        ((WSP_Video_Fragment) target).startActivity(intent);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } else {
                                try {
                                    Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                                    intent.putExtra("path", ((WSP_Video_Fragment) target).selectedPath);
                                    StatusSaverActivity.whatsAppStatuses.clear();
                                    StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Video_Fragment) target).mediaList);
                                    intent.putExtra("myAdapterpos", i);
                                    ((WSP_Video_Fragment) target).startActivity(intent);

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                } else {
                    try {
                        // Direct open under the limit.
                        Intent intent = new Intent(view.getContext(), Play_Activity_Above.class);
                        intent.putExtra("path", ((WSP_Video_Fragment) target).selectedPath);
                        StatusSaverActivity.whatsAppStatuses.clear();
                        StatusSaverActivity.whatsAppStatuses.addAll(((WSP_Video_Fragment) target).mediaList);
                        intent.putExtra("myAdapterpos", i);
                        ((WSP_Video_Fragment) target).startActivity(intent);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;

            // Kind 23 sends the tap to the Below image helper, which also stores the position on
            // the fragment.
            case 23:
                showAdThenOpenImage(view, item, i);
                break;

            // Every other kind is treated as a WSP_Below11VideoFragment tap.
            default:
                showAdThenOpenVideo(view, item, i);
                break;
        }

    }


    @Override
    public final void onPlayerReset() {
    }


    /**
     * Stores the page a Play_Activity_Below pager moved to in its startPosition field. The kind is
     * not consulted, so the target has to be that activity.
     */
    @Override
    public final void onPageChanged(int position) {
        ((Play_Activity_Below) target).startPosition = position;

    }


    /**
     * Switches which content view is visible for a bottom-bar tab id. Each branch makes the chosen
     * tab's view VISIBLE and the others GONE; an id matching none of the four tabs changes
     * nothing.
     */
    @Override
    public final void onTabSelected(int i) {


        switch (kind) {
            // Kind 0 is FragmentFunny, which has home, trending and download views but no category
            // view, so the category tab leaves all three gone.
            case 0:
                if (i == R.id.tab_home) {
                    ((FragmentFunny) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);

                } else if (i == R.id.tab_trending) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);

                } else if (i == R.id.tab_category) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.GONE);
                } else if (i == R.id.tab_user) {
                    ((FragmentFunny) target).homeView.setVisibility(View.GONE);
                    ((FragmentFunny) target).trendingView.setVisibility(View.GONE);
                    ((FragmentFunny) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;

            // Every other kind is FragmentQuotes, which adds a category view. For example,
            // tab_category shows categoryView and hides home, trending and download.
            default:
                if (i == R.id.tab_home) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (i == R.id.tab_trending) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (i == R.id.tab_category) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.VISIBLE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.GONE);
                } else if (i == R.id.tab_user) {
                    ((FragmentQuotes) target).homeView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).trendingView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).categoryView.setVisibility(View.GONE);
                    ((FragmentQuotes) target).downloadView.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    /**
     * Builds an instance whose target is an insertion-ordered LinkedHashSet, the set that
     * removeEntry edits. Kind 25 has no case of its own in any switch in this class.
     */
    public ClickDispatcher() {
        this.kind = 25;
        this.target = new LinkedHashSet<>();
    }

    // Only valid for the no-argument instance, whose target is a set.
    public final synchronized void removeEntry(Route entry) {
        ((Set) target).remove(entry);
    }

    /**
     * Opens the filtered list screen for a tapped category section, passing the section's name as
     * "cat_title" and its tags as "tags".
     */
    @Override
    public final void onSectionSelected(SectionDataModel listdata) {
        Intent intent;

        // Kind 4 is the P variant reached through the category dispatcher that built it. Any other kind is treated
        // as FragmentCategory_Q, used directly.
        switch (kind) {
            case 4:
                // The context comes from the P fragment's rootView, reached through the target
                // field of the wrapping app.listeners CallbackDispatcher, which is a different
                // class from the imported app.callback one.
                intent = new Intent(((FragmentCategory_P) ((app.listeners.CallbackDispatcher) target).target).rootView.getContext(), Category_Select_P.class);
                intent.putExtra("cat_title", listdata.getCat_name());
                intent.putExtra("tags", listdata.getCat_tags());
                ((FragmentCategory_P) ((app.listeners.CallbackDispatcher) target).target).startActivity(intent);
                break;

            default:
                // Any other kind takes target to be the FragmentCategory_Q itself, which starts
                // Category_Select_Q.
                intent = new Intent(((FragmentCategory_Q) target).rootView.getContext(), Category_Select_Q.class);
                intent.putExtra("cat_title", listdata.getCat_name());
                intent.putExtra("tags", listdata.getCat_tags());
                ((FragmentCategory_Q) target).startActivity(intent);
                break;
        }

    }


    /**
     * Pull-to-refresh reloads the target's content. Kind 2 reloads downloads and kind 16 reloads
     * trending videos; every other kind is taken as SearchActivity_Q, which re-runs its search.
     */
    @Override
    public final void onRefresh() {
        switch (kind) {
            case 2:
                ((ActivityDownload_P) target).loadDownloads();
                break;

            case 16:
                ((FragmentTrending_Q) target).loadVideos();
                break;

            default:
                ((SearchActivity_Q) target).searchVideos();
                break;
        }

    }


    /**
     * Resumes a step on the screen wrapped by target, which here is an ActionHandler whose own
     * target is the activity. Kind 3 opens the favourites player at selectedPosition; kinds 9 to
     * 11 call updateAdVisibility at the player's currentPosition. Any other kind calls
     * PlayerActivity_Q.showAd at its position.
     */
    @Override
    public final void onRetry() {

        switch (kind) {
            case 3:
                // Each branch has its own try, so a cast or call failure is printed and the retry
                // ends there.
                try {
                    ((ActivityFavorite_P) ((ActionHandler) target).target).openPlayer(((ActivityFavorite_P) ((ActionHandler) target).target).selectedPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // The three player variants share one call shape, updateAdVisibility with their own
            // currentPosition.
            case 9 /*PlayerActivity_D*/:
                try {
                    ((PlayerActivity_D) ((ActionHandler) target).target).updateAdVisibility(((PlayerActivity_D) ((ActionHandler) target).target).currentPosition);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 10 /*PlayerActivity_F*/:
                try {
                    ((PlayerActivity_F) ((ActionHandler) target).target).updateAdVisibility(((PlayerActivity_F) ((ActionHandler) target).target).currentPosition);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 11 /*PlayerActivity_PF*/:
                try {
                    ((PlayerActivity_PF) ((ActionHandler) target).target).updateAdVisibility(((PlayerActivity_PF) ((ActionHandler) target).target).currentPosition);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // The default assumes PlayerActivity_Q, whose field is named position rather than
            // currentPosition.
            default:
                try {
                    ((PlayerActivity_Q) ((ActionHandler) target).target).showAd(((PlayerActivity_Q) ((ActionHandler) target).target).position);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

        }
    }


    /**
     * Relays transfer progress to a task's dialog. i is wrapped in a one-element Integer array for
     * the task's static progress helper, and the two strings joined by a slash become the dialog's
     * number text, so "3" and "10" show as "3/10".
     */
    @Override
    public final void onResult(int i, String str, String str2) {

        switch (kind) {
            case 8:
                // Kind 8 targets an UploadTask, whose static dispatchProgress is given the task
                // and the one-element array.
                UploadTask.dispatchProgress((UploadTask) this.target, new Integer[]{i});
                ((UploadTask) this.target).progressDialog.setProgressNumberFormat(str + "/" + str2);
                break;

            default:
                // Any kind other than 8 is treated as a DownloadProgressTask, whose static
                // reportProgress takes the same one-element array.
                DownloadProgressTask.reportProgress((DownloadProgressTask) this.target, new Integer[]{i});
                ((DownloadProgressTask) this.target).progressDialog.setProgressNumberFormat(str + "/" + str2);
                break;
        }

    }


}
