/*
 * Shows the "popular" video feed as a grid and opens the player at a tapped item. onCreateView
 * wires the views and the scroll and refresh listeners. It then calls loadVideos when the shared
 * list is empty, or reattaches the adapter to the items the list already holds. loadVideos resets
 * the static page token to "1", empties the list and enqueues a request whose response goes to a
 * TrendingFragmentHolder bound to this fragment. openPlayer hands the list, the position and the
 * current page token to PlayerActivity_PF.
 */
package com.lanterio.video.status.whatsapp.p;

import app.callback.ActionHandler;

import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch.ClickDispatcher;

import app.listeners.ViewClickListener;
import app.listeners.TrendingFragmentHolder;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

import app.videolist.VideoAdapter2;

import app.listener.ViewTypeAdapter;
import app.listener.PagedLayoutHolder;

public class FragmentTrending_P extends Fragment {

    // Shared across instances so the list survives fragment recreation
    public static final ArrayList videoList = new ArrayList<>();
    public VideoColumname videoColumn;
    public VideoAdapter2 adapter;
    /**
     * Static, so every instance and openPlayer share one page value; loadVideos sets it to "1" and
     * the player receives it as TokenNextPage.
     */
    public static String nextPageToken;
    public View rootView;
    public AVLoadingIndicatorView bottomProgressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public GridLayoutManager gridLayoutManager;
    public ImageView topMoveButton;
    public int currentPage;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);
        bottomProgressBar = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);
        bottomProgressBar.setVisibility(View.GONE);
        TextView textView = (TextView) rootView.findViewById(R.id.btn_retry);
        textView.setOnClickListener(new ViewClickListener(this, 0));
        topMoveButton.setOnClickListener(new ViewClickListener(this, 1));
        noVideoLayout.setVisibility(View.GONE);
        // checkTablet is a boolean resource, so the column count follows the device configuration:
        // 4 when true, 2 otherwise.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            gridLayoutManager = new GridLayoutManager(rootView.getContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(rootView.getContext(), 2);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(18, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        adapter = new VideoAdapter2(rootView.getContext(), getActivity(), videoList, new ClickDispatcher(5, this), 1);
        recyclerView.addOnScrollListener(new m_2(21, this));
        PagedLayoutHolder scrollListener = new PagedLayoutHolder(this, gridLayoutManager, 12);
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(new ActionHandler(7, this));
        // With an empty list the adapter built above stays unattached here and loadVideos fetches
        // page one; otherwise the new RecyclerView gets the adapter over items kept from an
        // earlier view.
        if (videoList.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    public final void loadVideos() {
        nextPageToken = "1";
        try {
            // Clearing first keeps page one from being appended onto old items, and notifying the
            // adapter at once stops the RecyclerView from showing rows the list no longer holds.
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    // Notify data changed
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // A failure while clearing is only logged; the request below is still sent.
            e.printStackTrace();
        }
        // The value from AppData is decoded as URL-safe Base64 and passed to ApiClient.videoList
        // as raw bytes.
        String basedata = AppData.getvideoportrait();
        ApiInterface api = (ApiInterface) ApiClient.create(swipeRefreshLayout, true,ApiInterface.class);
        // Sent parameters: type "popular", the languages in AppData.selectedLanguages and the page
        // token just reset to "1".
        HashMap hashMap = ApiClient.paramsOf("type", "popular");
        hashMap.put("mlang", AppData.selectedLanguages);
        hashMap.put("page", nextPageToken);
        ApiClient.videoList(Base64.decode(basedata, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), api, hashMap)
                .enqueue( new TrendingFragmentHolder(this, 0));
    }

    /**
     * Static and given the fragment explicitly; any exception, such as rootView still being null
     * before onCreateView, is logged and no player opens.
     */
    public static void openPlayer(FragmentTrending_P fragment, int position) {
        try {
            Intent intent = new Intent(fragment.rootView.getContext(), PlayerActivity_PF.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", nextPageToken);
            intent.putExtra("type", "popular");
            intent.putExtra("format", "p");
            // Cleared and refilled rather than added to, so statusImages holds exactly this list
            // in the same order and position 3 names the fourth item in both.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videoList);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
