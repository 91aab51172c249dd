/*
 * Shows one user's videos as a grid and opens the player at a tapped item. The user id comes from
 * the fragment arguments. onCreateView wires views and listeners, then fetches page one when the
 * list is empty. loadVideos resets the static page token to "1", empties this instance's list and
 * enqueues a request keyed by that id, whose response goes to a UserFragmentHolder. openPlayer
 * copies the list into MainActivity.statusImages and starts PlayerActivity_PF with the position
 * and page token.
 */
package com.lanterio.video.status.whatsapp.p;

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

import app.listeners.CallbackDispatcher;
import app.listeners.UserClickListener;
import app.listeners.UserFragmentHolder;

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

public class FragmentUser_P extends Fragment {

    /**
     * Per instance, so each user fragment keeps its own items, while nextPageToken below is static
     * and shared by all of them.
     */
    public ArrayList videoList = new ArrayList<>();
    public VideoColumname videoColumn;
    public VideoAdapter2 adapter;
    public static String nextPageToken;
    public View rootView;
    public AVLoadingIndicatorView bottomProgressBar;
    public SwipeRefreshLayout swipeRefreshLayout;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public GridLayoutManager gridLayoutManager;
    public ImageView topMoveButton;
    public int currentPage;
    public String userId;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);
        // Arguments must be set before display: getArguments() returning null throws here, and a
        // missing "uid" leaves userId null, which is then sent as u_id.
        userId = getArguments().getString("uid");
        bottomProgressBar = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);
        bottomProgressBar.setVisibility(View.GONE);
        TextView textView = rootView.findViewById(R.id.btn_retry);
        textView.setOnClickListener(new UserClickListener(this, 0));
        topMoveButton.setOnClickListener(new UserClickListener(this, 1));
        noVideoLayout.setVisibility(View.GONE);
        // Grid of 3 columns, or 6 when the checkTablet boolean resource is true.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            gridLayoutManager = new GridLayoutManager(rootView.getContext(), 6);
        } else {
            gridLayoutManager = new GridLayoutManager(rootView.getContext(), 3);
        }
        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(19, this));
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addOnScrollListener(new m_2(22, this));
        PagedLayoutHolder scrollListener = new PagedLayoutHolder(this, gridLayoutManager, 13);
        recyclerView.addOnScrollListener(scrollListener);
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(1, this));
        // An empty list triggers the request, whose callback creates the adapter; a non-empty
        // list reattaches the existing adapter to the new RecyclerView.
        if (videoList.isEmpty()) {
            loadVideos();
        } else if (adapter != null) {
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
            // Same reset as a refresh: old items are dropped and the adapter notified before page
            // one is requested, so old rows never mix with the new response.
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    // Notify changed
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            // Logged only; the request still goes out.
            e.printStackTrace();
        }
        // Encoded value from AppData, decoded as URL-safe Base64 into bytes for
        // ApiClient.videoList.
        String basedata = AppData.getuserportrait();
        ApiInterface api = (ApiInterface) ApiClient.create(swipeRefreshLayout, true,ApiInterface.class);
        // Only the user id and page are sent; there is no type or language parameter here.
        HashMap hashMap = new HashMap<>();
        hashMap.put("u_id", userId);
        hashMap.put("page", nextPageToken);
        ApiClient.videoList(Base64.decode(basedata, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), api, hashMap)
                .enqueue( new UserFragmentHolder(this, 0));
    }

    /**
     * Exceptions, such as a null rootView before onCreateView, are logged and the player is not
     * started.
     */
    public static void openPlayer(FragmentUser_P fragment, int position) {
        try {
            Intent intent = new Intent(fragment.rootView.getContext(), PlayerActivity_PF.class);
            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", nextPageToken);
            // PlayerActivity_PF receives type "latest" and format "p" for this list; no user id is
            // passed with the intent.
            intent.putExtra("type", "latest");
            intent.putExtra("format", "p");
            // Refilled rather than appended, so statusImages mirrors this fragment's list order
            // and position points at the tapped item in it.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(fragment.videoList);
            fragment.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
