/*
 * Shows the "popular" video feed from a remote API in a paged grid of two or four columns. Its
 * flow matches the home feed: the static videoList and pageToken persist across fragment views,
 * onCreateView reuses a non-empty list or calls loadVideos, and loadVideos queues a request
 * answered by TrendingVideoCallback. playVideo copies the list into MainActivity.savedVideos and
 * starts PlayerActivity_F with type "popular" and the current token.
 */
package com.lanterio.video.status.whatsapp.f;

import app.callback.TrendingClickListener;
import app.callback.TrendingVideoCallback;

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
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dispatch2.SwitchCallback;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.videolist.VideoAdapter2;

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

public class FragmentTrending_F extends Fragment {
    public View rootView;
    /**
     * Static token shared by every instance of this fragment. It is reset to "1" on each fresh
     * load and forwarded to the player.
     */
    public static String pageToken;
    public int currentPage;
    /**
     * Static list that keeps loaded items between view recreations. A non-empty list skips the
     * network fetch in onCreateView.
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

        // The bottom progress indicator starts hidden.
        loadingIndicator.setVisibility(View.GONE);

        retryButton.setOnClickListener(new TrendingClickListener(this, 0));
        scrollTopButton.setOnClickListener(new TrendingClickListener(this, 1));

        noVideoLayout.setVisibility(View.GONE);

        if (getResources().getBoolean(R.bool.checkTablet)) {
            this.layoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            this.layoutManager = new GridLayoutManager(getContext(), 2);
        }

        // Span sizes per position come from ViewTypeAdapter within the 2- or 4-column grid.
        this.layoutManager.setSpanSizeLookup(new ViewTypeAdapter(12, this));

        recyclerView.setLayoutManager(layoutManager);

        // The adapter exists before any load, so loadVideos' notifyDataSetChanged targets it when
        // called from here.
        adapter = new VideoAdapter2(rootView.getContext(), getActivity(),
                videoList, new SwitchCallback(29, this), 0);
        recyclerView.addOnScrollListener(new m_2(14, this));

        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,
                this.layoutManager, 8));

        swipeRefresh.setOnRefreshListener(new r0_2(23, this));

        // A fetch runs only when the static list is empty. Otherwise the cached items are attached
        // directly.
        if (videoList.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }

    /**
     * Needs a fragment whose rootView has been created, because the intent is built from its
     * context. Failures are printed and skipped.
     */
    public static void playVideo(FragmentTrending_F fragment, int position) {
        try {
            Intent intent = new Intent(fragment.rootView.getContext(), PlayerActivity_F.class);

            intent.putExtra("position", position);
            intent.putExtra("TokenNextPage", pageToken);
            // "popular" matches the type sent in loadVideos.
            intent.putExtra("type", "popular");
            intent.putExtra("format", "f");

            MainActivity.savedVideos.clear();
            MainActivity.savedVideos.addAll(videoList);

            fragment.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void loadVideos() {
        // Every fresh load restarts from page "1", discarding items from later pages.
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
        // The query asks for type "popular" with the selected languages and the reset page.
        HashMap params = ApiClient.paramsOf(
                "type", "popular");
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", pageToken);

        // The endpoint argument is decoded from AppData.getvideofunny() as URL-safe, unpadded
        // Base64. The call is asynchronous, and TrendingVideoCallback receives the reply.
        ApiClient.videoList(Base64.decode(AppData.getvideofunny(),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, params)
                .enqueue(new TrendingVideoCallback(this, 0));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstance) {
        // Creation adds nothing beyond the base class; all view setup happens in onCreateView.
        super.onCreate(savedInstance);
    }
}
