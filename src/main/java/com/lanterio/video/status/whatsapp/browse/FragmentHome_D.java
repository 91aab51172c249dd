/*
 * Shows the latest videos as a grid fetched from the network, with the video list and page token
 * held in static fields shared across instances. onCreateView wires the views, a span lookup, two
 * scroll listeners and a refresh listener, then either loads or attaches the adapter at once when
 * data exists. loadVideos resets the page token to "1", clears the list and enqueues a "latest"
 * request whose reply is handled by HomeResponseCallback. The static openPlayer copies the list
 * into MainActivity.savedImages and passes the current token to PlayerActivity_D.
 */
package com.lanterio.video.status.whatsapp.browse;

import android.content.Context;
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

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

import app.dispatch2.SwitchCallback;

import app.listener.ViewTypeAdapter;
import app.listener.PagedLayoutHolder;

import app.videolist.ThumbVideoAdapter;

import app.callbacks.FragmentHomeClickListener;
import app.callbacks.HomeResponseCallback;

public class FragmentHome_D extends Fragment {


    /**
     * Static and final: one list for every instance, kept across view recreation, and always the
     * same object the adapter wraps.
     */
    public static final ArrayList videos = new ArrayList<>();
    public ThumbVideoAdapter adapter;
    public View rootView;
    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public ImageView topButton;
    public VideoColumname videoColumn;
    public GridLayoutManager gridLayoutManager;
    public LinearLayout noVideoLayout;

    public AVLoadingIndicatorView progressBar;
    public int currentPage;

    /**
     * Shared page token. It is reset to "1" on each fresh load, sent as the page parameter, and
     * passed to the player.
     */
    public static String tokenNextPage;

    public final void loadVideos() {
        // Resetting before the request makes every full reload ask for page 1.
        FragmentHome_D.tokenNextPage = "1";
        try {
            // The list is emptied only when it has items, and any adapter is told so it does not
            // show stale rows while waiting for the reply.
            if (!videos.isEmpty()) {
                videos.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface request = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
        // For a fresh load the parameters are {type: "latest", page: "1"}.
        HashMap params = ApiClient.paramsOf("type", "latest");
        params.put("page", FragmentHome_D.tokenNextPage);
        // The base path is decoded here as raw bytes in the URL-safe alphabet with no padding or
        // wrapping, and handed to ApiClient.videoList with the request and parameters.
        ApiClient.videoList(Base64.decode(AppData.getdp(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), request, params)
                .enqueue(new HomeResponseCallback(this,0));

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);

        progressBar = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);

        noVideoLayout = rootView.findViewById(R.id.novideo);

        topButton = rootView.findViewById(R.id.top_move);

        // The bottom progress bar starts hidden.
        progressBar.setVisibility(View.GONE);

        TextView retry = rootView.findViewById(R.id.btn_retry);
        retry.setOnClickListener(new FragmentHomeClickListener(this, 0));
        topButton.setOnClickListener(new FragmentHomeClickListener(this, 1));


        noVideoLayout.setVisibility(View.GONE);


        // Four columns on tablets, two otherwise. The span lookup then sets how many columns each
        // item spans.
        if (getResources().getBoolean(R.bool.checkTablet))
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
        else
            gridLayoutManager = new GridLayoutManager(getContext(), 2);

        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(5,this));
        recyclerView.setLayoutManager(gridLayoutManager);

        Context applicationContext = rootView.getContext();

        // The adapter receives the host activity as well as a context, and wraps the static list.
        adapter = new ThumbVideoAdapter(applicationContext, getActivity(), videos, new DownloadErrorListener(21,this));


        recyclerView.addOnScrollListener(new m_2(7, this));

        // A second scroll listener gets the same grid manager and the value 3, alongside the first
        // listener.
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this, gridLayoutManager, 3));
        swipeRefresh.setOnRefreshListener(new SwitchCallback(23, this));


        // An empty shared list triggers a load. Otherwise the adapter goes straight onto the
        // recycler view with the data an earlier instance fetched.
        if (videos.isEmpty()) {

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

    /**
     * Static, so it takes the fragment explicitly. It uses that fragment's rootView context, so
     * onCreateView must have run first.
     */
    public static void openPlayer(FragmentHome_D fragmentHome_D, int position) {
        try {
            Intent i = new Intent(fragmentHome_D.rootView.getContext(), PlayerActivity_D.class);
            i.putExtra("position", position);
            // Unlike the stored-list screens, this passes the live token and format "d".
            i.putExtra("TokenNextPage", tokenNextPage);
            i.putExtra("type", "latest");
            i.putExtra("format", "d");

            // This fills savedImages rather than statusImages, clearing it first so it matches
            // videos exactly.
            MainActivity.savedImages.clear();
            MainActivity.savedImages.addAll(videos);
            fragmentHome_D.startActivity(i);
        } catch (Exception e) {
            // On failure the error is printed and no player starts.
            e.printStackTrace();
        }
    }
}
