package androidx.recyclerview.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.datepicker.v_2;
import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.browse.ActivityDownload_D;
import com.lanterio.video.status.whatsapp.browse.ActivityFavorite_D;
import com.lanterio.video.status.whatsapp.browse.FragmentCategory_D;
import com.lanterio.video.status.whatsapp.browse.FragmentTrending_D;
import com.lanterio.video.status.whatsapp.browse.FragmentUser_D;
import com.lanterio.video.status.whatsapp.browse.SearchActivity_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_D;
import com.lanterio.video.status.whatsapp.category.Category_Select_P;
import com.lanterio.video.status.whatsapp.f.ActivityDownload_F;
import com.lanterio.video.status.whatsapp.f.FragmentHome_F;
import com.lanterio.video.status.whatsapp.f.FragmentTrending_F;
import com.lanterio.video.status.whatsapp.f.SearchActivity_F;
import com.lanterio.video.status.whatsapp.home.FragmentDp;
import com.lanterio.video.status.whatsapp.home.FragmentPortrait;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.library.ResultCallback;
import com.lanterio.video.status.whatsapp.model.CustomadsColumname;
import com.lanterio.video.status.whatsapp.model.SectionDataModel;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.p.ActivityDownload_P;
import com.lanterio.video.status.whatsapp.p.FragmentCategory_P;
import com.roughike.bottombar.OnTabReselectListener;
import com.unity3d.ads.IUnityAdsShowListener;
import com.unity3d.ads.UnityAds;

import java.util.Objects;
import java.util.Random;
import java.util.function.BooleanSupplier;

import app.ads.listener.FullScreenCallback;
import ads.AdManager;
import app.callback.ActionClickListener;
import app.callback.ActionHandler;
import app.callbacks.AdShowListener;
import app.callbacks.DeleteDownloadClickListener;
import app.callbacks.DownloadListAdsListener;
import app.callbacks.TrendingAdsListener;
import app.callbacks.UploadTask;
import app.callbacks.UserAdsListener;
import app.callbacks.VideoListCallback;
import app.click.ClickListener;
import customads.AdLoader;
import app.dispatch2.CallbackHolder;
import app.dispatch2.SwitchCallback;
import app.download.PauseListener;
import app.download.Progress;
import app.download.ProgressListener;
import app.listener.CategoryAdShowListener;
import app.listener.PickerVideoCallback;
import app.listener.VideoResponseCallback;
import app.listeners.CallbackDispatcher;
import app.ui.helpers.ClickHandler;
import app.videolist.ClickActionListener;
import app.videolist.OnVideoClickListener;
import app.videolist.SectionListener;
import app.videolist.SectionListener2;
import app.videolist.VideoActionListener2;
import app.videolist.VideoCardHolder;
import app.videolist.VideoDetailHolder;

/*
 * The app's own dispatcher under a minified RecyclerView name: new r0_2(kind, G). The kind fixes
 * which type G is cast to in each callback. Kinds: 6/9 download progress (D image / P video
 * player row), 7/10 download pause (nothing to do), 12/15/22 close of a custom interstitial
 * (Category_Select_D / ActivityFavorite_D / FragmentHome_F, reached through a CallbackHolder),
 * 13/17/18/19/21/28 item tap with the interstitial gate (Category_Select_P, FragmentTrending_D,
 * FragmentUser_D, SearchActivity_D, ActivityDownload_F, ActivityDownload_P), 21/28 also the
 * delete tap, 14/23/24 pull-to-refresh, 16/29 category row tap, 20 upload progress,
 * 25/26 bottom-bar reselect (FragmentDp / FragmentPortrait), 27 only carries MainActivity.
 */
public final class r0_2 implements ProgressListener, PauseListener, ClickListener, SwipeRefreshLayout.OnRefreshListener, OnVideoClickListener, VideoActionListener2, SectionListener, SectionListener2, ResultCallback, OnTabReselectListener {
    public final int kind;
    public final Object G;

    public r0_2(int kind, Object G) {
        this.kind = kind;
        this.G = G;
    }

    @Override
    public final void onProgress(Progress progress) {
        int percent = (int) (progress.downloadedBytes * 100L / progress.totalBytes);
        switch (kind) {
            case 9:
                ((VideoDetailHolder) ((ClickActionListener) G).holder).progressBar.setProgress(percent);
                ((VideoDetailHolder) ((ClickActionListener) G).holder).downloadText.setText(percent + "%");
                break;
            default:
                ((VideoCardHolder) ((ClickActionListener) G).holder).progressBar.setProgress(percent);
                ((VideoCardHolder) ((ClickActionListener) G).holder).downloadText.setText(percent + "%");
                break;
        }
    }

    @Override
    public final void onPause() {
    }

    @Override
    public final void onRetry() {
        try {
            switch (kind) {
                case 12:
                    ((VideoResponseCallback) ((CallbackHolder) G).target).owner.openPlayer(((VideoResponseCallback) ((CallbackHolder) G).target).owner.lastPosition);
                    break;
                case 15:
                    ((ActivityFavorite_D) ((CallbackHolder) G).target).openPlayer(((ActivityFavorite_D) ((CallbackHolder) G).target).selectedPosition);
                    break;
                default:
                    FragmentHome_F.playVideo((FragmentHome_F) ((CallbackHolder) G).target, ((FragmentHome_F) ((CallbackHolder) G).target).currentPage);
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onRefresh() {
        switch (kind) {
            case 14:
                ((ActivityDownload_D) G).loadVideos();
                break;
            case 23:
                ((FragmentTrending_F) G).loadVideos();
                break;
            default:
                ((SearchActivity_F) G).loadSearchResults();
                break;
        }
    }

    @Override
    public final void onItemClick(VideoColumname video, int position) {
        a(video, position);
    }

    @Override
    public final void onVideoAction(VideoColumname video, int position) {
        a(video, position);
    }

    /**
     * Item tap. Rows of view type 1 (ads) are ignored; every other tap counts toward the shared
     * interstitial threshold, past which the Google interstitial, then Unity, then the custom ad is
     * shown, and the player opens when the ad closes (or at once when none can be shown).
     */
    public final void a(VideoColumname video, int position) {
        try {
            switch (kind) {
                case 13: {
                    Category_Select_P screen = ((PickerVideoCallback) G).fragment;
                    if (((VideoColumname) screen.items.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.lastPosition = position;
                    screen.videoColumn = video;
                    if (!showsAd(screen, 6, new CategoryAdShowListener(this),
                            () -> new AdLoader(screen.getApplicationContext(), screen.customAdsLayout, new SwitchCallback(19, this)).show())) {
                        screen.openPlayer(screen.lastPosition);
                    }
                    break;
                }
                case 17: {
                    FragmentTrending_D screen = (FragmentTrending_D) G;
                    if (((VideoColumname) FragmentTrending_D.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.pageNumber = position;
                    screen.videoColumn = video;
                    if (!showsAd(screen.getActivity(), 11, new TrendingAdsListener(this), () -> showsHouseAd(screen))) {
                        FragmentTrending_D.openPlayer(screen, screen.pageNumber);
                    }
                    break;
                }
                case 18: {
                    FragmentUser_D screen = ((VideoListCallback) G).fragment;
                    if (((VideoColumname) screen.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.pageNumber = position;
                    screen.videoColumn = video;
                    if (!showsAd(screen.getActivity(), 12, new UserAdsListener(this),
                            () -> new AdLoader(screen.getContext(), ((MainActivity) screen.rootView.getContext()).customAdsBanner, new SwitchCallback(24, this)).show())) {
                        FragmentUser_D.openPlayer(screen, screen.pageNumber);
                    }
                    break;
                }
                case 19: {
                    SearchActivity_D screen = (SearchActivity_D) G;
                    if (((VideoColumname) screen.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.playPosition = position;
                    screen.selectedVideo = video;
                    if (!showsAd(screen, 13, new AdShowListener(this),
                            () -> new AdLoader(screen.getApplicationContext(), screen.adsLayout, new SwitchCallback(25, this)).show())) {
                        screen.openPlayer(screen.playPosition);
                    }
                    break;
                }
                case 21: {
                    ActivityDownload_F screen = (ActivityDownload_F) G;
                    if (((VideoColumname) screen.videos.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.lastPosition = position;
                    screen.videoColumnName = video;
                    if (!showsAd(screen, 14, new DownloadListAdsListener(this),
                            () -> new AdLoader(screen.getApplicationContext(), screen.customAdsLayout, new SwitchCallback(27, this)).show())) {
                        screen.openPlayer(screen.lastPosition);
                    }
                    break;
                }
                default: {
                    ActivityDownload_P screen = (ActivityDownload_P) G;
                    if (((VideoColumname) screen.videoList.get(position)).getViewtype() == 1) {
                        return;
                    }
                    screen.selectedPosition = position;
                    screen.videoColumnName = video;
                    if (!showsAd(screen, 20, new DownloadListAdsListener(this),
                            () -> new AdLoader(screen.getApplicationContext(), screen.customAds, new ActionHandler(4, this)).show())) {
                        screen.openPlayer(screen.selectedPosition);
                    }
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts the tap; past the threshold shows the Google interstitial (closing through
     * FullScreenCallback of the given kind), else Unity's, else the custom ad. True when one shows:
     * the player then opens when it closes.
     */
    private boolean showsAd(Activity activity, int fullScreenKind, IUnityAdsShowListener unityListener, BooleanSupplier customAd) {
        AppData.adCounter++;
        if (AppData.adCounter <= AppData.categoryCount) {
            return false;
        } else if (AdManager.interstitialAd != null) {
            AppData.adCounter = 0;
            AdManager.interstitialAd.show(activity);
            AdManager.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(fullScreenKind, this));
        } else if (AdManager.unityReady) {
            AppData.adCounter = 0;
            UnityAds.show(activity, AppData.interstitialPlacement, unityListener);
        } else if (customAd.getAsBoolean()) {
            AppData.adCounter = 0;
        } else {
            return false;
        }
        return true;
    }

    /**
     * The D trending list's custom ad: the house ad drawn into MainActivity's banner, as for the P
     * trending list; its close button (ClickHandler 28) hides it and opens the player.
     */
    private boolean showsHouseAd(FragmentTrending_D screen) {
        if (!(AppData.itemList != null && AppData.trueFlag.equalsIgnoreCase("true")
                && ((MainActivity) screen.getActivity()).customAdsBanner != null && !AppData.itemList.isEmpty())) {
            return false;
        }
        AppData.adCounter = 0;
        int startitm = new Random().nextInt(AppData.itemList.size());
        CustomadsColumname item = (CustomadsColumname) AppData.itemList.get(startitm);
        View myCustomAd = LayoutInflater.from(screen.getActivity()).inflate(R.layout.my_interstitial_ad, null);
        Glide.with(screen.getActivity()).load(item.getIcon()).into((ImageView) myCustomAd.findViewById(R.id.img_icon));
        ((TextView) myCustomAd.findViewById(R.id.txtappname)).setText(item.getAppname());
        ((TextView) myCustomAd.findViewById(R.id.txtdescription)).setText(item.getDes());
        Glide.with(screen.getActivity()).load(item.getIconbig()).into((ImageView) myCustomAd.findViewById(R.id.img_big_img));
        ((Button) myCustomAd.findViewById(R.id.btninstall)).setText(item.getAction());
        myCustomAd.findViewById(R.id.btninstall).setOnClickListener(new v_2(this, startitm, 19));
        MainActivity mainActivity = (MainActivity) screen.getActivity();
        mainActivity.customAdsBanner.removeAllViews();
        mainActivity.customAdsBanner.addView(myCustomAd);
        mainActivity.customAdsBanner.setVisibility(View.VISIBLE);
        myCustomAd.findViewById(R.id.btn_close).setOnClickListener(new ClickHandler(28, this));
        return true;
    }

    /**
     * Delete tap of a download row (kind 21 ActivityDownload_F, else ActivityDownload_P): asks in
     * the delete dialog, whose delete button removes the row and file.
     */
    public final void l(VideoColumname video, int position) {
        try {
            Dialog dialog = new Dialog((android.app.Activity) G);
            if (kind == 21) {
                ((ActivityDownload_F) G).dialog = dialog;
            } else {
                ((ActivityDownload_P) G).dialog = dialog;
            }
            dialog.setCancelable(true);
            Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(0));
            dialog.setContentView(R.layout.deletedialog);
            TextView deleteButton = dialog.findViewById(R.id.delete_btn);
            TextView cancelButton = dialog.findViewById(R.id.cancel_btn);
            if (kind == 21) {
                deleteButton.setOnClickListener(new DeleteDownloadClickListener(this, position, video, 1));
                cancelButton.setOnClickListener(new ClickHandler(29, this));
            } else {
                deleteButton.setOnClickListener(new DeleteDownloadClickListener(this, position, video, 2));
                cancelButton.setOnClickListener(new ActionClickListener(3, this));
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onSectionSelected(SectionDataModel section) {
        Intent intent;
        switch (kind) {
            case 16: {
                FragmentCategory_D fragment = (FragmentCategory_D) ((CallbackDispatcher) G).target;
                intent = new Intent(fragment.rootView.getContext(), Category_Select_D.class);
                intent.putExtra("cat_title", section.getCat_name());
                intent.putExtra("tags", section.getCat_tags());
                fragment.startActivity(intent);
                break;
            }
            default: {
                FragmentCategory_P fragment = (FragmentCategory_P) G;
                intent = new Intent(fragment.rootView.getContext(), Category_Select_P.class);
                intent.putExtra("cat_title", section.getCat_name());
                intent.putExtra("tags", section.getCat_tags());
                fragment.startActivity(intent);
                break;
            }
        }
    }

    /** Upload progress of UploadTask (kind 20): bytes written so far, shown as "done/total". */
    @Override
    public final void onResult(int progress, String done, String total) {
        UploadTask.relayProgress((UploadTask) G, new Integer[]{progress});
        ((UploadTask) G).progressDialog.setProgressNumberFormat(done + "/" + total);
    }

    /** Reselecting a tab shows only its pane, as selecting it does. */
    @Override
    public final void onTabSelected(int tabId) {
        View home, trending, category, download;
        if (kind == 25) {
            home = ((FragmentDp) G).homeView;
            trending = ((FragmentDp) G).trendingView;
            category = ((FragmentDp) G).categoryView;
            download = ((FragmentDp) G).downloadView;
        } else {
            home = ((FragmentPortrait) G).homeView;
            trending = ((FragmentPortrait) G).trendingView;
            category = ((FragmentPortrait) G).categoryView;
            download = ((FragmentPortrait) G).downloadView;
        }
        if (tabId == R.id.tab_home || tabId == R.id.tab_trending || tabId == R.id.tab_category || tabId == R.id.tab_user) {
            home.setVisibility(tabId == R.id.tab_home ? View.VISIBLE : View.GONE);
            trending.setVisibility(tabId == R.id.tab_trending ? View.VISIBLE : View.GONE);
            category.setVisibility(tabId == R.id.tab_category ? View.VISIBLE : View.GONE);
            download.setVisibility(tabId == R.id.tab_user ? View.VISIBLE : View.GONE);
        }
    }
}
