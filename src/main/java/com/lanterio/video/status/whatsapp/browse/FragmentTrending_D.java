/*
 * Shows a grid of videos fetched with type "popular" and opens the player on a chosen item.
 * onCreateView inflates the list layout, wires the retry and top buttons, scroll and refresh
 * listeners, then either fetches a first page or reattaches the adapter to the new RecyclerView.
 * loadVideos resets the static page token to "1", empties the shared list and enqueues a request
 * whose TrendingResponseCallback receives this fragment. openPlayer copies the current list into
 * MainActivity.savedImages and puts position, page token, type and format in the Intent, so the
 * player starts from the same data.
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
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.CallbackHolder;
import app.callbacks.FragmentTrendingClickListener;
import app.callbacks.TrendingResponseCallback;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.videolist.ThumbVideoAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_D;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

public class FragmentTrending_D extends Fragment {


    public View rootView;
    /**
     * Static, so the token is shared by every instance of this fragment and by the static
     * openPlayer, and it outlives view recreation; loadVideos resets it to "1".
     */
    public static String nextPageToken;
    /**
     * Static and final: the list survives the fragment being destroyed and recreated, which is why
     * onCreateView fetches only when it is empty. The same object is given to the adapter and
     * copied by openPlayer.
     */
    public final static ArrayList videoList = new ArrayList<>();
    public ThumbVideoAdapter adapter;

    public AVLoadingIndicatorView bottomProgress;
    public SwipeRefreshLayout swipeRefresh;
    public GridLayoutManager gridLayoutManager;
    public RecyclerView recyclerView;
    public LinearLayout noVideoLayout;
    public VideoColumname videoColumn;
    public ImageView topMoveButton;
    public int pageNumber;

    public FragmentTrending_D() {
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(com.lanterio.video.status.whatsapp.R.layout.fragment_videolist, container, false);


        bottomProgress = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.recyclerview);
        swipeRefresh = rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.swipeRefreshLayout);

        noVideoLayout =  rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.novideo);
        topMoveButton =  rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.top_move);


        bottomProgress.setVisibility(View.GONE);
        // The retry and top buttons use the same listener class, built with 0 for retry and 1 for
        // the top button.
        rootView.findViewById(com.lanterio.video.status.whatsapp.R.id.btn_retry).setOnClickListener(new FragmentTrendingClickListener(this,0));
        topMoveButton.setOnClickListener(new FragmentTrendingClickListener(this,1));

        noVideoLayout.setVisibility(View.GONE);
        // Read from a boolean resource, so the value can differ by device configuration; tablets
        // get 4 columns and other devices 2.
        boolean isTablet = getResources().getBoolean(com.lanterio.video.status.whatsapp.R.bool.checkTablet);

        if (isTablet) {
            gridLayoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            gridLayoutManager = new GridLayoutManager(getContext(), 2);
        }


        gridLayoutManager.setSpanSizeLookup(new ViewTypeAdapter(6,this));
        recyclerView.setLayoutManager(gridLayoutManager);
        // The adapter is built over the static videoList itself, so clearing or filling that list
        // changes what it shows once it is notified.
        adapter = new ThumbVideoAdapter(rootView.getContext(), getActivity(), videoList,new r0_2(17, this));

        recyclerView.addOnScrollListener(new m_2(8, this));
        PagedLayoutHolder paged = new PagedLayoutHolder(this, gridLayoutManager, 4);
        recyclerView.addOnScrollListener(paged);
        swipeRefresh.setOnRefreshListener(new CallbackHolder(23,this));

        // When a list is left from an earlier view, only the adapter is reattached: no request is
        // sent and the page token keeps its last value.
        if (videoList.isEmpty()) {

            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }


    public final void loadVideos() {
        nextPageToken = "1";
        try {
            // Clearing is skipped for an empty list, and the adapter is notified only when it
            // exists; onCreateView assigns it before calling this method.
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

        HashMap<String, String> values;
        values = ApiClient.paramsOf("type", "popular");
        values.put("page", nextPageToken);
        String srt = AppData.getdp();
        // The flags are distinct bits, so the sum equals URL_SAFE | NO_WRAP | NO_PADDING, that is
        // 8 + 2 + 1 = 11.
        byte[] byt = Base64.decode(srt, Base64.URL_SAFE + Base64.NO_WRAP + Base64.NO_PADDING);

        // The request is asynchronous; this method returns at once, and the response goes to
        // TrendingResponseCallback built with this fragment and 0.
        ApiClient.videoList(byt, apiInterface, values).enqueue(new TrendingResponseCallback(this, 0));
    }


    /**
     * Static helper that takes the fragment explicitly; any exception while building or starting
     * the Intent is only printed, so a failed launch leaves the screen unchanged.
     */
    public static void openPlayer(FragmentTrending_D fragment, int pos) {
        try {

            Intent i = new Intent(fragment.rootView.getContext(), PlayerActivity_D.class);
            i.putExtra("position", pos);
            // The player receives the current token, which is "1" right after loadVideos.
            i.putExtra("TokenNextPage", nextPageToken);
            i.putExtra("type", "popular");
            i.putExtra("format", "q");
            // MainActivity.savedImages is cleared and refilled from the static list before launch,
            // so the position passed above indexes into the same items.
            MainActivity.savedImages.clear();
            MainActivity.savedImages.addAll(videoList);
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
