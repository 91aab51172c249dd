/*
 * Lists categories in a vertical RecyclerView, keeping them in a static list so they survive view
 * recreation and new fragment instances. onCreateView wires the views and listeners, builds a
 * CategoryAdapter over that list, then either attaches it at once when the list already holds
 * entries or calls loadCategories. loadCategories empties the list, notifies any adapter, and
 * enqueues the Categorynew request with a path decoded from AppData. The reply arrives later in a
 * CallbackDispatcher that holds this fragment.
 */
package com.lanterio.video.status.whatsapp.browse;

import android.content.Context;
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

import app.appbar.DownloadErrorListener;

import app.listeners.CallbackDispatcher;

import com.lanterio.video.status.whatsapp.AppData;
import com.lanterio.video.status.whatsapp.R;
import com.lanterio.video.status.whatsapp.retrofit.ApiInterface;

import java.util.ArrayList;

import app.network.ApiClient;

import app.adapter.CategoryAdapter;

import app.dispatch2.SwitchCallback;

import app.callbacks.FragmentCategoryClickListener;

public class FragmentCategory_D extends Fragment {

    /**
     * Static, so one list is shared by all instances of this fragment. Only loadCategories clears
     * it here.
     */
    public static ArrayList categories = new ArrayList<>();
    public CategoryAdapter adapter;

    public SwipeRefreshLayout refreshView;
    public View rootView;
    public LinearLayout noVideoLayout;
    public RecyclerView recyclerView;
    public ImageView topButton;

    public final void loadCategories() {
        try {
            // The list is cleared only when it has entries, and the adapter is notified so it does
            // not keep a stale item count while the request is in flight.
            if (!categories.isEmpty()) {
                categories.clear();
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // The client is created with the refresh view and the interface type.
        ApiInterface request = (ApiInterface) ApiClient.create(refreshView, true, ApiInterface.class);
        // The request path comes from a Base64 string decoded in the URL-safe alphabet with no
        // padding and no line wrapping. The request runs asynchronously, so the list is still
        // empty when this method returns.
        request.Categorynew(new String(Base64.decode(AppData.categorynewd(), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE)))
                .enqueue(new CallbackDispatcher(8, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_category, container, false);
        recyclerView = rootView.findViewById(R.id.recyclerview);
        refreshView = rootView.findViewById(R.id.swipeRefreshLayout);

        noVideoLayout = rootView.findViewById(R.id.novideo);
        topButton = rootView.findViewById(R.id.top_move);

        LinearLayout searchView = rootView.findViewById(R.id.seachviewclick);
        searchView.setOnClickListener(new FragmentCategoryClickListener(this, 0));
        TextView retry = rootView.findViewById(R.id.btn_retry);
        retry.setOnClickListener(new FragmentCategoryClickListener(this, 1));
        topButton.setOnClickListener(new FragmentCategoryClickListener(this, 2));

        noVideoLayout.setVisibility(View.GONE);


        // Orientation 1 is vertical, and false means items are not laid out in reverse.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), 1, false);

        recyclerView.setLayoutManager(layoutManager);

        Context applicationContext = rootView.getContext();

        DownloadErrorListener categoryClickImpl = new DownloadErrorListener(20,this);
        // The adapter is built over the shared static list on every view creation. It is attached
        // here only when that list already has data.
        adapter = new CategoryAdapter(applicationContext, categories, categoryClickImpl, 2);

        recyclerView.addOnScrollListener(new m_2(6, this));

        refreshView.setOnRefreshListener(new SwitchCallback(22, this));


        // A non-empty list means an earlier load already filled it, so no new request is sent.
        if (categories.isEmpty()) {

            loadCategories();
        } else {

            recyclerView.setAdapter(adapter);

        }
        return rootView;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

}
