/*
 * Shows the contents of the shared download directory in a three-column grid. onCreateView binds
 * the views, then calls loadStatuses. If the directory at DownloadDirectory.path exists,
 * loadStatuses hands it and this fragment to a DispatchTask on a new background thread.
 * Swipe-to-refresh is wired to an ActionHandler built with code 23 and this fragment.
 */
package com.lanterio.video.status.whatsapp.wasaver.fragmentabove;

import app.callback.ActionHandler;

import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import java.io.File;
import java.util.ArrayList;

import app.menu.popup.DispatchTask;

import app.media.DownloadDirectory;

public class WSP_SavedFragment extends Fragment {
    public View viewRoot;
    public String path;

    public int position;


    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Static, so one list is shared by every instance of this fragment and outlives any single
     * view.
     */
    public static ArrayList savedItems = new ArrayList();
    public TextView noDataText;
    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the fragment.
     */
    public final Handler handler = new Handler();


    /**
     * noDataText must be bound before this runs. If it is still null, the NullPointerException is
     * caught and printed, and no thread starts.
     */
    public final void loadStatuses() {
        try {
            File directory = new File(DownloadDirectory.path);
            if (directory.exists()) {
                noDataText.setVisibility(View.GONE);
                new Thread(new DispatchTask(this, directory)).start();
            } else {
                noDataText.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.wsp_fragment_saved, container, false);
        recyclerView = viewRoot.findViewById(R.id.recyclerViewFiles);
        swipeRefreshLayout = viewRoot.findViewById(R.id.swiperefresh);
        noDataText = viewRoot.findViewById(R.id.iv_no_Found_data);

        loadStatuses();
        // Installs a process-wide VM policy built with no checks enabled, replacing whatever VM
        // policy was set before.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        swipeRefreshLayout.setOnRefreshListener(new ActionHandler(23, this));
        return viewRoot;
    }

    @Override
    public final void onResume() {
        super.onResume();
    }
}
