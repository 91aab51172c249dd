/*
 * Shows a paged grid of "latest" videos from the API and opens the player on a chosen item.
 * onCreateView inflates the shared list layout and wires retry, scroll-to-top, swipe-refresh and
 * two scroll listeners. It picks 4 or 2 columns from the checkTablet resource, then either calls
 * loadVideos or, when the list already holds items, reattaches the adapter. loadVideos resets the
 * page to "1", empties the list and enqueues a request whose response goes to HomeCallback. The
 * list and page token are static, so they outlive each view and are shared by every instance;
 * openPlayer copies the list into MainActivity.statusVideos before launching PlayerActivity_Q.
 */
package com.lanterio.video.status.whatsapp.q;

import app.callback.ActionHandler;
import app.dispatch.ClickDispatcher;
import app.listeners2.HomeCallback;
import app.listeners2.HomeClickListener;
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

/**
 * Fields are public so the listener, dispatcher and callback objects built with this fragment can
 * read and change them.
 */
public class FragmentHome_Q extends Fragment {

    /**
     * Value sent as "page"; loadVideos sets it to "1", and openPlayer passes the current value to
     * the player as "TokenNextPage".
     */
    public static String nextPageToken;
    /**
     * Survives view recreation, so a returning view skips the request when items remain. The
     * adapter wraps this same list, so any clear or add needs an adapter notification.
     */
    public static final ArrayList videoList = new ArrayList<>();
    public VideoColumname selectedVideo;
    public int currentPage;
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
        btn_retry.setOnClickListener(new HomeClickListener(this, 0));
        topMoveButton.setOnClickListener(new HomeClickListener(this, 1));

        emptyLayout.setVisibility(View.GONE);

        getResources().getBoolean(R.bool.checkTablet);
        boolean is_tablet = getResources().getBoolean(R.bool.checkTablet);
        // Tablets get 4 spans per row and phones 2; on a phone a cell of span size 1 fills half a
        // row.
        if (is_tablet) {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 4);
        } else {
            getContext();
            layoutManager = new GridLayoutManager(getContext(), 2);
        }

        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(23,this));
        recyclerView.setLayoutManager(layoutManager);

        //Set adapter
        adapter = new VideoAdapter3(getContext(), getActivity(), videoList, new ClickDispatcher(15,this));
        recyclerView.addOnScrollListener(new m_2(27,this));
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager,19));

        //IF swipe to refresh
        swipeRefresh.setOnRefreshListener(new ActionHandler(17,this));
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
        // Resetting first means every call asks for the first page, whatever page was reached
        // before.
        nextPageToken = "1";
        try {
            if (!videoList.isEmpty()) {
                videoList.clear();
                // The adapter is null only when loadVideos runs before onCreateView has built one.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);
        HashMap params = ApiClient.paramsOf("type", "latest");
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", nextPageToken);

        // The AppData value is Base64-decoded (URL-safe alphabet, no wrap, no padding) and the
        // bytes go to ApiClient.videoList with the service and parameters; enqueue is
        // asynchronous, so loadVideos returns before HomeCallback sees a response.
        byte[] decoded = Base64.decode(AppData.getvideoquotes(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        ApiClient.videoList(decoded, apiInterface, params).enqueue(new HomeCallback(this,0));
    }



    /**
     * Static, so the fragment is passed in. The index points into videoList; after the copy below,
     * index 3 means the fourth item of MainActivity.statusVideos too.
     */
    public static void openPlayer(FragmentHome_Q fragment, int index) {
        try {
            Intent intent = new Intent(fragment.getContext(), PlayerActivity_Q.class);
            intent.putExtra("position", index);
            intent.putExtra("TokenNextPage", nextPageToken);
            intent.putExtra("type", "latest");
            intent.putExtra("format", "q");
            ArrayList list = MainActivity.statusVideos;
            // The shared player list is replaced, not appended to, so items left by another screen
            // are dropped.
            list.clear();
            list.addAll(videoList);
            fragment.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
