/*
 * Shows a grid of the videos of one user, whose id comes from the "uid" fragment argument, and
 * opens the player on a chosen item. onCreateView inflates the list layout, reads the id, wires
 * buttons, scroll and refresh listeners, then fetches or reattaches the adapter. loadVideos resets
 * the static page token to "1", clears the list and enqueues a request keyed by the user id, whose
 * VideoListCallback receives this fragment. openPlayer copies this instance's list into
 * MainActivity.statusImages and starts PlayerActivity_PF with position, token, type and format.
 */
package com.lanterio.video.status.whatsapp.browse;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.appbar.DownloadErrorListener;

import app.callbacks.FragmentUserClickListener;
import app.callbacks.VideoListCallback;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.videolist.VideoAdapter2;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

public class FragmentUser_D extends Fragment {


    /**
     * Unlike a static list, this one belongs to the fragment object, so a newly created instance
     * starts empty and fetches again; the list lasts only as long as this object.
     */
    public ArrayList videoList = new ArrayList<>();
    public VideoAdapter2 adapter;
    /**
     * Static while the list is per instance, so every FragmentUser_D shares one token and the last
     * loadVideos on any of them sets it back to "1".
     */
    public static String nextPageToken;
    public View rootView;
    public String userId;
    public AVLoadingIndicatorView bottomProgress;
    public SwipeRefreshLayout swipeRefresh;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public VideoColumname videoColumn;
    public ImageView topMoveButton;
    public int pageNumber;

    public FragmentUser_D() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lanterio.video.status.whatsapp.R.layout.fragment_videolist, container, false);

        // Requires arguments with a "uid" entry; getArguments() returns null for a fragment
        // created without arguments, and this call would then throw.
        userId = getArguments().getString("uid");

        bottomProgress = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.recyclerview);
        swipeRefresh = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.swipeRefreshLayout);

        noVideoLayout =  rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.novideo);
        topMoveButton =  rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.top_move);


        bottomProgress.setVisibility(View.GONE);
        // One listener class serves both buttons, built with 0 for retry and 1 for the top button.
        rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_retry).setOnClickListener(new FragmentUserClickListener(this,0));
        topMoveButton.setOnClickListener(new FragmentUserClickListener(this,1));

        noVideoLayout.setVisibility(View.GONE);
        // Phones get 3 columns and tablets 6, chosen through the checkTablet boolean resource.
        boolean isTablet = getResources().getBoolean(com.lanterio.video.status.whatsapp.R.bool.checkTablet);

        if (isTablet) {
            gridLayoutManager = new GridLayoutManager(getContext(), 6);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 3);
        }


        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(7,this));
        recyclerView.setLayoutManager(gridLayoutManager);

        recyclerView.addOnScrollListener(new androidx.recyclerview.widget.m_2(9, this));

        PagedLayoutHolder paged = new PagedLayoutHolder(this, gridLayoutManager,5);
        recyclerView.addOnScrollListener(paged);
        swipeRefresh.setOnRefreshListener(new DownloadErrorListener(22, this));

        // An empty list triggers the request; a non-empty list reattaches the existing adapter
        // to the new RecyclerView.
        if (videoList.isEmpty()) {

            loadVideos();
        } else if (adapter != null) {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    /**
     * Starts the list again from page 1: clears any shown items, then asks for the first page of
     * this user's videos.
     */
    public final void loadVideos() {
        nextPageToken = "1";
        try {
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

        HashMap<String, String> values = new HashMap<>();
        // userId is read in onCreateView, so this method must run after that to send the intended
        // "u_id"; the page is always "1" here.
        values.put("u_id", userId);
        values.put("page", nextPageToken);

        String srt = AppData.getuserportrait();
        // The flag sum equals URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1 = 11), the same decoding
        // the other list screens use.
        byte[] byt = Base64.decode(srt, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);
        // Asynchronous: the response is handled by VideoListCallback built with this fragment and
        // 0, not by this method.
        ApiClient.videoList(byt, apiInterface, values).enqueue(new VideoListCallback(this, 0));
    }


    public static void openPlayer(FragmentUser_D fragment, int pos) {
        try {

            Intent i = new Intent(fragment.rootView.getContext(), PlayerActivity_PF.class);
            i.putExtra("position", pos);
            i.putExtra("TokenNextPage", nextPageToken);
            // The player is given type "latest" and format "p", with no user id among the extras.
            i.putExtra("type", "latest");
            i.putExtra("format", "p");
            // MainActivity.statusImages is cleared and refilled from this instance's list, so the
            // position passed above indexes into the same items the grid showed.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(fragment.videoList);
            fragment.startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
