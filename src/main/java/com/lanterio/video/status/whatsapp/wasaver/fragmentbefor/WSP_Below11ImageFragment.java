/*
 * Lists WhatsApp status images from external storage in a RecyclerView once storage permission is
 * held. onCreateView binds the views. If read or write storage permission is already granted, it
 * reveals the images layout and calls refreshStatuses. refreshStatuses resets items to a fresh
 * list, then loadStatuses fills it from the sorted folder listing and installs a new adapter.
 * Unlike the Business variant, the permission callback trusts the first grant result instead of
 * re-querying.
 */
package com.lanterio.video.status.whatsapp.wasaver.fragmentbefor;

import app.callback.CallbackDispatcher;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.ActionButtonListener;

import app.dispatch.ClickDispatcher;

import com.lanterio.video.status.whatsapp.R;

import androidx.core.content.ContextCompat;

import sorting.FileComparator;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.media.BusinessStatus;

import app.category.CategoryAdapter;

public class WSP_Below11ImageFragment extends Fragment {
    public View viewRoot;
    public final int requestCode = 100;
    public String selectedPath;
    public ArrayList items;
    public RecyclerView recyclerView;
    public int selectedPosition;
    public SwipeRefreshLayout swipeRefreshLayout;
    public ImageView noDataImage;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RelativeLayout imagesLayout;
    public File[] files;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Log.e("forREQPERMIS", "onRequestPermissionsResult: " + requestCode);
        // Only the first grant result is checked. An empty array, as returned for an interrupted
        // request, leaves the views unchanged.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }

    }

    /**
     * items must already hold a list, which refreshStatuses guarantees. Otherwise items.size()
     * below throws outside any try.
     */
    public final void loadStatuses() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        // A missing or unreadable folder yields null here. Both sorts then throw and are caught,
        // the toast appears, and the no-data image is shown.
        this.files = new File(path).listFiles();

        try {
            Arrays.sort(this.files, FileComparator.INSTANCE);
            // Index 0 is handled here and the loop starts at 1, so together each file is tested
            // exactly once.
            if (this.files.length > 0) {
                File statusFile = this.files[0];
                // The suffix match is case-sensitive on the URI string, so ".PNG" or ".jpeg" files
                // are left out.
                if (Uri.fromFile(statusFile).toString().endsWith(".png") || Uri.fromFile(statusFile).toString().endsWith(".jpg")) {
                    statusFile.getName();
                    items.add(new BusinessStatus(Uri.fromFile(statusFile), files[0].getAbsolutePath()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            Arrays.sort(this.files, FileComparator.INSTANCE);
            for (int i = 1; i < this.files.length; i++) {
                File statusFile2 = this.files[i];
                if (Uri.fromFile(statusFile2).toString().endsWith(".png") || Uri.fromFile(statusFile2).toString().endsWith(".jpg")) {
                    statusFile2.getName();
                    items.add(new BusinessStatus(Uri.fromFile(statusFile2), files[i].getAbsolutePath()));
                }
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            Toast.makeText(getActivity(), "Watch Status First", Toast.LENGTH_SHORT).show();
        }
        // An empty list shows the open_whatsapp drawable set in onCreateView.
        if (items.size() != 0) {
            noDataImage.setVisibility(View.GONE);
        } else {
            noDataImage.setVisibility(View.VISIBLE);
        }


        // The adapter is rebuilt on every load, wired to a ClickDispatcher built with code 23 and
        // this fragment.
        recyclerView.setAdapter(new CategoryAdapter(getActivity(), items, new ClickDispatcher(23, this)));
    }


    public final void refreshStatuses() {
        items = new ArrayList();
        loadStatuses();

        // Re-registered on each refresh with code 24, replacing the earlier listener.
        swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(24, this));
    }


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.wsp_whatsapp_fragment, container, false);
        recyclerView = viewRoot.findViewById(R.id.recyclerViewFiles);
        swipeRefreshLayout = viewRoot.findViewById(R.id.swiperefresh);
        noDataImage = viewRoot.findViewById(R.id.iv_no_Found_data);
        enableNotificationText = viewRoot.findViewById(R.id.tv_enable_notification);
        noPermissionLayout = viewRoot.findViewById(R.id.layout_no_permission);
        RelativeLayout relative = this.viewRoot.findViewById(R.id.image_container);
        imagesLayout = viewRoot.findViewById(R.id.rl_Images);
        noDataImage.setImageResource(R.drawable.open_whatsapp);

        // The enable text opens an ActionButtonListener built with code 4 and this fragment.
        enableNotificationText.setOnClickListener(new ActionButtonListener(4, this));

        // Holding either permission is enough. Otherwise the layouts keep their inflated
        // visibility until a granted result arrives.
        if (ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            Log.e("DB", "PERMISSION GRANTED");
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }
        recyclerView.setHasFixedSize(true);
        return viewRoot;
    }


    @Override
    public final void onResume() {
        super.onResume();
    }
}
