/*
 * Shows the "latest" video feed from a remote API in a paged grid of two or four columns.
 * videoList and pageToken are static, so they outlive any single fragment view: onCreateView
 * reattaches a non-empty list and fetches only when the list is empty. loadVideos resets the page
 * token, empties the list and queues an asynchronous request whose reply goes to
 * HomeVideoCallback. playVideo hands the list to PlayerActivity_F through MainActivity.savedVideos
 * and forwards the current page token as an intent extra.
 */
package com.lanterio.video.status.whatsapp.f;

import app.callback.HomeClickListener;
import app.callback.HomeVideoCallback;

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

import app.dispatch2.CallbackHolder;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.videolist.VideoAdapter2;

import app.appbar.DownloadErrorListener;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_F;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

import app.network.ApiClient;

public class FragmentHome_F extends Fragment {
    public View rootView;
    /**
     * Static page token shared by all instances. loadVideos sets it to "1", and playVideo sends it
     * as "TokenNextPage".
     */
    public static String pageToken;
    public int currentPage;
    /**
     * Static adapter list. Its contents survive view recreation and decide in onCreateView whether
     * a new fetch runs.
     */
    public static final ArrayList videoList = new ArrayList<>();

    public AVLoadingIndicatorView loadingIndicator;
    public RecyclerView recyclerView;
    public VideoAdapter2 adapter;
    public GridLayoutManager layoutManager;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public ImageView scrollTopButton;

    public VideoColumname videoColumnName;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);

        loadingIndicator = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = rootView.findViewById(R.id.novideo);
        scrollTopButton = rootView.findViewById(R.id.top_move);
        TextView retryButton = rootView.findViewById(R.id.btn_retry);

        loadingIndicator.setVisibility(View.GONE);

        retryButton.setOnClickListener(new HomeClickListener(this, 0));
        scrollTopButton.setOnClickListener(new HomeClickListener(this, 1));

        noVideoLayout.setVisibility(View.GONE);

        // The checkTablet resource selects 4 columns, otherwise 2.
        if (getResources().getBoolean(R.bool.checkTablet)) {
            this.layoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            this.layoutManager = new GridLayoutManager(getContext(), 2);
        }

        this.layoutManager.setSpanSizeLookup(new ViewTypeAdapter(11, this));

        recyclerView.setLayoutManager(layoutManager);

        // The adapter is created before the branch below, so when loadVideos is called from here
        // its null check passes and notifyDataSetChanged reaches this adapter.
        adapter = new VideoAdapter2(rootView.getContext(), getActivity(),
                videoList, new CallbackHolder(28, this), 0);
        recyclerView.addOnScrollListener(new m_2(13, this));

        // A second scroll listener gets the layout manager, in addition to the one added above.
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,
                this.layoutManager, 7));

        swipeRefresh.setOnRefreshListener(new DownloadErrorListener(27, this));

        // Only a cached, non-empty list is attached here. On the empty path this method itself
        // never calls setAdapter.
        if (videoList.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    /**
     * This method is static and reads fragment.rootView, so the fragment's view must already
     * exist. Exceptions are printed and the tap is ignored.
     */
    public static void playVideo(FragmentHome_F fragment, int position) {
        try {
            Intent intent = new Intent(fragment.rootView.getContext(), PlayerActivity_F.class);

            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", pageToken);
            intent.putExtra("type", "latest");
            intent.putExtra("format", "f");

            MainActivity.savedVideos.clear();
            MainActivity.savedVideos.addAll(videoList);

            fragment.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The clear and notify are wrapped so that an error there does not stop the request. Example:
     * 40 items left from earlier pages are removed, and the request asks for page "1".
     */
    public final void loadVideos() {
        pageToken = "1";
        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true,
                ApiInterface.class);
        // Parameters are type "latest", the selected languages under "mlang", and the reset page.
        HashMap params = ApiClient.paramsOf(
                "type", "latest");
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", pageToken);

        // The first argument is AppData.getvideofunny() decoded as URL-safe Base64 without
        // wrapping or padding. enqueue returns at once, so the list is still empty when this
        // method ends.
        ApiClient.videoList(Base64.decode(AppData.getvideofunny(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, params)
                .enqueue(new HomeVideoCallback(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
