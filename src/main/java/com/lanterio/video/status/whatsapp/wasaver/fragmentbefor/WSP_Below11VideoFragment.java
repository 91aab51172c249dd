package com.lanterio.video.status.whatsapp.wasaver.fragmentbefor;

import android.Manifest;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.lanterio.video.status.whatsapp.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

import app.dispatch.ClickDispatcher;
import app.callback.CallbackDispatcher;
import app.category.CategoryAdapter;
import app.media.BusinessStatus;
import sorting.FileComparator;
import app.ui.ActionButtonListener;

/**
 * WhatsApp video statuses (.mp4) below Android 11, read from the files of "/WhatsApp/Media/.Statuses", newest first;
 * the video counterpart of WSP_Below11ImageFragment.
 */
public class WSP_Below11VideoFragment extends Fragment {
    public View viewRoot;
    public final int requestCode = 100;
    public String selectedPath;
    public ArrayList mediaList;
    public RecyclerView recyclerView;
    public int selectedPosition;
    public SwipeRefreshLayout swipeRefresh;
    public ImageView noDataImage;
    public TextView enableNotificationText;
    public LinearLayout noPermissionLayout;
    public RelativeLayout imagesLayout;
    public File[] files;

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }
    }

    public final void loadStatuses() {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
        this.files = new File(path).listFiles();
        try {
            Arrays.sort(this.files, FileComparator.INSTANCE);
            for (int i = 0; i < this.files.length; i++) {
                if (Uri.fromFile(this.files[i]).toString().endsWith(".mp4")) {
                    mediaList.add(new BusinessStatus(Uri.fromFile(this.files[i]), files[i].getAbsolutePath()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity(), "Watch Status First", Toast.LENGTH_SHORT).show();
        }
        noDataImage.setVisibility(mediaList.size() != 0 ? View.GONE : View.VISIBLE);
        recyclerView.setAdapter(new CategoryAdapter(getActivity(), mediaList, new ClickDispatcher(24, this)));
    }

    public final void refreshStatuses() {
        mediaList = new ArrayList();
        loadStatuses();
        swipeRefresh.setOnRefreshListener(new CallbackDispatcher(25, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        viewRoot = inflater.inflate(R.layout.wsp_whatsapp_fragment, container, false);
        recyclerView = viewRoot.findViewById(R.id.recyclerViewFiles);
        swipeRefresh = viewRoot.findViewById(R.id.swiperefresh);
        noDataImage = viewRoot.findViewById(R.id.iv_no_Found_data);
        enableNotificationText = viewRoot.findViewById(R.id.tv_enable_notification);
        noPermissionLayout = viewRoot.findViewById(R.id.layout_no_permission);
        imagesLayout = viewRoot.findViewById(R.id.rl_Images);
        noDataImage.setImageResource(R.drawable.open_whatsapp);
        enableNotificationText.setOnClickListener(new ActionButtonListener(6, this));
        if (ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(viewRoot.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            noPermissionLayout.setVisibility(View.GONE);
            imagesLayout.setVisibility(View.VISIBLE);
            refreshStatuses();
        }
        recyclerView.setHasFixedSize(true);
        return viewRoot;
    }
}
