/*
 * Shows a paged grid of "popular" videos and opens the player on a chosen item, following the same
 * flow as the home list with its own static list and page token. onCreateView inflates the list
 * layout, wires retry and scroll-to-top through TrendingClickListener, item clicks through
 * CallbackDispatcher and swipe-refresh through ClickDispatcher, and picks 4 or 2 columns. When the
 * static list is empty it calls loadVideos, which resets the page to "1", clears the items and
 * enqueues a request answered through TrendingCallback; otherwise it reattaches the adapter.
 * openPlayer hands the list to the player through MainActivity.statusVideos.
 */
package com.lanterio.video.status.whatsapp.q;

import app.callback.CallbackDispatcher;
import app.dispatch.ClickDispatcher;
import app.listeners2.TrendingCallback;
import app.listeners2.TrendingClickListener;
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
import androidx.recyclerview.widget.m_2;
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

public class FragmentTrending_Q extends Fragment {

    /**
     * Static and shared by all instances; sent as "page" and passed to the player as
     * "TokenNextPage".
     */
    public static String nextPageToken;
    /**
     * Static, so items persist when the view is rebuilt; the adapter holds this exact list, so
     * changes must be followed by a notification.
     */
    public static final ArrayList videoList = new ArrayList<>();
    public VideoColumname selectedVideo;
    public int selectedPosition;
    public VideoAdapter3 adapter;
    public GridLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;

    public AVLoadingIndicatorView loadingView;
    public View rootView;
    public LinearLayout emptyLayout;
    public ImageView topMoveButton;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);

        loadingView = rootView.findViewById(R.id.bottom_progressbar);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        emptyLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);

        loadingView.setVisibility(View.GONE);
        TextView btn_retry = rootView.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new TrendingClickListener(this, 0));
        topMoveButton.setOnClickListener(new TrendingClickListener(this, 1));

        emptyLayout.setVisibility(View.GONE);

        boolean is_tablet = getResources().getBoolean(R.bool.checkTablet);
        // 4 spans on tablets, 2 on phones; the lookup set next decides each position's span size.
        if (is_tablet) {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 2);
        }
        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(24,this));
        recyclerView.setLayoutManager(layoutManager);

        //Set adapter
        adapter = new VideoAdapter3(getContext(), getActivity(), videoList, new CallbackDispatcher(17,this));
        recyclerView.addOnScrollListener(new m_2(28,this));
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager,20));

        //IF swipe to refresh
        swipeRefresh.setOnRefreshListener(new ClickDispatcher(16,this));
        // On the empty path the adapter is built but not attached here.
        if (videoList.isEmpty()) {
            loadVideos();
        } else {
            recyclerView.setAdapter(adapter);
        }
        return rootView;
    }


    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public final void loadVideos() {
        // Every load restarts at page "1".
        nextPageToken = "1";
        try {
            // Clearing before the request keeps the grid from showing the previous items; the null
            // check covers a call made before onCreateView.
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
        // Example parameters: type=popular, mlang=AppData.selectedLanguages, page=1.
        HashMap params = ApiClient.paramsOf("type", "popular");
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", nextPageToken);

        // The AppData value is decoded with the URL-safe, unwrapped, unpadded Base64 variant and
        // passed with the service and map to ApiClient.videoList; the call runs asynchronously and
        // its result reaches TrendingCallback with code 0.
        byte[] decoded = Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ApiClient.videoList(decoded, apiInterface, params).enqueue(new TrendingCallback(this,0));
    }

    /**
     * The type extra "popular" matches the request type, so the player and this list describe the
     * same feed.
     */
    public static void openPlayer(FragmentTrending_Q fragment,int index) {
        try {
            Intent intent = new Intent(fragment.getContext(), PlayerActivity_Q.class);
            intent.putExtra("position", index);
            intent.putExtra("TokenNextPage", nextPageToken);
            intent.putExtra("type", "popular");
            intent.putExtra("format", "q");
            // The list is cleared and refilled, so the index given as "position" lines up with
            // videoList's order.
            ArrayList list = MainActivity.statusVideos;
            list.clear();
            list.addAll(videoList);
            fragment.startActivity(intent);

        } catch (Exception ex) {
            // On any exception the trace is printed and no player starts.
            ex.printStackTrace();
        }
    }

}
