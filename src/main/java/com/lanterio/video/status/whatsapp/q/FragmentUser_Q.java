/*
 * Shows a paged grid of one user's videos, whose id comes from the "uid" argument, and opens the
 * player on a chosen item. onCreateView reads the argument, wires retry, scroll-to-top,
 * swipe-refresh and scroll listeners, and picks 6 or 3 columns. videoList is an instance field, so
 * each fragment keeps its own items, while nextPageToken stays static and shared by all instances.
 * loadVideos sends only u_id and page, with bytes decoded from AppData.getuserquotes, and hands
 * the response to UserCallback. openPlayer copies this fragment's list into
 * MainActivity.statusVideos and launches PlayerActivity_Q.
 */
package com.lanterio.video.status.whatsapp.q;

import app.callback.ActionHandler;
import app.listeners2.ScrollListener;
import app.listeners2.UserCallback;
import app.listeners2.UserClickListener;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.network.ApiClient;
import app.videolist.VideoAdapter3;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_Q;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentUser_Q extends Fragment {

    /**
     * Static, so every instance of this fragment reads and resets the same page value.
     */
    public static String nextPageToken;
    public int selectedPosition;
    /**
     * Per instance, unlike the home and popular lists, so two user pages never share items.
     */
    public ArrayList videoList = new ArrayList<>();
    public VideoAdapter3 adapter;
    public VideoColumname selectedVideo;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public View rootView;
    public AVLoadingIndicatorView loadingView;
    public LinearLayout emptyLayout;
    public String userId;
    public ImageView topMoveButton;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);

        // Requires arguments to be set; a missing "uid" key yields null, which is then sent as
        // u_id.
        userId = getArguments().getString("uid");

        loadingView = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);

        loadingView.setVisibility(View.GONE);
        TextView btn_retry = rootView.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new UserClickListener(this, 0));
        topMoveButton.setOnClickListener(new UserClickListener(this, 1));

        emptyLayout.setVisibility(View.GONE);

        // 6 spans on tablets, 3 on phones; with 3 spans a cell of span size 1 takes a third of a
        // row.
        boolean isTablet = getResources().getBoolean(R.bool.checkTablet);
        if (isTablet) {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 6);
        } else {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 3);
        }
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(25,this));

        recyclerView.setLayoutManager(layoutManager);
        // Both scroll listeners receive this fragment; the second also gets the layout manager
        // built above.
        recyclerView.addOnScrollListener(new ScrollListener(1,this));
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager, 21));

        //IF swipe to refresh
        swipeRefresh.setOnRefreshListener(new ActionHandler(18,this));
        // An empty list triggers the request; a non-empty list reattaches the existing adapter
        // to the new RecyclerView.
        if (videoList.isEmpty()) {
            loadVideos();
        } else if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }

        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    public final void loadVideos() {
        // Each load restarts at page "1" before the map is built.
        nextPageToken = "1";
        try {
            // Dropping old items first keeps the grid from showing stale rows; notification runs
            // only when an adapter exists.
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
        // A plain map without type or mlang: for example u_id set to the uid argument and page
        // "1".
        HashMap params = new HashMap<>();
        params.put("u_id", userId);
        params.put("page", nextPageToken);

        // The value from AppData.getuserquotes is decoded with URL-safe, unwrapped, unpadded
        // Base64 and passed to ApiClient.videoList; the call is enqueued, so the result arrives
        // later through UserCallback.
        byte[] decoded = Base64.decode(AppData.getuserquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ApiClient.videoList(decoded, apiInterface, params).enqueue(new UserCallback(this,0));
    }

    /**
     * Static, so it reads the list from the passed fragment; index points into that list and,
     * after the copy, into MainActivity.statusVideos.
     */
    public static void openPlayer(FragmentUser_Q fragment, int index) {
        try {
            Intent intent = new Intent(fragment.getContext(), PlayerActivity_Q.class);
            intent.putExtra("position", index);
            intent.putExtra("TokenNextPage", nextPageToken);
            // The player receives type "latest" with the user's page token, the same type value
            // the home list sends.
            intent.putExtra("type", "latest");
            intent.putExtra("format", "q");
            ArrayList list = MainActivity.statusVideos;
            list.clear();
            list.addAll(fragment.videoList);
            fragment.startActivity(intent);
        } catch (Exception ex) {
            // On any exception the trace is printed and no player starts.
            ex.printStackTrace();
        }
    }


}
