/*
 * Searches videos by the query text and shows the results in a paged grid, with back, close, retry
 * and scroll-to-top handlers, pull-to-refresh and an ad layout. onCreate builds the adapter over
 * videoList before any request and calls loadSearchResults only when the list is empty.
 * loadSearchResults resets the static pageNumber to "1", clears the results and enqueues a request
 * built from query, AppData.selectedLanguages and the page; SearchResultCallback receives this
 * activity. openPlayer passes videoList to PlayerActivity_PF through MainActivity.statusImages. A
 * back press while adLayout is visible hides it and opens the player instead of leaving.
 */
package com.lanterio.video.status.whatsapp.f;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ads.AdManager;
import app.callback.ActionHandler;
import app.callback.CallbackDispatcher;
import app.callback.SearchClickListener;
import app.callback.SearchQueryListener;
import app.callback.SearchResultCallback;
import app.listener.PagedLayoutHolder;
import app.listener.ViewTypeAdapter;
import io.github.inflationx.viewpump.ViewPumpContextWrapper;
import app.network.ApiClient;
import androidx.appcompat.app.ActionBar;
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
import java.util.Objects;

public class SearchActivity_F extends AppCompatActivity {

    public ImageView backButton,scrollTopButton;
    public SearchView searchView;
    public GridLayoutManager layoutManager;
    /**
     * Static, so the value is shared across instances; openPlayer forwards it as "TokenNextPage".
     */
    public static String pageNumber;
    /**
     * Starts null, so the load started from onCreate puts a null "s" value; HashMap accepts null
     * values.
     */
    public String query;
    public LinearLayout noVideoLayout;
    /**
     * Position that onBackPressed reopens in the player when the ad layout is showing.
     */
    public int lastPosition;
    public VideoAdapter2 adapter;
    public RecyclerView recyclerView;
    public AVLoadingIndicatorView bottomProgress;
    public SwipeRefreshLayout swipeRefresh;
    public VideoColumname columnName;
    public RelativeLayout adLayout;
    /**
     * Final, so the reference handed to VideoAdapter2 in onCreate stays the same list that
     * loadSearchResults clears.
     */
    public final ArrayList videoList=new ArrayList<>();


    @Override
    public final void onBackPressed() {
        // While the ad layout is visible, back only hides it and opens the player at lastPosition,
        // and the activity stays. Otherwise back runs the default handling and then finish().
        if (adLayout.getVisibility() == View.VISIBLE){
            adLayout.setVisibility(View.GONE);
            openPlayer(lastPosition);
        } else {
            super.onBackPressed();
            finish();
        }
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.searchactivity_all);

        Toolbar myToolbar =findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        // getSupportActionBar() is called again after the null check, so the check only holds if
        // it returns the same bar each time.
        if(getSupportActionBar()!=null) {
            ActionBar actionBar=getSupportActionBar();
            Objects.requireNonNull(actionBar).setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().show();
        }
        backButton=findViewById(R.id.btnback);

        adLayout=findViewById(R.id.custom_ads);
        adLayout.setVisibility(View.GONE);
        // The AdManager is built from the application context and kept only as a local; it is used
        // here just to start loading an interstitial.
        AdManager ad = new AdManager(getApplicationContext());
        ad.loadInterstitial();

        bottomProgress=findViewById(R.id.bottom_progressbar);
        recyclerView=findViewById(R.id.recyclerview);
        swipeRefresh=findViewById(R.id.swipeRefreshLayout);
        noVideoLayout=findViewById(R.id.novideo);
        scrollTopButton=findViewById(R.id.top_move);

        bottomProgress.setVisibility(View.GONE);

        searchView=findViewById(R.id.SearchView);
        searchView.requestFocus();

        // The same listener class serves three controls, told apart by the second argument: 0
        // back, 1 retry, 2 scroll-to-top.
        backButton.setOnClickListener(new SearchClickListener(this,0));

        searchView.setOnCloseListener(new CallbackDispatcher(0, this));

        searchView.setOnQueryTextListener(new SearchQueryListener(this));


        TextView btnRetry=findViewById(R.id.btn_retry);
        btnRetry.setOnClickListener(new SearchClickListener(this,1));
        scrollTopButton.setOnClickListener(new SearchClickListener(this,2));
        noVideoLayout.setVisibility(View.GONE);

        boolean tablet= getResources().getBoolean(R.bool.checkTablet);
        // Four columns on tablets and two otherwise, half the user grid's counts; the span lookup
        // decides each item's width in columns.
        if(tablet)
            layoutManager = new GridLayoutManager(this, 4);
        else
            layoutManager = new GridLayoutManager(this, 2);


        layoutManager.setSpanSizeLookup(new ViewTypeAdapter(14,this));
        recyclerView.setLayoutManager(layoutManager);

        // The adapter exists before the first load, so the notifyDataSetChanged call in
        // loadSearchResults can reach it. Here it is attached only when videoList already holds
        // items.
        adapter = new VideoAdapter2(getApplicationContext(),this,videoList,new ActionHandler(1,this),1);


        recyclerView.addOnScrollListener(new m_2(16,this));
        recyclerView.addOnScrollListener(new PagedLayoutHolder(this,layoutManager,10));
        swipeRefresh.setOnRefreshListener(new r0_2(24,this));

        if(videoList.isEmpty())
            loadSearchResults();
        else
            recyclerView.setAdapter(adapter);


    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapping the base context sends every view this activity inflates through ViewPump's
        // inflation interceptors.
        Context context = ViewPumpContextWrapper.wrap(newBase);
        super.attachBaseContext(context);
    }

    /**
     * The position and page go out with the type "search" and the query, so the player can tell
     * which list and query the items came from.
     */
    public final void openPlayer(int pos){
        try{
            Intent k=new Intent(getApplicationContext(), PlayerActivity_PF.class);
            k.putExtra("position",pos);
            k.putExtra("TokenNextPage",pageNumber);
            k.putExtra("type","search");
            k.putExtra("s",query);
            k.putExtra("format","p");
            MainActivity.statusImages.clear();
            MainActivity.statusImages.addAll(videoList);

            startActivity(k);
        }catch (Exception e){e.printStackTrace();}
    }

    public final void loadSearchResults() {

         // Every new search or refresh restarts paging at page 1.
         pageNumber=String.valueOf(1);
        try{
            if(!videoList.isEmpty()){
                videoList.clear();
                if(adapter!=null)adapter.notifyDataSetChanged();
            }
        }catch (Exception e){e.printStackTrace();}


        ApiInterface apiInterface = (ApiInterface) ApiClient.create(swipeRefresh, true, ApiInterface.class);

        // For a query "cat" and page 1, the map holds type=search, s=cat, mlang=the selected
        // languages and page=1.
        HashMap<String, String> params = ApiClient.paramsOf("type", "search");
        params.put("s", query);
        params.put("mlang", AppData.selectedLanguages);
        params.put("page", pageNumber);

        // The first argument is AppData.getvideoportrait() decoded as URL-safe Base64 with no
        // wrapping or padding, not the key used for user lists.
        ApiClient.videoList(Base64.decode(AppData.getvideoportrait(), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING), apiInterface, params).enqueue(new SearchResultCallback(this,0));


    }

}
