/*
 * Shows the paged feed of latest portrait videos in a grid. The video list and nextPageToken are
 * static, so they persist across fragment instances. onCreateView reuses them when present, and
 * otherwise calls loadVideos, which resets the token to "1", clears the list and enqueues a
 * first-page request. A PagedLayoutHolder scroll listener requests further pages. openPlayer
 * copies the list into MainActivity.statusImages and passes the current token along with the
 * position.
 */
package com.lanterio.video.status.whatsapp.p;

import app.callback.CallbackDispatcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.HomeClickListener;
import app.listeners.HomeFragmentHolder;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.network.ApiClient;
import app.videolist.VideoAdapter2;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentHome_P extends Fragment {
    public View rootView;
    public int pageNumber = 0;

    /**
     * A static page token read by openPlayer. loadVideos resets it to "1", and it reaches the
     * player as TokenNextPage.
     */
    public static String nextPageToken;
    public VideoColumname videoColumnName;
    /**
     * Static and final, so one instance is shared by all fragments for the life of the process.
     * The adapter and the player copy both read it.
     */
    public static final ArrayList videos = new ArrayList<>();
    public VideoAdapter2 adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public ImageView topMoveButton;
    public AVLoadingIndicatorView bottomProgress;

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);
        bottomProgress = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);
        bottomProgress.setVisibility(View.GONE);

        (rootView.findViewById(R.id.btn_retry)).setOnClickListener(new HomeClickListener(this, 0));
        topMoveButton.setOnClickListener(new HomeClickListener(this, 1));
        noVideoLayout.setVisibility(View.GONE);

        // The checkTablet resource gives 4 columns when true and 2 otherwise.
        boolean Checktablet = getResources().getBoolean(R.bool.checkTablet);
        if(Checktablet){
            layoutManager = new GridLayoutManager(rootView.getContext(), 4);
        }else {
            layoutManager = new GridLayoutManager(rootView.getContext(), 2);
        }
        // Span sizes per item come from ViewTypeAdapter with code 17.
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(17, this));
        recyclerView.setLayoutManager(layoutManager);

        // The adapter wraps the static list, so pages loaded earlier reappear when the view is
        // recreated.
        adapter = new VideoAdapter2(rootView.getContext(), getActivity(),videos, new app.listeners.CallbackDispatcher(0, this), 1);
        recyclerView.addOnScrollListener(new m_2(20, this));
        // Loads the next page when the list is scrolled near its end.
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this, layoutManager, 11));

        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(6, this));
        // Fetches only when the shared list is empty. Otherwise the existing items are attached at
        // once.
        if(videos.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }

        return this.rootView;

    }

    /**
     * Static, with the fragment passed in. It takes its context from rootView, so a call before
     * onCreateView has set rootView ends in the catch below.
     */
    public static void openPlayer(FragmentHome_P FragmentHome, int i) {
        try {
            Intent intent = new Intent(FragmentHome.rootView.getContext(), PlayerActivity_PF.class);
            intent.putExtra("position", i);
            // Sends the live token, for example "1" right after loadVideos, where the download and
            // favorite screens send "0".
            intent.putExtra("TokenNextPage", nextPageToken);
            intent.putExtra("type", "latest");
            intent.putExtra("format", "p");
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videos);
            FragmentHome.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Restarts the feed from the first page. The token is reset to "1", the list is cleared and
     * the adapter notified, and then a request with type, languages and page is enqueued.
     */
    public final void loadVideos() {
        this.nextPageToken = "1";
        try {
            if (!videos.isEmpty()) {
                videos.clear();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(this.swipeRefresh, true, ApiInterface.class);
        // Starts with type=latest. The mlang and page entries are added next, so a fresh load
        // sends page=1.
        HashMap<String, String> params = ApiClient.paramsOf("type", "latest");
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", nextPageToken);
        // Decodes with the URL-safe alphabet, no padding and no wrapping, matching how the stored
        // value was encoded.
        byte[] arb = Base64.decode(AppData.getvideoportrait(), Base64.NO_WRAP|Base64.NO_PADDING|Base64.URL_SAFE);
        // The decoded bytes go straight to ApiClient.videoList. Results arrive later in the
        // HomeFragmentHolder callback, after this method has returned.
        ApiClient.videoList(arb, apiInterface, params).enqueue(new HomeFragmentHolder(this, 0));
    }

}
