/*
 * Fragment that shows a vertical list of categories fetched from the API, with pull-to-refresh,
 * retry, scroll-to-top and a search-bar click handler. The list is held in a static field, so data
 * fetched once stays when the view is recreated. onCreateView sets the adapter directly if
 * categories exist and otherwise calls loadCategories. That method empties the list, decodes a
 * request argument from AppData and queues the call, whose result goes to a dispatcher that holds
 * this fragment.
 */
package com.lanterio.video.status.whatsapp.q;

import app.callback.ActionHandler;
import app.dispatch.ClickDispatcher;
import app.listeners.CallbackDispatcher;
import app.listeners2.CategoryClickListener;

import android.os.Bundle;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.m_2;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import app.network.ApiClientProvider;

import java.util.ArrayList;

import app.adapter.CategoryAdapter;

public class FragmentCategory_Q extends Fragment {
    public View rootView;
    public CategoryAdapter categoryAdapter;
    public RecyclerView recyclerView;
    /**
     * Static and raw-typed: every instance of this fragment shares it, it outlives view
     * recreation, and each new CategoryAdapter is built over this same list.
     */
    public static ArrayList categories = new ArrayList<>();
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyLayout;
    public ImageView topmove;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                          ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        LinearLayout seachviewclick = rootView.findViewById(R.id.seachviewclick);
        seachviewclick.setOnClickListener(new CategoryClickListener(this, 0));

        recyclerView = rootView.findViewById(R.id.recyclerview);

        categoryAdapter = new CategoryAdapter(rootView.getContext(), categories, new ClickDispatcher(14, this), 4);
        swipeRefresh = rootView.findViewById(R.id.swipeRefreshLayout);


        emptyLayout = rootView.findViewById(R.id.novideo);
        topmove = rootView.findViewById(R.id.top_move);
        final TextView btn_retry = rootView.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new CategoryClickListener(this, 1));
        topmove.setOnClickListener(new CategoryClickListener(this, 2));
        emptyLayout.setVisibility(View.GONE);
        recyclerView.setLayoutManager(new LinearLayoutManager(rootView.getContext(), RecyclerView.VERTICAL, false));
        recyclerView.addOnScrollListener(new m_2(26, this));
        swipeRefresh.setOnRefreshListener(new ActionHandler(16, this));

        // Within this class setAdapter is called only in the else branch; loadCategories does not
        // call it.
        if (categories.isEmpty()) {
            loadCategories();
        } else {
            recyclerView.setAdapter(categoryAdapter);
        }
        return rootView;
    }

    public void loadCategories() {

        swipeRefresh.setRefreshing(true);
        try {
            // Emptying the shared list and notifying the adapter before the request keeps old rows
            // from staying visible during a refresh.
            if (!categories.isEmpty()) {
                categories.clear();

                if (categoryAdapter != null) {
                    categoryAdapter.notifyDataSetChanged();

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        ApiInterface apiInterface = ApiClientProvider.getClient().create(ApiInterface.class);
        // the request argument is kept Base64-encoded in AppData
        byte[] mmmmm = android.util.Base64.decode(AppData.categorynewq(), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
        // enqueue runs the call asynchronously, so this method returns before any categories
        // arrive and the refresh spinner is still on.
        apiInterface.Categorynew(new String(mmmmm)).enqueue(new CallbackDispatcher(19, this));

    }

}
