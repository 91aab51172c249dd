/*
 * Lists categories from the server in a vertical list. The category list is static, so it survives
 * fragment recreation. onCreateView attaches the adapter at once when the list already holds
 * items, and otherwise calls loadCategories. loadCategories clears the list, notifies any adapter,
 * and enqueues an asynchronous request to a URL decoded from AppData.categorynewp(). A callback
 * dispatcher built with this fragment receives the response.
 */
package com.lanterio.video.status.whatsapp.p;

import app.callback.CallbackDispatcher;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.recyclerview.widget.r0_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.CategoryClickListener;
import app.network.ApiClient;
import app.adapter.CategoryAdapter;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;

public class FragmentCategory_P extends Fragment {
    /**
     * Static, so every instance of this fragment shares it and it outlives view recreation. The
     * adapter is handed this same list.
     */
    public static ArrayList categories = new ArrayList<>();
    public CategoryAdapter adapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout noVideoLayout;
    public View rootView;
    public ImageView topMoveButton;

    @Override
    public final void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);
        noVideoLayout = rootView.findViewById(R.id.novideo);
        topMoveButton = rootView.findViewById(R.id.top_move);
        ((LinearLayout) rootView.findViewById(R.id.seachviewclick)).setOnClickListener(new CategoryClickListener(this, 0));
        (rootView.findViewById(R.id.btn_retry)).setOnClickListener(new CategoryClickListener(this, 1));
        topMoveButton.setOnClickListener(new CategoryClickListener(this, 2));
        noVideoLayout.setVisibility(View.GONE);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(rootView.getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // The adapter is created before any data exists. It is attached only in the else branch
        // below, not when a load starts.
        adapter = new CategoryAdapter(rootView.getContext(), categories, new r0_2(29, this), 3);
        recyclerView.addOnScrollListener(new m_2(19, this));
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(5, this));

        // An empty list triggers a fetch. A non-empty one is shown straight away with no network
        // call.
        if(categories.isEmpty()) {
            loadCategories();
        }else {
            recyclerView.setAdapter(adapter);
        }

        return this.rootView;

    }

    public final void loadCategories() {

        try {
            // After clearing, notifyDataSetChanged runs so an attached adapter stops drawing
            // removed rows. The null check covers a missing adapter.
            if(!categories.isEmpty()) {
                categories.clear();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = (ApiInterface) ApiClient.create(this.swipeRefresh, true, ApiInterface.class);
        // The flags must match how the stored value was encoded: URL-safe alphabet, no padding, no
        // line wraps.
        byte[] arb = Base64.decode(AppData.categorynewp(), Base64.NO_WRAP|Base64.NO_PADDING|Base64.URL_SAFE);
        // new String uses the platform default charset, which is UTF-8 on Android.
        String url_1 = new String(arb);
        // The request runs asynchronously, so this method returns before categories is filled.
        apiInterface.Categorynew(url_1).enqueue(new app.listeners.CallbackDispatcher(10, this));

    }

}
