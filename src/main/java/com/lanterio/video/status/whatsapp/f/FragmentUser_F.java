/*
 * Loads and shows a grid of videos for one user, identified by the "uid" argument, with
 * pull-to-refresh, paging scroll listeners, and retry and scroll-to-top buttons. onCreateView
 * wires the views and listeners. It then calls loadVideos only when videoList is empty; otherwise
 * it reattaches the existing adapter, so a rebuilt view keeps the items already loaded. loadVideos
 * resets the static pageNumber to "1", clears the list and enqueues a request whose callback
 * receives this fragment. openPlayer copies videoList into MainActivity.statusImages and starts
 * PlayerActivity_PF with the tapped position and the current pageNumber.
 */
package com.lanterio.video.status.whatsapp.f;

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

import app.callback.UserClickListener;
import app.callback.UserVideoCallback;
import app.dispatch2.CallbackHolder;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import app.network.ApiClient;
import app.videolist.VideoAdapter2;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.home.MainActivity;
import com.lanterio.video.status.whatsapp.model.VideoColumname;
import com.lanterio.video.status.whatsapp.player.PlayerActivity_PF;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

public class FragmentUser_F extends Fragment {

    public View rootView;
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Static, so every instance of this fragment shares one value; openPlayer sends whatever was
     * last stored here, "1" right after loadVideos.
     */
    public static String pageNumber;
    /**
     * Raw list filled by the request callbacks; openPlayer copies this same list into
     * MainActivity.statusImages.
     */
    public ArrayList videoList=new ArrayList<>();
    public AVLoadingIndicatorView bottomProgress;
    public String userId;
    public LinearLayout noVideoLayout;
    public ImageView scrollTopButton;
    public SwipeRefreshLayout swipeRefresh;
    public int pageIndex;
    public VideoColumname columnName;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public final void onDestroy() {
        // only marks the lifecycle callback as handled
        super.onDestroy();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_videolist, container, false);
        // The fragment must be created with an arguments Bundle; if getArguments() returns null
        // this line throws. A missing "uid" key leaves userId null, and that null is then sent as
        // "u_id".
        userId= getArguments().getString("uid");
        bottomProgress=rootView.findViewById(R.id.bottom_progressbar);
        recyclerView=rootView.findViewById(R.id.recyclerview);
        swipeRefresh=rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout=rootView.findViewById(R.id.novideo);
        scrollTopButton=rootView.findViewById(R.id.top_move);

        bottomProgress.setVisibility(View.GONE);
        TextView btnRetry=rootView.findViewById(R.id.btn_retry);
        // One listener class serves both buttons, told apart by the second argument: 0 for retry,
        // 1 for scroll-to-top.
        btnRetry.setOnClickListener(new UserClickListener(this,0));

        scrollTopButton.setOnClickListener(new UserClickListener(this,1));

        noVideoLayout.setVisibility(View.GONE);

        // Six columns on tablets and three otherwise; the span lookup set next decides how many of
        // those columns each item takes.
        boolean tablet=getResources().getBoolean(R.bool.checkTablet);
        if(tablet)
            layoutManager = new GridLayoutManager(getContext(), 6);
        else
            layoutManager = new GridLayoutManager(getContext(), 3);

        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(13,this));

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnScrollListener(new m_2(15,this));

        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager,9));
        swipeRefresh.setOnRefreshListener(new CallbackHolder(29,this));

        // The fragment instance outlives its view, so returning to it keeps videoList and skips
        // the request. If the list has items but adapter is still null, no adapter is attached
        // here.
        if(videoList.isEmpty())
            loadVideos();
        else if(adapter!=null)
            recyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Static and given the fragment explicitly; rootView must already exist, or the exception is
     * caught below and no player starts.
     */
    public static void openPlayer(FragmentUser_F fragmentUserF, int pos) {

        try{
            Intent k=new Intent(fragmentUserF.rootView.getContext(), PlayerActivity_PF.class);
            k.putExtra("position",pos);
            k.putExtra("TokenNextPage",pageNumber);
            k.putExtra("type","latest");
            k.putExtra("format","p");

            // statusImages is shared static state, so it is cleared before the refill; the player
            // then sees exactly this fragment's current list and nothing left from an earlier
            // screen.
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(fragmentUserF.videoList);
            fragmentUserF.startActivity(k);
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    public final void loadVideos() {

        // Every full load restarts paging at page 1, so a refresh never continues from an older
        // page.
        pageNumber=String.valueOf(1);
        try{
            // The list is cleared and an attached adapter notified before the request, so the grid
            // shows no stale items while the new page loads.
            if(!videoList.isEmpty()){
                videoList.clear();
                if(adapter!=null)adapter.notifyDataSetChanged();
            }
        }catch (Exception e){e.printStackTrace();}

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);


        HashMap<String, String> params = new HashMap<>();
        params.put("u_id", userId);
        params.put("page", pageNumber);

        // The first argument is AppData.getuserportrait() decoded as URL-safe Base64 with no
        // wrapping or padding. The reply goes to UserVideoCallback with this fragment and mode 0.
        ApiClient.videoList(Base64.decode(AppData.getuserportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, params).enqueue(new UserVideoCallback(this,0));
    }


}
